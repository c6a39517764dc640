/*
 * Resumes a suspended SuspendedRequest.Companion.getAssignments call. It stores the value it is
 * resumed with in result, marks label, then calls getAssignments again with itself as the
 * continuation and null for the other three arguments.
 */
package com.dalratia.dinolearning.test.helpers.web.workers;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssignmentsContinuation extends CoroutineContinuation {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final SuspendedRequest.Companion this$0;

    public AssignmentsContinuation(SuspendedRequest.Companion companion, Continuation<? super AssignmentsContinuation> continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, just before re-entering
        // getAssignments.
        this.label |= 0x80000000;
        return this.this$0.getAssignments(null, null, null, this);
    }
}
