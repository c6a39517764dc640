/*
 * Wraps a lambda as a LiveData Observer, with equals and hashCode taken from the wrapped function,
 * so two wrappers around the same function instance compare equal and hash alike.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A Kotlin-friendly observer that uses the provided lambda as an onChanged method.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(v: T) {
        function(v)
    }

    /**
     * Equality accepts any Observer that also implements FunctionAdapter with an equal delegate,
     * not only another FunctionObserver.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
