/*
 * Keeps the user list and current user in memory and stores them as JSON in a settings file under
 * the app path. Unless the process runs as the system uid, it also keeps a copy in the app's
 * private storage. Construction loads this state, or falls back to defaults, and every change goes
 * through the write overloads, which update data and then serialize the whole object. After any
 * load the current user is the anonymous guest with id -1, so each start begins logged out.
 */
package ru.elnotor.webpanel.manager

import android.content.Context
import android.os.Process
import android.util.Log
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlin.io.readText
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.UsersSettingsData
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileError
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

class UserManager(val context: Context) : KoinComponent {

	private val pathService: PathService by inject()
	private val fileService: FileService by inject()
	private val gson: Gson by inject()

	internal var data: UsersSettingsData

	/**
	 * Falls back to the first listed user when no current user is set.
	 */
	val currentUser: User
		get() = if (data.currentUser != null) data.currentUser!! else data.users[0]

	init {
		val result = read()
		data = if (result.isError) defaultSettings() else result.data!!
	}

	fun findUserById(id: Int): User? {
		if (id < 0)
			return null

		return data.users.find { u -> u.id == id }
	}

	fun findUser(name: String?): User? {
		if (name == null || name.isEmpty())
			return null

		return data.users.find { u -> u.name.equals(name, ignoreCase = true) }
	}

	/**
	 * Only a new user, marked by a negative id, is added. The new id is one past the largest
	 * existing id, or 0 for an empty list, so with ids 0 and 3 the new user gets 4.
	 */
	fun addUser(user: User): ResultData<Boolean> {
		if (user.id >= 0)
			return ResultData(false)

		if (data.users.isEmpty()) {
			val users = data.users.toMutableList()
			users.add(user.copy(id = 0))
			return write(users)
		} else {
			val lastId = data.users.maxOf { it.id }
			val users = data.users.toMutableList()
			users.add(user.copy(id = lastId + 1))
			return write(users)
		}
	}

	fun editUser(user: User): ResultData<Boolean> {
		val index = data.users.indexOfFirst { it.id == user.id }
		if (index < 0)
			return ResultData(false)

		// Keeps the stored current user in step when the edited user is the one logged in.
		if (currentUser.id == user.id)
			data.currentUser = user
		data.users[index] = user
		return write(data)
	}

	/**
	 * Only an Int tag is matched as a user id, and any other type or unknown id returns false.
	 * Removing the logged-in user also makes the anonymous guest current.
	 */
	fun remove(tag: Any): ResultData<Boolean> {
		if (tag is Int) {
			val id = tag
			val user = data.users.find { u -> u.id == id }
			if (user != null) {
				val users = data.users.toMutableList()
				users.remove(user)
				return if (user.id == currentUser.id) {
					val admin = User(-1, anonymousLogin, DEFAULT_PASSWORD, 0)
					write(users.toTypedArray(), admin)
				} else {
					write(users)
				}
			}
		}
		return ResultData(false)
	}

	fun reset(): ResultData<Boolean> {
		data = defaultSettings()
		return write(data)
	}

	fun setCurrentUser(user: User) {
		data.currentUser = user
		this.write(data)
	}

	fun logout() {
		data.currentUser = User(-1, anonymousLogin, DEFAULT_PASSWORD, 0)
		write(data)
	}

	private fun read(): ResultData<UsersSettingsData> {
		val result = readFromFile(context)
		return if (!result.isError && result.data!!.isNotEmpty()) {
			try {
				data = gson.fromJson(result.data, UsersSettingsData::class.java)
				data.currentUser = User(-1, anonymousLogin, DEFAULT_PASSWORD, 0)
				ResultData(data)
			} catch (e: Exception) {
				AnalyticsService.logError(e.toString())
				// A parse failure is logged and returned with error code 1, which makes init use
				// the defaults.
				ResultData(1, e.toString())
			}
		} else {
			ResultData(defaultSettings())
		}
	}

	/**
	 * Uses the private-storage copy only when the app-path file fails to load or is empty.
	 */
	private fun readFromFile(context: Context): ResultData<String> {
		val result = fileService.load(pathService.appPath + "/" + pathService.userSettingsFileName)
		if (!result.isError && result.data!!.isNotEmpty()) {
			return result
		}

		// The system uid has no private app storage fallback
		return if (Process.myUid() == Process.SYSTEM_UID) {
			ResultData("")
		} else {
			try {
				val inputStream: InputStream = context.openFileInput(pathService.userSettingsFileName)
				val inputStreamReader = InputStreamReader(inputStream)
				val text = inputStreamReader.use { it.readText() }
				ResultData(text)
			} catch (e: IOException) {
				val err = "File '${pathService.userSettingsFileName}' read failed: $e"
				Log.e("Exception", err)
				ResultData(FileError.FILE_READ_ERROR.code, err)
			}
		}
	}

	private fun write(users: List<User>): ResultData<Boolean> {
		return write(users.toTypedArray())
	}

	private fun write(users: Array<User>): ResultData<Boolean> {
		data.users = users
		return write(data)
	}

	private fun write(users: Array<User>, currentUser: User): ResultData<Boolean> {
		data.users = users
		data.currentUser = currentUser
		return write(data)
	}

	private fun write(data: UsersSettingsData): ResultData<Boolean> {
		val str = gson.toJson(data)
		return writeToFile(str, context)
	}

	/**
	 * The app-path file is saved first. Its result is returned only for the system uid; otherwise
	 * the returned outcome reflects only the private-storage write.
	 */
	private fun writeToFile(data: String, context: Context): ResultData<Boolean> {
		val result = fileService.save(data, pathService.appPath, pathService.userSettingsFileName)

		// The system uid has no private app storage copy
		if (Process.myUid() == Process.SYSTEM_UID)
			return result

		return try {
			val outputStream: OutputStream = context.openFileOutput(pathService.userSettingsFileName, Context.MODE_PRIVATE)
			val outputStreamWriter = OutputStreamWriter(outputStream)
			outputStreamWriter.use { it.write(data) }
			ResultData(true)

		} catch (e: IOException) {
			val err = "File '${pathService.userSettingsFileName}' write failed: $e"
			Log.e("Exception", err)
			ResultData(FileError.FILE_WRITE_ERROR.code, err)
		}
	}

	/**
	 * The guest is current, and a single administrator with id 0 is listed; both use the default
	 * password.
	 */
	private fun defaultSettings(): UsersSettingsData {
		val anonymousUser = User(-1, anonymousLogin, DEFAULT_PASSWORD, 0)
		val defaultUser = User(0, defaultLogin, DEFAULT_PASSWORD, 31)
		return UsersSettingsData(
			currentUser = anonymousUser,
			users = arrayOf(defaultUser)
		)
	}

}
