/*
 * Holds one configured web page entry and offers string helpers for web addresses: adding a
 * scheme, comparing two URLs loosely, checking a host and sorting links by file extension or
 * scheme. The companion helpers keep no state and work on plain strings or java.net.URL, so they
 * need no instance. isFile calls getPath to drop the scheme before checking where an extension
 * sits, and isFiles and isDownloadFile build on isFile.
 */
package ru.elnotor.webpanel.model

import android.net.Uri
import android.util.Log
import java.net.MalformedURLException
import java.net.URL

data class UrlModel(
    val id: Int,
    val name: String,
    val address: String,
    val nav: Boolean,
    val visible: Boolean = true,
    val color: Int = 0,
    val updatePeriodEnabled: Boolean = false,
    val updatePeriod: Int = 6000,
    val keyboardHide: Boolean = false,
    val desktop: Boolean = false,
    val useChrome: Boolean = false,
    val isLoaded: Boolean = false,
) {
    fun getFullAddress(safe: Boolean = true): String {
        if (address.isEmpty()) return ""
        if (address.startsWith("https://", ignoreCase = false)) return address
        if (address.startsWith("http://", ignoreCase = false)) return address
        return if (safe) "https://$address" else "http://$address"
    }

    enum class UrlError { NO, PARSER, NO_VALID }

    companion object {
        private const val TAG = "UrlModel"

        fun isUrlEqual(url1: URL, url2: URL): Boolean {
            if (url1.path != url2.path) return false
            if (url1.port != url2.port) return false

            val file1 = url1.file
            val file2 = url2.file

            if (file1 != file2 && file1.length > 1 && file2.length > 1) {
                return false
            }

            return isHostEqual(url1.host, url2.host)
        }

        /**
         * The URL constructor throws MalformedURLException for strings without a known protocol,
         * such as a bare "a.ru".
         */
        fun isUrlEqual(url1: String, url2: String): Boolean {
            return isUrlEqual(URL(url1), URL(url2))
        }

        // Hosts are treated as equal when they differ only by a leading "www." on one side
        private fun isHostEqual(host1: String, host2: String): Boolean {
            if (host1.startsWith("www.") && host2.startsWith("www.")) {
                if (host1 == host2) return true
                return false
            }

            if (host1.startsWith("www.")) {
                val newHost1 = host1.substring(4)
                if (newHost1 == host2) return true
                return false
            }

            if (host2.startsWith("www.")) {
                val newHost2 = host2.substring(4)
                if (newHost2 == host1) return true
                return false
            }

            if (host1 == host2) return true

            return false
        }

        fun isValid(uri: String): UrlError {
            try {
                val host = Uri.parse(uri).host ?: return UrlError.NO_VALID
                if (!host.contains('.')) return UrlError.NO_VALID
                if (host.startsWith("www.") && host.lastIndexOf('.') < 4) return UrlError.NO_VALID
                return UrlError.NO
            } catch (e: MalformedURLException) {
                Log.w(TAG, "Error: $e")
                return UrlError.PARSER
            }
        }

        /**
         * Takes the text after the last slash, so "/docs/report.pdf" gives "report.pdf", or
         * "report" when ext is false. A trailing slash yields an empty name.
         */
        fun getName(uri: String, ext: Boolean): String {
            if (uri.isEmpty()) return ""
            val lastIndex = uri.lastIndexOf('/')
            val name = if (lastIndex != -1) uri.substring(lastIndex + 1, uri.length) else uri
            return if (ext) name else getNameWithout(name)
        }

        private fun getNameWithout(uri: String): String {
            val lastIndex = uri.lastIndexOf('.')
            return if (lastIndex != -1) uri.substring(0, lastIndex) else uri
        }

        /**
         * Only the part after the last dot is returned, so "file.tar.gz" gives "gz". A string with
         * no dot gives an empty string.
         */
        fun getExt(uri: String): String {
            val lastIndex = uri.lastIndexOf('.')
            return if (lastIndex == -1) "" else uri.substring(lastIndex + 1)
        }

        fun isBlank(uri: String): Boolean = uri == "about:blank"

        fun isPdf(uri: String): Boolean = isFile(uri, "pdf")

        fun isFile(uri: String, ext: String): Boolean {
            if (isBlank(uri)) return false
            val fileExt = if (ext.indexOf('.') != 0) ".$ext" else ext
            if (uri.indexOf(fileExt, ignoreCase = true) == -1) return false
            val srcPath = getPath(uri)
            val firstSlash = srcPath.indexOf('/')
            val fileIndex = srcPath.indexOf(fileExt, ignoreCase = true)
            if (firstSlash > fileIndex) return false

            if (srcPath.length == fileIndex + fileExt.length) return true

            if (srcPath.contains("${fileExt}&", ignoreCase = true)) return true
            if (srcPath.contains("${fileExt}?", ignoreCase = true)) return true

            return false
        }

        /**
         * Returns on the first matching extension and is false for an empty array.
         */
        fun isFiles(uri: String, extList: Array<String>): Boolean {
            extList.forEach {
                if (isFile(uri, it)) return true
            }
            return false
        }

        /**
         * The "blob:" test here ignores case, unlike isBlob. Extension matching also ignores case,
         * so ".DjVu" matches ".djvu".
         */
        fun isDownloadFile(uri: String): Boolean {
            return uri.startsWith("blob:", ignoreCase = true) || isFiles(
                uri, arrayOf(
                    ".zip", ".rar", ".docx", ".doc", ".rtf", ".epub", ".fb2", ".mobi", ".apk",
                    ".DjVu", ".pdb", ".idb", ".txt", ".log", ".7z", ".iso"
                )
            )
        }

        fun isBlob(uri: String): Boolean = uri.startsWith("blob:")

        fun isData(uri: String): Boolean {
            return uri.startsWith("data:")
        }

        // Strips a leading "http://" or "https://" scheme
        private fun getPath(uri: String): String {
            // A string starting with "https" loses 8 characters, and any other string starting
            // with "http" loses 7.
            if (uri.indexOf("http") != 0) return uri
            return uri.substring(if (uri.indexOf("https") == 0) 8 else 7)
        }
    }
}
