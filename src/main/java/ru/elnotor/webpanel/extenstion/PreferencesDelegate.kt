/*
 * Backs a Kotlin property with one SharedPreferences key, picking the typed getter or putter from
 * the runtime type of the default or assigned value; only Boolean, Int, Float, Long and String are
 * handled, and any other type throws NotFoundRealizationException.
 */
package ru.elnotor.webpanel.extenstion

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesDelegate<T>(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    class NotFoundRealizationException(d: Any?) : Exception("not found realization for $d")

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        /**
         * The branch is chosen by the runtime type of defaultValue, not by T, and the result is
         * cast back to T unchecked.
         */
        return when (defaultValue) {
            is Boolean   -> preferences.getBoolean(name, defaultValue) ?: this.defaultValue
            is Int       -> preferences.getInt(name, defaultValue)
            is Float     -> preferences.getFloat(name, defaultValue)
            is Long      -> preferences.getLong(name, defaultValue)
            is String    -> preferences.getString(name, defaultValue) ?: this.defaultValue
            else         -> throw NotFoundRealizationException(defaultValue)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Any throw for an unsupported type happens inside this block, before the trailing apply()
        // commits, so nothing is written.
        preferences.edit().apply() {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int     -> putInt(name, value)
                is Float   -> putFloat(name, value)
                is Long    -> putLong(name, value)
                is String  -> putString(name, value)
                else       -> throw NotFoundRealizationException(value)
            }
        }.apply()
    }
}
