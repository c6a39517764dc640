/*
 * Tracks two values separately and, under the inherited lock, posts a main-thread UI update for
 * each value that changed.
 */
package com.dalratia.dinolearning.test.uireflection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValueUIReflectionX2<T1, T2> : BaseUIReflection() {
    @PublishedApi
    internal var v1: T1? = null
    @PublishedApi
    internal var v2: T2? = null

    inline fun reflectUI(
        v1: T1?,
        v2: T2?,
        crossinline updateUI1: (T1?) -> Unit,
        crossinline updateUI2: (T2?) -> Unit
    ) {
        lock.lock()
        // The first call runs both callbacks in one coroutine, in order, even when the values are
        // null.
        if (notReflected) {
            CoroutineScope(Dispatchers.Main).launch {
                updateUI1(v1)
                updateUI2(v2)
            }
            this.v1 = v1
            this.v2 = v2
            notReflected = false
        } else {
            // Later calls compare each value on its own, so a change to only v2 runs only
            // updateUI2.
            if (this.v1 != v1) {
                CoroutineScope(Dispatchers.Main).launch { updateUI1(v1) }
                this.v1 = v1
            }
            if (this.v2 != v2) {
                CoroutineScope(Dispatchers.Main).launch { updateUI2(v2) }
                this.v2 = v2
            }
        }
        lock.unlock()
    }
}
