/*
 * Background settings; error and cancel are required, and the rest have defaults.
 */
package ru.elnotor.webpanel.data

data class BackgroundSettingsData(
    var error: Boolean,
    var cancel: Boolean,
    var color: Int = 0,
    var logoAdd: Boolean = false,
    var logoPath: String = ""
)
