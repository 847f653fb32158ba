/*
 * Stores a single UsbData object as JSON in a file under the app path, using the injected path and
 * file services. read returns null when loading fails, when the file is empty, or when the text
 * does not parse, so callers see absence rather than an error. write serializes and saves the
 * object, and remove deletes the file.
 */
package ru.elnotor.webpanel.manager

import android.os.Process
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.UsbData
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

class UsbDataManager : KoinComponent {

	private val pathService: PathService by inject()
	private val fileService: FileService by inject()
	private val gson: Gson by inject()

	fun read(): UsbData? {
		val result = readFromFile()
		// A load error and an empty file both mean there is no stored data.
		return if (result.isError || result.data!!.isEmpty())
			null
		else
			try {
				gson.fromJson(result.data, UsbData::class.java)
			} catch (e: JsonParseException) {
				null
			}
	}

	private fun readFromFile(): ResultData<String> {
		val result = fileService.load(pathService.appPath + "/" + pathService.usbDataFileName)
		return if (!result.isError && result.data!!.isNotEmpty()) {
			result
		} else {
			if (Process.myUid() == Process.SYSTEM_UID)
				ResultData("")
			else
				ResultData("")
		}
	}

	fun write(data: UsbData): ResultData<Boolean> {
		val str = gson.toJson(data)
		return writeToFile(str)
	}

	private fun writeToFile(data: String) = fileService.save(data, pathService.appPath, pathService.usbDataFileName)

	fun remove() {
		fileService.remove(pathService.appPath, pathService.usbDataFileName)
	}

}
