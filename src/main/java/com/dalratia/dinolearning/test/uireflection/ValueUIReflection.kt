package com.dalratia.dinolearning.test.uireflection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValueUIReflection<T> : BaseUIReflection() {
    @PublishedApi
    internal var value: T? = null

    // Posts the update to the main thread only when the value changed or nothing was shown yet.
    inline fun reflectUI(value: T?, crossinline updateUI: (T?) -> Unit) {
        lock.lock()
        // The values are compared with equals, so a repeated null posts only once after the first
        // update.
        if (this.value != value || notReflected) {
            // The coroutine captures the parameter, not the field, so a later call cannot change
            // what is shown.
            CoroutineScope(Dispatchers.Main).launch { updateUI(value) }
            notReflected = false
            this.value = value
        }
        lock.unlock()
    }
}
