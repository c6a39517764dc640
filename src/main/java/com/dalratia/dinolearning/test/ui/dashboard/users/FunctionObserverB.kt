/*
 * Wraps a function taking Any? as a LiveData Observer and calls it with each value that onChanged
 * receives.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverB(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o);
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality is decided by the wrapped function, not by the wrapper object, so two such wrappers
     * around one function are equal; hashCode follows the function for the same reason.
     */
    override operator fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
