package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        return emit((ApiResult) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(ApiResult<GetClassroomLessonPlanResponse> value, Continuation<? super Unit> $completion) {
        Object objEmit = this.$$this$flow.emit(value, $completion);
        // When the downstream emit suspends, COROUTINE_SUSPENDED is handed back unchanged so the
        // caller suspends too. Otherwise completion is reported as Unit.INSTANCE.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
