// Stand-in for com.google.firebase.crashlytics.ktx (Firebase crashlytics -ktx, not served): Firebase.crashlytics gives the logging stand-in.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
