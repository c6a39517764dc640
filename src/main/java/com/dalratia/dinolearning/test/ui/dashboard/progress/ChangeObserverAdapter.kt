/*
 * Wraps a one-argument lambda as an androidx Observer, and onChanged passes each value straight to
 * it.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality comes from the wrapped function rather than the adapter, so any Observer that is
     * also a FunctionAdapter over an equal function matches, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
