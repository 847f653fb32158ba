package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName
import ru.elnotor.webpanel.model.UrlModel

/**
 * urls defaults to empty, so Kotlin generates a no-arg constructor and Gson keeps an empty list
 * when the key is missing from the JSON.
 */
data class WebSettingsData(
    @SerializedName("urls") var urls: Array<UrlModel> = arrayOf()
) {

    /**
     * Overridden because a data class compares the urls array by reference; contentEquals compares
     * its elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebSettingsData

        return urls.contentEquals(other.urls)
    }

    override fun hashCode(): Int = urls.contentHashCode()
}
