// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase crashlytics, not served): messages go to android.util.Log instead of a remote service.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics internal constructor() {
    fun log(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        internal val instance by lazy { FirebaseCrashlytics() }
    }
}
