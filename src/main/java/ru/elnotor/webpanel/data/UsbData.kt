package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName

/**
 * The active USB drive as UsbDataManager stores it. Every parameter has a default, so Kotlin
 * generates a no-arg constructor for Gson.
 */
data class UsbData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("manufacture_name") val manufactureName: String = "",
    @SerializedName("product_name") val productName: String = ""
)
