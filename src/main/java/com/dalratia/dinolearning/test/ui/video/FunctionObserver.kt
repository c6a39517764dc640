/*
 * Adapts a (T) -> Unit lambda to a LiveData Observer that calls it on each change. Through
 * FunctionAdapter, equals and hashCode follow the wrapped lambda, so two wrappers around the same
 * lambda compare equal.
 */
package com.dalratia.dinolearning.test.ui.video

import androidx.lifecycle.Observer

import kotlin.Function

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> ,kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
