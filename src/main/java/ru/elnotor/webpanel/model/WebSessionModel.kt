/*
 * Tracks one browser session for a UrlModel: the address now shown, optional downloaded bytes and
 * file name, and loading and reload flags. The name, extension, PDF and download checks all come
 * from the current address through UrlModel helpers.
 */
package ru.elnotor.webpanel.model

data class WebSessionModel(
    val url: UrlModel,
    var data: ByteArray?,
    var fileName: String?,
    private var currentUrl: String = ""
){
    private var _isReloadFile = false
    var isFileLoading: Boolean = false

    val name get() = UrlModel.getName(currentUrl, false)
    val ext get() = UrlModel.getExt(currentUrl)

    /**
     * The flag is read only once: reading it clears it, so after reload() just the first reader
     * sees true.
     */
    val isReloadFile: Boolean get() {
        val value = _isReloadFile
        _isReloadFile = false
        return value
    }

    fun set(uri: String) {
        // An address that UrlModel counts as equal to the stored one does not replace it, so the
        // first spelling is kept.
        if (currentUrl.isBlank() || !UrlModel.isUrlEqual(uri, currentUrl)) {
            currentUrl = uri
        }
    }

    fun reload() {
        _isReloadFile = true
    }

    val isPdf: Boolean get() {
        if (currentUrl.isBlank()) return false
        // A blank page counts only when the session's own address is about:blank or a
        // data:text/html page; otherwise the check is false.
        if (UrlModel.isBlank(currentUrl) && url.address != "about:blank" && !url.address.contains("data:text/html")) return false

        return UrlModel.isPdf(currentUrl)
    }

    val isFile: Boolean get() {
        if (currentUrl.isBlank()) return false
        if (UrlModel.isBlank(currentUrl) && url.address != "about:blank" && !url.address.contains("data:text/html")) return false

        return UrlModel.isDownloadFile(currentUrl)
    }

    // fileName is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebSessionModel

        if (url != other.url) return false
        val data = data
        if (data != null) {
            val otherData = other.data ?: return false
            if (!data.contentEquals(otherData)) return false
        } else if (other.data != null) return false
        if (currentUrl != other.currentUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Hashes the bytes by content to match contentEquals in equals; null data hashes to 0.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        result = 31 * result + currentUrl.hashCode()
        return result
    }

}
