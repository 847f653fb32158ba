/*
 * Bar settings; cancel is required, and both bars default to off with timeout 30.
 */
package ru.elnotor.webpanel.data

data class BarsSettingsData(
    var cancel: Boolean,
    var upBarMode: Boolean = false,
    var upBarModeTimeOut: Int = 30,
    var downBarMode: Boolean = false,
    var downBarModeTimeOut: Int = 30
)
