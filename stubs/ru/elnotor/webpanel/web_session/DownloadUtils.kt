// Stand-in for the browser helper code (not served) that names a downloaded file: DownloadUtils.guessFileName.
package ru.elnotor.webpanel.web_session

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLDecoder

object DownloadUtils {
    private const val DEFAULT_NAME = "downloadfile"

    /**
     * The name comes from the Content-Disposition filename (filename* first), else from the last
     * path segment of url, else DEFAULT_NAME. A name without an extension gets one from mimeType.
     * Characters a file system refuses become '_'. With destinationDirectory, a name already taken
     * there gets "-1", "-2"... before its extension.
     */
    fun guessFileName(
        contentDisposition: String?,
        destinationDirectory: String?,
        url: String?,
        mimeType: String?
    ): String {
        var name = contentDisposition?.let { nameFromDisposition(it) }
            ?: url?.let { Uri.parse(it).lastPathSegment }?.takeIf { it.isNotBlank() }
            ?: DEFAULT_NAME
        name = name.substringAfterLast('/').replace(Regex("[\\\\:*?\"<>|\\x00-\\x1f]"), "_").trim()
        if (name.isEmpty() || name == "." || name == "..") name = DEFAULT_NAME

        if (!name.contains('.')) {
            val type = mimeType?.substringBefore(';')?.trim()?.lowercase()
            val ext = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: when {
                    type == null -> null
                    type == "text/html" -> "html"
                    type.startsWith("text/") -> "txt"
                    else -> "bin"
                }
            if (ext != null) name = "$name.$ext"
        }

        if (destinationDirectory != null) {
            val base = name.substringBeforeLast('.')
            val ext = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
            var n = 1
            while (File(destinationDirectory, name).exists()) name = "$base-${n++}$ext"
        }
        return name
    }

    private fun nameFromDisposition(disposition: String): String? {
        Regex("filename\\*\\s*=\\s*([^']*)'[^']*'([^;]+)", RegexOption.IGNORE_CASE).find(disposition)?.let {
            val charset = it.groupValues[1].ifBlank { "UTF-8" }
            return try {
                URLDecoder.decode(it.groupValues[2].trim().replace("+", "%2B"), charset)
            } catch (e: Exception) {
                it.groupValues[2].trim()
            }
        }
        Regex("filename\\s*=\\s*(\"([^\"]*)\"|[^;]+)", RegexOption.IGNORE_CASE).find(disposition)?.let {
            val value = if (it.groupValues[2].isNotEmpty()) it.groupValues[2] else it.groupValues[1].trim()
            return value.takeIf { v -> v.isNotBlank() }
        }
        return null
    }
}
