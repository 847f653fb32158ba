/*
 * Exposes urlsData, a string property whose reads and writes Kotlin routes through a
 * PreferencesDelegate built on the injected SharedPreferences and the UrlsData key.
 */
package ru.elnotor.webpanel.model

import android.content.Context
import android.content.SharedPreferences

import org.koin.core.KoinComponent

import ru.elnotor.webpanel.extenstion.PreferencesDelegate

class PreferenceInfo(private val context: Context, private val preferences: SharedPreferences) : KoinComponent {

    companion object {
        private const val URLS_DATA = "UrlsData"
    }

    var urlsData: String by PreferencesDelegate(preferences, URLS_DATA, "")
}
