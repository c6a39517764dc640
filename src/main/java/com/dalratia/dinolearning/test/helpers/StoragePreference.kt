/*
 * Saves any object as a Gson JSON string in a private SharedPreferences file named after TAG, and
 * reads it back with a reified type so generic types keep their parameters. The constants are key
 * names for unit ids.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.content.SharedPreferences
import com.dalratia.dinolearning.test.MyApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StoragePreference private constructor() {

    companion object {
        const val TAG = "StoragePreference"
        /**
         * Initialised on first use of the companion, and throws if MyApp.instance is still null at
         * that point.
         */
        val prefs: SharedPreferences = MyApp.instance?.getSharedPreferences(TAG, Context.MODE_PRIVATE)!!

        inline fun <reified T> getPref(key: String): T {
            // A missing key gives null json, for which Gson returns null.
            val json: String? = prefs.getString(key, null)
            val myType = object : TypeToken<T>() {}.type
            return Gson().fromJson(json, myType)
        }

        fun <T> setPref(key: String, `object`: T) {
            prefs
                .edit()
                .putString(key, Gson().toJson(`object`).toString())
                .apply()
        }

        fun clear() {
            prefs.edit().clear().apply()
        }
        const val CURRENT_UNIT_ID = "CURRENT_UNIT_ID"
        const val PREVIOUS_UNIT_ID = "PREVIOUS_UNIT_ID"
        const val NEXT_UNIT_ID = "NEXT_UNIT_ID"
    }
}
