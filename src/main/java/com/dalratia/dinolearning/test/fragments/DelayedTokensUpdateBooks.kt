/*
 * After a five-second delay, calls updateTokens only while the given scope stays active.
 */
package com.dalratia.dinolearning.test.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun FragmentBooksList.delayedTokensUpdateBooks(scope: CoroutineScope){
    delay(5000)
    if (scope.isActive) updateTokens()
}
