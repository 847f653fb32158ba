/*
 * Holds version data that Gson reads from snake_case JSON keys; only newVersion is nullable, and
 * the other fields default to zero or false.
 */
package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName

data class ActualVersionInfo (
        @SerializedName("actual_version") var actualVersion: Int = 0,
        @SerializedName("new_version") var newVersion: Int? = null,
        @SerializedName("actual_version_is_stable") var actualVersionIsStable: Boolean = false,
        @SerializedName("last_stable_version") var lastStableVersion: Int = 0
)
