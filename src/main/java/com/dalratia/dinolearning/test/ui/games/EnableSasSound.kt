/*
 * Waits 250 ms, then sets canPlaySound on the given FragmentGameSas, but only if the passed scope
 * is still active.
 */
package com.dalratia.dinolearning.test.ui.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class EnableSasSound (private val sas: FragmentGameSas) {
    suspend fun enable(nw: CoroutineScope) {
        delay(250)
        if (nw.isActive) {
            sas.canPlaySound = true
        }
    }
}
