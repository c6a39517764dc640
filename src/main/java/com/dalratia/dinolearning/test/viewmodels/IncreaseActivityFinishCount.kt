/*
 * Increments the app finish count in the preferences DataStore; edit applies the change as one
 * atomic read-modify-write.
 */
package com.dalratia.dinolearning.test.viewmodels

import androidx.datastore.preferences.core.edit
import com.dalratia.dinolearning.test.compose.utils.dataStore

suspend fun LessonViewModel.increaseActivityFinishCount() {
    increaseActivityFinishCount.rateUsSettings.apply {
        val dataStore = context.dataStore
        dataStore.edit {
            it.increaseOnAppFinishCount()
        }
    }
}
