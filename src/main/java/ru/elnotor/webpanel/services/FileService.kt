/*
 * Performs file and directory I/O by path and reports every outcome as a ResultData, which carries
 * either data or an error code with a message. The codes come from FileError. Caught exceptions
 * are sent both to the Crashlytics log through AnalyticsService and to logcat before the error
 * result is returned. The dir-plus-name overloads first run createDir and then delegate to the
 * single-path overloads, joining the two parts with "/". copyFileToDir and move build on copy.
 */
package ru.elnotor.webpanel.services

import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.data.ResultData

class FileService: KoinComponent {
    /**
     * Reads the whole file as text through an InputStreamReader with the default charset. The
     * reader is closed by use even when reading throws. A missing file yields FILE_NO_EXIST, and
     * any exception during the read yields FILE_READ_ERROR.
     */
    fun load(fileName: String): ResultData<String> {
        val file = File(fileName)
        if (!file.exists()) return ResultData(FileError.FILE_NO_EXIST.code, "File $fileName is not exist")

        try {
            val read = InputStreamReader(file.inputStream())
            val result = read.use { it.readText() }
            return ResultData(result)
        } catch (e: Exception) {
            val msg = "File '$fileName' read failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_READ_ERROR.code, msg)
        }
    }

    /**
     * Loads the entire file into one array, so memory use grows with the file size.
     */
    fun loadFromBin(fileName: String): ResultData<ByteArray> {
        val file = File(fileName)
        if (!file.exists()) return ResultData(FileError.FILE_NO_EXIST.code, "File $fileName is not exist")

        try {
            val result = file.readBytes()
            return ResultData(result)
        } catch (e: Exception) {
            val msg = "File '$fileName' read failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_READ_ERROR.code, msg)
        }
    }

    fun save(data: String, dirName: String, fileName: String): ResultData<Boolean> {
        val created = createDir(dirName)
        if (created.isError)
            return ResultData(created.errorCode, created.message)
        // createDir reports false when the directory neither existed nor could be made, and that
        // case is turned into DIR_CREATE_ERROR.
        if (!created.data!!) {
            return ResultData(FileError.DIR_CREATE_ERROR.code, "Directory '$dirName' create failed")
        }
        return save(data, "$dirName/$fileName")
    }

    fun save(data: String, fileName: String): ResultData<Boolean> {
        val file = File(fileName)
        // Any old file is deleted first, so the new text replaces it completely instead of being
        // written over a longer leftover.
        if (file.exists()) {
            file.delete()
        }

        try {
            val write = OutputStreamWriter(file.outputStream())
            write.use { it.write(data) }
            return ResultData(true)
        } catch (e: IOException) {
            val msg = "File '$fileName' write failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_WRITE_ERROR.code, msg)
        }
    }

    fun save(data: ByteArray, dirName: String, fileName: String): ResultData<Boolean> {
        val created = createDir(dirName)
        if (created.isError)
            return ResultData(created.errorCode, created.message)
        if (!created.data!!) {
            return ResultData(FileError.DIR_CREATE_ERROR.code, "Directory '$dirName' create failed")
        }
        return save(data, "$dirName/$fileName")
    }

    /**
     * Uses the same delete-then-write order as the text overload, but here every exception is
     * caught.
     */
    fun save(data: ByteArray, fileName: String): ResultData<Boolean> {
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }

