/*
 * Holds one APK entry of an update description, read by Gson from the JSON keys named in the
 * annotations, plus local size and download state.
 */
package ru.elnotor.webpanel.updater.data

import com.google.gson.annotations.SerializedName

/**
 * size and isDownloaded have no annotation, so Gson maps them by their property names.
 */
data class ApkInfo(
        @SerializedName("url")
        var url: String,
        @SerializedName("bundle")
        var bundle: String,
        @SerializedName("version")
        var version: Int,
        @SerializedName("md5")
        var md5: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("launcher")
        var launcher: Boolean,
        var size: Int, // размер файла
        var isDownloaded: Boolean // был ли скачан файл
) {
}
