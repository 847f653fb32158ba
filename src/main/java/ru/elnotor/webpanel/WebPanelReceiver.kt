package ru.elnotor.webpanel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receives the crash report App's uncaught exception handler sends (action "CrashAction") and
 * records it: it is logged and appended to crash.log in the app's files folder.
 */
class WebPanelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != CRASH_ACTION) return
        if (!intent.getBooleanExtra("isCrash", false)) return

        val date = intent.getLongExtra("date", System.currentTimeMillis())
        val message = intent.getStringExtra("message")
        // Sent as an Array<StackTraceElement>, which travels as a Serializable
        @Suppress("DEPRECATION")
        val stackTrace = intent.getSerializableExtra("stackTrace") as? Array<*>

        val report = StringBuilder()
        report.append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(date)))
            .append(" crash: ").append(message).append('\n')
        stackTrace?.forEach { report.append("\tat ").append(it).append('\n') }

        Log.e(TAG, report.toString())

        try {
            File(context.filesDir, CRASH_LOG_FILE_NAME).appendText(report.toString())
        } catch (e: Exception) {
            Log.e(TAG, "Crash report write failed: $e")
        }
    }

    companion object {
        private const val TAG = "WebPanelReceiver"
        const val CRASH_ACTION = "CrashAction"
        const val CRASH_LOG_FILE_NAME = "crash.log"
    }
}
