/*
 * Constants used as PanelSettingsData defaults; Java sees them as members of PanelSettingsDataKt.
 */
@file:JvmName("PanelSettingsDataKt")

package ru.elnotor.webpanel.data

/**
 * The hex literal is a Long above Int.MAX_VALUE, and toInt keeps its low 32 bits, which makes a
 * negative Int.
 */
const val DEFAULT_BG_COLOR = 0xFF008F86.toInt()
const val DEFAULT_PRITUSHINO_BRIGHTNESS = 140
const val DEFAULT_BRIGHTNESS_OFF = 10
const val DEFAULT_SHUTDOWN_TIMEOUT = 5
