/*
 * Passes ApiResult values of any payload type from an upstream flow to $downstream. The untyped
 * emit casts its argument and delegates to the typed emit, which forwards the value and normalises
 * the reply.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each result to the collector of the enclosing flow.
public final class AnyResultCollector implements FlowCollector {
    final FlowCollector<ApiResult<? extends Object>> $downstream;

    public AnyResultCollector(FlowCollector<? super ApiResult<? extends Object>> flowCollector) {
        this.$downstream = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<? extends Object> apiResult, Continuation<? super A_2> continuation) {
        Object emitResult = this.$downstream.emit(apiResult, continuation);
        // COROUTINE_SUSPENDED is handed back unchanged so the suspension reaches the caller; any
        // other reply is replaced by A_2.a.
        return emitResult == G6.a_2.COROUTINE_SUSPENDED ? emitResult : A_2.a;
    }
}
