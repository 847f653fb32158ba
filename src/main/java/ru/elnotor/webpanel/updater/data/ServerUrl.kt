/*
 * Holds one server entry of an update description, mapped from JSON by Gson.
 */
package ru.elnotor.webpanel.updater.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin also emits a no-argument constructor.
 */
data class ServerUrl(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("login")
    var login: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("url")
    var url: String = ""
)
