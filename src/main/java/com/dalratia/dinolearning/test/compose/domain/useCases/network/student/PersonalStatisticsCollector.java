/*
 * Relays ApiResult<GetPersonalStatisticsResponse> values from an upstream flow to $downstream. The
 * raw emit casts and delegates to the typed emit, which forwards the value and maps the reply.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each result to the collector of the enclosing flow.
public final class PersonalStatisticsCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetPersonalStatisticsResponse>> $downstream;

    public PersonalStatisticsCollector(FlowCollector<? super ApiResult<GetPersonalStatisticsResponse>> flowCollector) {
        this.$downstream = (FlowCollector<ApiResult<GetPersonalStatisticsResponse>>) (FlowCollector) flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast rejects non-ApiResult values with ClassCastException; null is accepted and
        // forwarded.
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetPersonalStatisticsResponse> apiResult, Continuation<? super A_2> continuation) {
        Object emitResult = this.$downstream.emit(apiResult, continuation);
        // A suspended downstream returns COROUTINE_SUSPENDED, which goes back to the caller;
        // otherwise A_2.a is returned.
        return emitResult == G6.a_2.COROUTINE_SUSPENDED ? emitResult : A_2.a;
    }
}
