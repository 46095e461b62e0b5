/*
 * Reads and writes single values in the private preferences file named socialfinance. The typed
 * getter or putter is chosen from the runtime type of the value passed in.
 */
package com.eb.socialfinance.helper

import android.content.Context
import android.content.SharedPreferences

import com.eb.socialfinance.App

/**
 * The session and settings, kept in the app's SharedPreferences.
 */
object PreferenceUtils {

    private fun prefs(): SharedPreferences =
            App.instance().getSharedPreferences("socialfinance", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defValue: T): T {
        val p = prefs()
        // A null default takes the String branch. If the stored value has a different type from
        // the default, the getter throws ClassCastException.
        return when (defValue) {
            is Int -> p.getInt(key, defValue)
            is Long -> p.getLong(key, defValue)
            is Float -> p.getFloat(key, defValue)
            is Boolean -> p.getBoolean(key, defValue)
            else -> p.getString(key, defValue as String?)
        } as T
    }

    fun <T> commit(key: String, value: T) {
        val e = prefs().edit()
        when (value) {
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Float -> e.putFloat(key, value)
            is Boolean -> e.putBoolean(key, value)
            else -> e.putString(key, value as String?)
        }
        // commit writes to disk on the calling thread before it returns.
        e.commit()
    }
}
