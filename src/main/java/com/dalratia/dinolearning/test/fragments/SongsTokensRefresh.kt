/*
 * Waits 5000 ms, then calls updateTokens on the songs list once if still active.
 */
package com.dalratia.dinolearning.test.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.songsTokensRefresh(list: FragmentSongsList) {
    delay(5000L)
    if (isActive) {
        list.updateTokens()
    }
}
