/*
 * Carries a panel name value together with a flag marking cancellation.
 */
package ru.elnotor.webpanel.data

data class PanelNameSettingsData (
        val cancel: Boolean,
        val name: String = ""
)
