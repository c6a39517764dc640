/*
 * A callback contract for reporting a new age value when it changes.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets.interfaces

interface NotifyAgeRange {
    fun notifyAgeRangeChange(age: Int)
}
