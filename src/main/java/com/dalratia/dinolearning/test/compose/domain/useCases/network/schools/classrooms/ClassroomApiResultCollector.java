/*
 * Passes API results of any payload type on to a wrapped FlowCollector: the untyped interface emit
 * casts to ApiResult, and the typed emit calls the delegate with the caller's continuation.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import A6.A_2;
import G6.a_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Forwards each API result to the enclosing flow's collector. */
public final class ClassroomApiResultCollector implements FlowCollector {
    final FlowCollector<ApiResult<? extends Object>> $$this$flow;

    public ClassroomApiResultCollector(FlowCollector<? super ApiResult<? extends Object>> collector) {
        this.$$this$flow = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Any non-ApiResult argument throws ClassCastException at this cast.
        return emit((ApiResult) obj, (Continuation<? super A_2>) continuation);
    }

    public final Object emit(ApiResult<? extends Object> value, Continuation<? super A_2> $completion) {
        Object objEmit = this.$$this$flow.emit(value, $completion);
        // Only a_2.COROUTINE_SUSPENDED passes through unchanged, which lets suspension reach the
        // caller; every other downstream return is replaced by A_2.a.
        return objEmit == a_2.COROUTINE_SUSPENDED ? objEmit : A_2.a;
    }
}
