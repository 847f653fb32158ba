/*
 * Logo settings that Gson maps from logo_enabled and logo_path; disabled and empty by default.
 */
package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName

data class LogoSettingsData (
        @SerializedName("logo_enabled") var logoEnabled: Boolean = false,
        @SerializedName("logo_path") var logoPath: String = ""
)
