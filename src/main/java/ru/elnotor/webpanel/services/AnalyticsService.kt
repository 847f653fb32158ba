/*
 * Wraps Firebase Analytics and Crashlytics in static companion methods, so callers can log logins,
 * logouts, screen views and error messages without holding either instance.
 */
package ru.elnotor.webpanel.services

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import org.koin.core.KoinComponent

class AnalyticsService: KoinComponent {
    companion object {
        /**
         * Created when the companion is first used, so Firebase must already be initialized in the
         * app by then.
         */
        private val firebaseAnalytics = Firebase.analytics
        private val firebaseCrashlytics = Firebase.crashlytics

        fun start() {
        }

        fun login(userName: String) {
            val bundle = Bundle()
            bundle.putString("user", userName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        }

        fun logout() {
            firebaseAnalytics.logEvent("logout", null)
        }

        fun log(screenName: String) {
            val bundle = Bundle()
            bundle.putString("screen", screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        fun logError(msg: String) {
            // Appends the message to the Crashlytics log, which is attached to later crash reports
            // rather than sent on its own.
            firebaseCrashlytics.log(msg)
        }

        fun logWarning(msg: String) {
        }
    }
}
