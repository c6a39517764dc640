package com.dalratia.dinolearning.test.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the children of FragmentBooksList once after a delay, if the scope is still active.
suspend fun CoroutineScope.booksChildrenRefresh(list: FragmentBooksList) {
    delay(5000L)
    // delay throws on cancellation; this check also catches cancellation just after resuming.
    if (isActive) {
        list.updateChildren()
    }
}
