/*
 * Waits five seconds, then calls updateChildStats only if the passed scope is still active.
 */
package com.dalratia.dinolearning.test.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun FragmentYourProgress.delayedChildStatsUpdate(scope: CoroutineScope){
    delay(5000)
    if (scope.isActive) updateChildStats()
}
