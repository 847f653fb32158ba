// Stand-in for com.google.firebase.analytics.ktx (Firebase analytics -ktx, not served): Firebase.analytics gives the logging stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
