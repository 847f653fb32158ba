package ru.elnotor.webpanel.data

/**
 * Result of the screen settings dialog. apply and cancel must be passed; a field left null keeps
 * the stored value when PanelSettingsManager.save merges it.
 */
data class ScreenSettingsData(
    val apply: Boolean,
    val cancel: Boolean,
    val screenBrightness: Int? = null,
    val pritushinoMode: Boolean? = null,
    val pritushinoModeTimeOut: Int? = null,
    val pritushinoBrightness: Int? = null,
    val brightnessOffMode: Boolean? = null,
    val brightnessOffModeTimeOut: Int? = null,
    val brightnessOff: Int? = null
)
