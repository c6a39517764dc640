/*
 * Resumes a suspended SuspendedRequest.Companion.getLocalisationLanguageList call. It records the
 * value it is resumed with in result, marks label, then calls the method again with 0 as the first
 * argument and itself as the continuation.
 */
package com.dalratia.dinolearning.test.helpers.web.workers;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalisationLanguageListContinuation extends CoroutineContinuation {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final SuspendedRequest.Companion this$0;

    public LocalisationLanguageListContinuation(SuspendedRequest.Companion companion, Continuation<? super LocalisationLanguageListContinuation> continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORs in the highest bit of label, leaving the lower bits as they were, before the method
        // is re-entered.
        this.label |= 0x80000000;
        return this.this$0.getLocalisationLanguageList(0, this);
    }
}
