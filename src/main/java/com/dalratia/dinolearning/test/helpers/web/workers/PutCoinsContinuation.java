/*
 * Resumes a suspended SuspendedRequest.Companion.putCoins call. It saves the value it is resumed
 * with in result, flags label, then calls putCoins again with 0 and itself as the continuation.
 */
package com.dalratia.dinolearning.test.helpers.web.workers;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PutCoinsContinuation extends CoroutineContinuation {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final SuspendedRequest.Companion this$0;

    public PutCoinsContinuation(SuspendedRequest.Companion companion, Continuation<? super PutCoinsContinuation> continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the highest bit of label while keeping its existing lower bits, right before
        // re-entry.
        this.label |= 0x80000000;
        return this.this$0.putCoins(0, this);
    }
}
