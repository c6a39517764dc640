/*
 * Holds the resumption state for the suspending InternetHelper.Companion.isSocketChecked: the
 * companion, the last result and a label. When resumed, it calls back into isSocketChecked with
 * itself.
 */
package com.dalratia.dinolearning.test.helpers;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocketCheckContinuation extends ContinuationImpl {
    final InternetHelper.Companion companion;

    public SocketCheckContinuation(InternetHelper.Companion companion, Continuation<? super SocketCheckContinuation> continuation) {
        super(continuation);
        this.companion = companion;
    }

    Object result;

    int label;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this continuation as resumed, so isSocketChecked can
        // continue from the saved label.
        label |= Integer.MIN_VALUE;
        return companion.isSocketChecked(0, this);
    }
}
