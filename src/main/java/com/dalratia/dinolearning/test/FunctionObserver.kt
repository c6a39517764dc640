package com.dalratia.dinolearning.test

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * This Lambda Observer observes LiveData
 * onChange Live data is received in the param
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    /**
     * Two observers wrapping the same function compare equal, whichever wrapper instance holds it.
     */
    override fun equals(other: Any?) =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function, so observers that compare equal also hash alike.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) = function(t)
}
