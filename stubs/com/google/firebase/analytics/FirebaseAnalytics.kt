// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase analytics, not served): events go to android.util.Log instead of a remote service.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.getString(it)}" } ?: ""
        Log.i(TAG, "event $name {$text}")
    }

    object Event {
        const val LOGIN = "login"
        const val SCREEN_VIEW = "screen_view"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        internal val instance by lazy { FirebaseAnalytics() }
    }
}
