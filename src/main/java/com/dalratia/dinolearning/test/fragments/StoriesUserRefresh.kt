/*
 * Waits 5000 ms, then calls updateUser on the stories list once if still active.
 */
package com.dalratia.dinolearning.test.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.storiesUserRefresh(list: FragmentStoriesList) {
    delay(5000L)
    if (isActive) {
        list.updateUser()
    }
}
