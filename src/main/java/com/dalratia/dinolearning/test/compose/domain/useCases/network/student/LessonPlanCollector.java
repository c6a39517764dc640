/*
 * Forwards ApiResult<GetLessonPlanResponse> values into $downstream. The interface emit casts the
 * value and calls the typed emit, which relays it and normalises the reply.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetLessonPlanResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each result to the collector of the enclosing flow.
public final class LessonPlanCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetLessonPlanResponse>> $downstream;

    public LessonPlanCollector(FlowCollector<? super ApiResult<GetLessonPlanResponse>> flowCollector) {
        // The double cast narrows the wildcard bound without a runtime check, since generic types
        // are erased.
        this.$downstream = (FlowCollector<ApiResult<GetLessonPlanResponse>>) (FlowCollector) flowCollector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetLessonPlanResponse> apiResult, Continuation<? super A_2> continuation) {
        Object emitResult = this.$downstream.emit(apiResult, continuation);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends as well; every other
        // reply becomes A_2.a.
        return emitResult == G6.a_2.COROUTINE_SUSPENDED ? emitResult : A_2.a;
    }
}