        try {
            file.createNewFile()
            file.writeBytes(data)
            return ResultData(true)
        } catch (e: Exception) {
            val msg = "File '$fileName' write failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_WRITE_ERROR.code, msg)
        }
    }

    fun save(source: InputStream, dirName: String, fileName: String, job: Job?): ResultData<Boolean> {
        val created = createDir(dirName)
        // Only an error result from createDir stops the call here; a false result still goes on to
        // the write.
        if (created.isError)
            return ResultData(created.errorCode, created.message)

        return save(source, "$dirName/$fileName", job)
    }

    /**
     * The caller owns source, and this method never closes it; only the output stream is closed,
     * in finally. The job is checked before each read, so cancellation takes effect between
     * chunks.
     */
    fun save(source: InputStream, fileName: String, job: Job?): ResultData<Boolean> {
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }

        var write: OutputStream? = null
        try {
            write = file.outputStream()
            // Each chunk is 262144 bytes.
            val bufSize = 256 * 1024
            val buf = ByteArray(bufSize)
            while (job == null || !job.isCancelled) {
                val size = source.read(buf, 0, bufSize)
                // InputStream.read returns -1 at the end of the stream, and the requested length
                // is never zero, so a value of zero or less means the whole source was copied.
                if (size <= 0) {
                    return ResultData(true)
                }
                write.write(buf, 0, size)
            }
            // Cancelled before the end of the source
            // A false result means the job was cancelled; the partial file stays on disk.
            return ResultData(false)
        } catch (e: Exception) {
            val msg = "File '$fileName' write failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_WRITE_ERROR.code, msg)
        } finally {
            write?.close()
        }
    }

    fun remove(dirName: String, fileName: String): ResultData<Boolean> {
        return remove("$dirName/$fileName")
    }

    /**
     * Yields true only when the file existed and delete succeeded; a missing file gives false
     * rather than an error.
     */
    fun remove(fileName: String): ResultData<Boolean> {
        val file = File(fileName)
        try {
            if (file.exists()) {
                return ResultData(file.delete())
            }
            return ResultData(false)
        } catch (e: Exception) {
            val msg = "File '$fileName' remove failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_REMOVE_ERROR.code, msg)
        }
    }

    fun removeFilesFromDir(dirName: String): ResultData<Boolean> {
        val dir = File(dirName)
        if (!dir.exists()) return ResultData(FileError.DIR_NO_EXIST.code, "Directory $dir is not exist")
        return try {
            // Only regular files are listed, so subdirectories and their contents are left in
            // place.
            val files = dir.list { dir, name ->
                val file = File(dir.absolutePath + "/" + name)
                file.isFile
            }
            var removedCount = 0
            // If File.list returned null, iterating it throws a NullPointerException, which the
            // catch turns into DIR_ACCESS_ERROR.
            for (name in files) {
                val result = remove("$dirName/$name")
                // The first failed removal stops the loop, so files later in the list stay.
                if (result.isError) return result
                if (result.data!!) removedCount++
            }
            // True means at least one file was deleted; an empty directory gives false.
            ResultData(removedCount > 0)
        } catch (e: Exception) {
            val msg = "Dir '$dir' access failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            ResultData(FileError.DIR_ACCESS_ERROR.code, msg)
        }
    }

    fun getFiles(dirName: String, ext: String): ResultData<Array<String>> {
        val dir = File(dirName)
        if (!dir.exists()) return ResultData(FileError.DIR_NO_EXIST.code, "Directory $dir is not exist")
        return try {
            ResultData(dir.list { dir, name ->
                val filter = name.endsWith(ext)
                val file = File(dir.absolutePath + "/" + name)
                filter && file.isFile
            })
        } catch (e: Exception) {
            val msg = "Dir '$dir' access failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            ResultData(FileError.DIR_ACCESS_ERROR.code, msg)
        }
    }

    fun createDir(name: String): ResultData<Boolean> {
        val dir = File(name)
        try {
            // Any existing path counts as created, and mkdirs also builds any missing parent
            // directories.
            var created: Boolean = dir.exists()
            if (!created)
                created = dir.mkdirs()
            return ResultData(created)
        } catch (e: Exception) {
            val msg = "Directory '$dir' access failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.DIR_CREATE_ERROR.code, msg)
        }
    }

    fun exist(name: String, size: Long?): ResultData<Boolean> {
        val file = File(name)
        try {
            val exist: Boolean = file.exists()
            if (!exist) return ResultData(false)
            // A null size checks existence only; otherwise the byte length must match exactly.
            if (size == null) return ResultData(true)
            return ResultData(file.length().equals(size))
        } catch (e: Exception) {
            val msg = "File '$name' access failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_ACCESS_ERROR.code, msg)
        }
    }

    fun exist(name: String, size: Int?): ResultData<Boolean> {
        val file = File(name)
        try {
            val exist: Boolean = file.exists()
            if (!exist) return ResultData(false)
            if (size == null) return ResultData(true)
            // The Int is widened first, because Long.equals called with an Int argument is always
            // false, even for equal numbers.
            return ResultData(file.length().equals(size.toLong()))
        } catch (e: Exception) {
            val msg = "File '$name' access failed: $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_ACCESS_ERROR.code, msg)
        }
    }

    fun copyFileToDir(source: String, dir: String): ResultData<String> {
        val sourceFile = File(source)
        val created = createDir(dir)
        if (created.isError)
            return ResultData(created.errorCode, created.message)
        if (!created.data!!) return ResultData(FileError.DIR_CREATE_ERROR.code, "Directory '$dir' create failed")
        val destination = "$dir/${sourceFile.name}"
        // Example: source "/a/x.txt" with dir "/a" gives destination "/a/x.txt". The two match
        // ignoring case, so no copy is made and the path is returned as-is.
        if (source.equals(destination, true)) return ResultData(destination)
        val copyResult = copy(sourceFile, File(destination))
        if (copyResult.isError)
            return ResultData(copyResult.errorCode, copyResult.message)
        return ResultData(destination)
    }

    fun copy(source: String, destination: String) = copy(File(source), File(destination))

    /**
     * destination.outputStream creates or truncates the target. Both streams are closed in
     * finally, whichever way the copy ends. Any exception gives FILE_COPY_ERROR, and the
     * destination may then hold partial data.
     */
    fun copy(source: File, destination: File): ResultData<Boolean> {
        if (!source.exists()) {
            return ResultData(FileError.FILE_NO_EXIST.code, "File ${source.absoluteFile} is not exist")
        }

        var sourceStream: InputStream? = null
        var destinationStream: java.io.OutputStream? = null
        try {
            sourceStream = source.inputStream()
            destinationStream = destination.outputStream()
            val bufSize = 256 * 1024
            val buf = ByteArray(bufSize)
            do {
                val size = sourceStream.read(buf)
                if (size <= 0) break
                destinationStream.write(buf, 0, size)
            } while (true)
            return ResultData(true)
        } catch (e: Exception) {
            val msg = "File '${source.absolutePath}' copy failed to '${destination.absolutePath}': $e"
            AnalyticsService.logError(msg)
            Log.e("Exception", msg)
            return ResultData(FileError.FILE_COPY_ERROR.code, msg)
        } finally {
            sourceStream?.close()
            destinationStream?.close()
        }
    }

    /**
     * A move is done as a copy followed by a delete, so a failed copy leaves the source untouched.
     * The result reflects only the copy, because the return value of delete is not consulted.
     */
    fun move(source: File, destination: File): ResultData<Boolean> {
        val result = copy(source, destination)
        if (result.isError) return result
        source.delete()
        return result
    }

}
