/*
 * Keeps counts of started and completed items, plus a one-time popup flag, in the private shared
 * preferences file "StoragePreference". Each counter is read and then written back incremented
 * with apply.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.content.SharedPreferences
import com.dalratia.dinolearning.test.MyApp

class PreferencesHelper {
    /**
     * Construction throws if MyApp.instance is still null.
     */
    private val sharedPref: SharedPreferences =
        MyApp.instance?.getSharedPreferences("StoragePreference", Context.MODE_PRIVATE)!!

    fun setCompleted() {
        with(sharedPref.edit()) {
            putInt("total_completed", sharedPref.getInt("total_completed", 0) + 1)
            apply()
        }
    }

    fun setStarted() {
        with(sharedPref.edit()) {
            putInt("total_started", sharedPref.getInt("total_started", 0) + 1)
            apply()
        }
    }

    /**
     * The popup is allowed once, after more than two completions. For example, with 3 completed
     * and no flag set this returns true and records the flag, and every later call returns false.
     */
    fun isEligableForPopup(): Boolean {
        return if (sharedPref.getInt("total_completed", 0) > 2
            && !sharedPref.getBoolean("isPopupShowedBefore", false)) {

            with(sharedPref.edit()) {
                putBoolean("isPopupShowedBefore", true)
                apply()
            }

            true
        }
        else false
    }

    /**
     * Setting the flag directly blocks any later popup, whatever the counts.
     */
    fun setPopup() {
        with(sharedPref.edit()) {
            putBoolean("isPopupShowedBefore", true)
            apply()
        }
    }
}
