/*
 * Resumes a suspended SuspendedRequest.Companion.getLocalisationsList call. It keeps the value it
 * is resumed with in result, marks label, then re-enters the method with 0, null and itself as the
 * continuation.
 */
package com.dalratia.dinolearning.test.helpers.web.workers;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalisationsListContinuation extends CoroutineContinuation {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final SuspendedRequest.Companion this$0;

    public LocalisationsListContinuation(SuspendedRequest.Companion companion, Continuation<? super LocalisationsListContinuation> continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the top bit of label is set here; any lower bits already present stay unchanged.
        this.label |= 0x80000000;
        return this.this$0.getLocalisationsList(0, null, this);
    }
}
