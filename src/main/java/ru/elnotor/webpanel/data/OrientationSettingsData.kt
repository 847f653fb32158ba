/*
 * Carries an orientation mode value together with a flag marking cancellation.
 */
package ru.elnotor.webpanel.data

data class OrientationSettingsData (
    val cancel: Boolean,
    val mode: Int
)
