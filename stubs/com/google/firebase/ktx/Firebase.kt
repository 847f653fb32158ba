// Stand-in for com.google.firebase.ktx.Firebase (Firebase -ktx, a remote analytics and crash service, not served): the receiver of the analytics and crashlytics entries.
package com.google.firebase.ktx

object Firebase
