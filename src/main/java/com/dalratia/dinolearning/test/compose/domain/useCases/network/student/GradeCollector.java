/*
 * Relays ApiResult<GetGradeResponse> values to $downstream. The raw emit casts and calls the typed
 * emit, which forwards the value and normalises what the downstream returns.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each result to the collector of the enclosing flow.
public final class GradeCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetGradeResponse>> $downstream;

    public GradeCollector(FlowCollector<? super ApiResult<GetGradeResponse>> flowCollector) {
        // Unchecked double cast; the wildcard bound is dropped without any runtime check.
        this.$downstream = (FlowCollector<ApiResult<GetGradeResponse>>) (FlowCollector) flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetGradeResponse> apiResult, Continuation<? super A_2> continuation) {
        Object emitResult = this.$downstream.emit(apiResult, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends too; otherwise A_2.a.
        return emitResult == G6.a_2.COROUTINE_SUSPENDED ? emitResult : A_2.a;
    }
}
