/*
 * Keeps the web URL list in memory and stores it as JSON. On construction it loads saved JSON,
 * first from the file service path and then from the app's private file. If neither gives
 * non-empty text, it uses a built-in list picked by defaultMode, and if the JSON fails to parse it
 * uses an empty WebSettingsData. Every save serializes the whole data with Gson and writes it to
 * both places, except under the system UID, where only the file service write happens. Koin must
 * be able to provide the injected services before construction, because init reads at once.
 */
package ru.elnotor.webpanel.manager

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.SettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileError
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

 class WebSettingsManager(val context: Context) : KoinComponent {

	private val pathService: PathService by inject()
	private val fileService: FileService by inject()
	private val gson: Gson by inject()

	/**
	 * Picks which built-in list read returns when no stored text exists; nothing in this class
	 * assigns it, so read returns the single-entry branch 0 list.
	 */
	private var defaultMode: Int = 0

	/**
	 * Replaced by read on a successful parse, by reset and by save(SettingsData); save(urls)
	 * changes only its urls in place.
	 */
	internal var data: WebSettingsData

	val urls: Array<UrlModel> get() = data.urls


	init {
		val result = read()
		// Only a JSON parse failure reaches the error case here, because missing or empty files
		// already fall through to the defaults inside read.
		data = if (result.isError) WebSettingsData() else result.data!!
	}


	/**
	 * Replaces the list in memory and persists it at once, returning write's success or error
	 * rather than the new data.
	 */
	fun reset() : ResultData<Boolean> {
		data = WebSettingsData(
			arrayOf(
				UrlModel(
					0,
					"panelcloud.example",
					"https://panelcloud.example",
					true,
					true,
					0xff008f86.toInt(),
				)
			))
		return write(data)
	}

	private fun read(): ResultData<WebSettingsData> {
		val result = readFromFile(context)

		// An empty string counts as no stored settings and falls through to the defaults below.
		if (!result.isError && result.data!!.isNotEmpty()) {
			return try {
				// Assigns the field as a side effect, so data already holds the parsed value
				// before init assigns it again.
				data = gson.fromJson(result.data, WebSettingsData::class.java)
				ResultData(data)
			} catch ( e: Exception) {
				AnalyticsService.logError(e.toString())
				// Code 1 with the exception text; the caller turns this into an empty
				// WebSettingsData.
				ResultData(1, e.toString())
			}
		}

		// For example, with defaultMode 0 and no saved file the result is one entry with id 0,
		// while mode 1 gives an empty WebSettingsData.
		when (defaultMode) {
			0 -> {
				return ResultData(
					WebSettingsData(
						arrayOf(
							UrlModel(
								0,
								"panelcloud.example",
								"https://panelcloud.example/",
								true,
								true,
								0xff008f86.toInt(),
							)
						)
					)
				)
			}
			1 -> {
				return ResultData(
					WebSettingsData()
				)
			}
			2 -> {
				return ResultData(
					WebSettingsData(
						arrayOf(
							UrlModel(
								1,
								"vendor.example",
								"https://vendor.example/",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								2,
								"yandex",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								3,
								"scada",
								"http://support.scada.example:8042/1/index.html",
								false,
								true,
								0xff404040.toInt(),
							),
							UrlModel(
								4,
								"scada_win",
								"http://support.scada.example:8042/3/index.html?window=1379525",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								5,
								"google",
								"google.com",
								false,
								false,
								0xff008f86.toInt(),
							),
							UrlModel(
								6,
								"championat",
								"championat.com",
								false,
								true,
								0xff008f86.toInt(),
								true,
								30,
							),
						)
					)
				)
			}
			else -> {
				return ResultData(
					WebSettingsData(
						arrayOf(
							UrlModel(
								0,
								"yandex",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								1,
								"scada",
								"http://support.scada.example:8042/1/index.html",
								false,
								true,
								0xff404040.toInt(),
							),
							UrlModel(
								2,
								"yandex2",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								3,
								"scada_win",
								"http://support.scada.example:8042/3/index.html?window=1379525",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								4,
								"yandex3",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								5,
								"google",
								"google.com",
								false,
								false,
								0xff008f86.toInt(),
							),
							UrlModel(
								6,
								"championat",
								"championat.com",
								false,
								true,
								0xff008f86.toInt(),
								true,
								30,
							),
							UrlModel(
								7,
								"yandex4",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
							UrlModel(
								8,
								"google2",
								"google.com",
								false,
								false,
								0xff008f86.toInt(),
							),
							UrlModel(
								9,
								"championat3",
								"championat.com",
								false,
								true,
								0xff008f86.toInt(),
								true,
								30,
							),
							UrlModel(
								10,
								"yandex5",
								"yandex.ru",
								true,
								true,
								0xff008f86.toInt(),
							),
						)
					)
				)
			}
		}
	}

	private fun readFromFile(context: Context): ResultData<String> {
		// Primary location; a non-empty result here skips the private-file fallback.
		val result = fileService.load(pathService.appPath + '/' + pathService.webSettingsFileName)

		if (!result.isError && result.data!!.isNotEmpty()) {
			return result
		}

		// 1000 is the system UID
		if (android.os.Process.myUid() == android.os.Process.SYSTEM_UID)
			// Under the system UID the private-file fallback is skipped, and the empty text makes
			// read fall back to the defaults.
			return ResultData("")

		try {
			// A missing private file throws an IOException, and the resulting error code also
			// sends read to the defaults.
			val inputStream: InputStream = context.openFileInput(pathService.webSettingsFileName)
			val inputStreamReader = InputStreamReader(inputStream)
			val text = inputStreamReader.use { it.readText() }
			return ResultData(text)
		} catch (e: IOException) {
			val errorText = "File '${pathService.webSettingsFileName}' read failed: $e"
			Log.e("Exception", errorText)
			return ResultData(FileError.FILE_READ_ERROR.code, errorText)
		}
	}

	fun save(urls: Array<UrlModel>): ResultData<Boolean> {
		// Changes the current object's urls, so other code that holds the same data object sees
		// the new list before the write finishes.
		data.urls = urls
		return write(data)
	}

	fun save(data: SettingsData): ResultData<Boolean> {
		// Swaps in the webData object itself and then persists it.
		this.data = data.webData
		return write(this.data)
	}

	private fun write(data: WebSettingsData): ResultData<Boolean> {
		val json = gson.toJson(data)
		return writeToFile(json, context)
	}

	private fun writeToFile(data: String, context: Context): ResultData<Boolean> {
		// For non-system processes this result is discarded, and only the private-file write
		// decides the return value.
		val result = fileService.save(data, pathService.appPath, pathService.webSettingsFileName)

		// 1000 is the system UID
		if (android.os.Process.myUid() == android.os.Process.SYSTEM_UID)
			return result

		try {
			// Mode 0 opens the private file for overwrite, not append, so each save replaces the
			// whole JSON.
			val outputStreamWriter = OutputStreamWriter(
				context.openFileOutput(
					pathService.webSettingsFileName,
					0
				)
			)
			// use closes the writer and its stream even if the write throws.
			outputStreamWriter.use { it.write(data) }
			return ResultData(true)
		} catch (e: IOException) {
			val errorText = "File '${pathService.webSettingsFileName}' write failed: $e"
			Log.e("Exception", errorText)
			return ResultData(FileError.FILE_WRITE_ERROR.code, errorText)
		}
	}

}
