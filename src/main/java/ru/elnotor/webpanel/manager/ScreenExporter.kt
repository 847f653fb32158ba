/*
 * Saves a bitmap as a PNG in a given directory, creating the directory first and naming the file
 * after the current time.
 */
package ru.elnotor.webpanel.manager

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.extenstion.string
import ru.elnotor.webpanel.services.FileService

class ScreenExporter: KoinComponent {

    private val fileService: FileService by inject()

    fun run (bmp: Bitmap, path: String): ResultData<Boolean> {

        val os = ByteArrayOutputStream()

        try {
            // A createDir error is returned with its own code and message before any encoding.
            val result = fileService.createDir(path)
            if (result.isError) return ResultData(result.errorCode, result.message)

            // Spaces in the date string become "T" and colons become underscores.
            val fileName = Date().string(true)
                    .replace(" ", "T")
                    .replace(":", "_")
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            val data = os.toByteArray().copyOf()
            return fileService.save(data, "$path/$fileName.png")
        } catch (e: Exception) {
            // Exceptions give code 1 with the exception text; finally closes the stream on every
            // path.
            return ResultData(1, e.toString())
        } finally {
            os.close()
        }
    }
}
