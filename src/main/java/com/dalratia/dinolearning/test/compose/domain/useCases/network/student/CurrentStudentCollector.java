/*
 * Carries ApiResult<GetCurrentStudentResponse> values from an upstream flow into $downstream. The
 * raw emit casts the value and calls the typed emit, which forwards it and maps the reply.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each result to the collector of the enclosing flow.
public final class CurrentStudentCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetCurrentStudentResponse>> $downstream;

    public CurrentStudentCollector(FlowCollector<? super ApiResult<GetCurrentStudentResponse>> flowCollector) {
        this.$downstream = (FlowCollector<ApiResult<GetCurrentStudentResponse>>) (FlowCollector) flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // An argument of another class fails here with ClassCastException; null passes the cast
        // and is forwarded.
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetCurrentStudentResponse> apiResult, Continuation<? super A_2> continuation) {
        Object emitResult = this.$downstream.emit(apiResult, continuation);
        // Only COROUTINE_SUSPENDED is kept; any completed reply is replaced by A_2.a.
        return emitResult == G6.a_2.COROUTINE_SUSPENDED ? emitResult : A_2.a;
    }
}
