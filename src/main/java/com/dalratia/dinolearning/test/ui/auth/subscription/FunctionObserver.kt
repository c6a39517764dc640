/*
 * Wraps a one-argument function as a LiveData Observer that calls it on every change. Equality and
 * hash code follow the wrapped function, not the wrapper, so two wrappers of the same function
 * compare equal.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate is compared by that delegate alone.
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
