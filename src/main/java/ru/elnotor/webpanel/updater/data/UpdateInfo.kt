/*
 * Models a whole update description as Gson reads it: build version and time, a description link,
 * the APK list and server entries.
 */
package ru.elnotor.webpanel.updater.data

import com.google.gson.annotations.SerializedName

/**
 * isDownloading has no annotation, so it maps by name; serverUrls is an Array, so the generated
 * equals compares it by reference.
 */
data class UpdateInfo(
    @SerializedName("build_version")
    var buildVersion: Int,
    @SerializedName("build_datetime")
    var buildDateTime: Long,
    @SerializedName("description_url")
    var descriptionUrl: String,
    @SerializedName("apks")
    var apks: List<ApkInfo>,
    @SerializedName("server_url")
    var serverUrls: Array<ServerUrl>,
    @SerializedName("is_downloaded")
    var isDownloaded: Boolean,
    var isDownloading: Boolean
) {
}
