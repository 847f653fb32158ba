package ru.elnotor.webpanel.services

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import org.koin.core.KoinComponent

/**
 * Operating system actions of the panel. The app runs as the system user on the panel, which is
 * what lets these calls change system settings, reboot and power off.
 */
class OsService(val context: Context) : KoinComponent {

    /**
     * Runs a command (program and its arguments, no shell parsing) and waits for it. Returns the
     * exit code, or -1 when the command could not be started.
     */
    fun executeShellCommand(command: Array<String>): Int {
        return try {
            val process = Runtime.getRuntime().exec(command)
            var error = ""
            val errorReader = Thread { error = process.errorStream.bufferedReader().readText() }
            errorReader.start()
            val output = process.inputStream.bufferedReader().readText()
            errorReader.join()
            val exitCode = process.waitFor()
            if (exitCode != 0)
                Log.w(TAG, "'${command.joinToString(" ")}' exited with $exitCode: $error")
            else if (output.isNotEmpty())
                Log.i(TAG, output)
            exitCode
        } catch (e: Exception) {
            val msg = "'${command.joinToString(" ")}' failed: $e"
            AnalyticsService.logError(msg)
            Log.e(TAG, msg)
            -1
        }
    }

    /**
     * Asks the system to power off without a confirmation dialog (the system's shutdown request,
     * allowed to the system user).
     */
    fun shutdown() {
        try {
            val intent = Intent(ACTION_REQUEST_SHUTDOWN)
            intent.putExtra(EXTRA_KEY_CONFIRM, false)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            val msg = "Shutdown failed: $e"
            AnalyticsService.logError(msg)
            Log.e(TAG, msg)
        }
    }

    /**
     * Reboots the device through PowerManager; reason may be null.
     */
    fun reboot(reason: String?) {
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.reboot(reason)
        } catch (e: Exception) {
            val msg = "Reboot failed: $e"
            AnalyticsService.logError(msg)
            Log.e(TAG, msg)
        }
    }

    companion object {
        private const val TAG = "OsService"
        // Intent.ACTION_REQUEST_SHUTDOWN and Intent.EXTRA_KEY_CONFIRM are hidden in the SDK
        private const val ACTION_REQUEST_SHUTDOWN = "com.android.internal.intent.action.REQUEST_SHUTDOWN"
        private const val EXTRA_KEY_CONFIRM = "android.intent.extra.KEY_CONFIRM"
    }
}
