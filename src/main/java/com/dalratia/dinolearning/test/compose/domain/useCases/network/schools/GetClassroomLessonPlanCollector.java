package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import A6.A_2;
import G6.a_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Forwards each lesson plan result to the enclosing flow's collector. */
public final class GetClassroomLessonPlanCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetClassroomLessonPlanResponse>> $$this$flow;

    public GetClassroomLessonPlanCollector(FlowCollector<? super ApiResult<GetClassroomLessonPlanResponse>> collector) {
        // The raw cast drops the wildcard so the collector can be stored with an exact type.
        // Nothing is checked at runtime.
        this.$$this$flow = (FlowCollector<ApiResult<GetClassroomLessonPlanResponse>>) (FlowCollector) collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point. A value that is not an ApiResult fails here with ClassCastException
        // before it reaches the downstream collector.
        return emit((ApiResult) obj, (Continuation<? super A_2>) continuation);
    }

    public final Object emit(ApiResult<GetClassroomLessonPlanResponse> value, Continuation<? super A_2> $completion) {
        Object objEmit = this.$$this$flow.emit(value, $completion);
        // When the downstream emit suspends, COROUTINE_SUSPENDED is handed back unchanged so the
        // caller suspends too. Otherwise completion is reported as A_2.a.
        return objEmit == a_2.COROUTINE_SUSPENDED ? objEmit : A_2.a;
    }
}
