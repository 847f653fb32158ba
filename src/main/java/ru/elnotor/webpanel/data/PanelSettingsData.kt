/*
 * Holds the panel's display settings as an object that Gson maps to and from JSON, using the
 * snake_case keys given by each SerializedName. Each dimming, brightness-off and bar-hiding switch
 * is paired with its own time-out value. Background, logo, panel name and shutdown values sit
 * alongside them.
 */
package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * Gson can use it, which leaves any key missing from the JSON at these defaults. autoShutdown is
 * the only read-only property.
 */
data class PanelSettingsData(
    @SerializedName("version") var version: Int = 0,

    @SerializedName("screen_brightness") var screenBrightness: Int = 255,

    @SerializedName("pritushino_mode") var pritushinoMode: Boolean = false,
    @SerializedName("pritushino_mode_time_out") var pritushinoModeTimeOut: Int = 6000,
    @SerializedName("pritushino_brightness") var pritushinoBrightness: Int = DEFAULT_PRITUSHINO_BRIGHTNESS,

    @SerializedName("brightness_off_mode") var brightnessOffMode: Boolean = false,
    @SerializedName("brightness_off_mode_time_out") var brightnessOffModeTimeOut: Int = 6000,
    @SerializedName("brightness_off") var brightnessOff: Int = DEFAULT_BRIGHTNESS_OFF,

    @SerializedName("orientation") var orientation: Int = 0,

    @SerializedName("up_bar_mode") var upBarMode: Boolean = false,
    @SerializedName("up_bar_mode_time_out") var upBarModeTimeOut: Int = 30,
    @SerializedName("down_bar_mode") var downBarMode: Boolean = false,
    @SerializedName("down_bar_mode_time_out") var downBarModeTimeOut: Int = 30,

    @SerializedName("background_color") var backgroundColor : Int = DEFAULT_BG_COLOR,
    @SerializedName("logo_add") var logoAdd: Boolean = false,
    @SerializedName("logo_path") var logoPath: String = "",

    @SerializedName("panel_name") var panelName: String = "ВП110",
    @SerializedName("auto_shutdown") val autoShutdown: Boolean = true,
    @SerializedName("shutdown_timeout") var shutdownTimeout: Int = DEFAULT_SHUTDOWN_TIMEOUT
)
