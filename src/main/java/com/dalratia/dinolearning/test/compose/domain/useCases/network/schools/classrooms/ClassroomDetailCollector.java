/*
 * Passes each ApiResult of GetClassroomDetailResponse through to a downstream FlowCollector. The
 * raw emit casts and defers to the typed emit, which calls downstream and then either passes on
 * its suspension or completes with Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClassroomDetailCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetClassroomDetailResponse>> downstream;

    public ClassroomDetailCollector(FlowCollector<? super ApiResult<GetClassroomDetailResponse>> downstream) {
        this.downstream = (FlowCollector<ApiResult<GetClassroomDetailResponse>>) downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetClassroomDetailResponse> value, Continuation<? super Unit> continuation) {
        Object emitResult;

        emitResult = this.downstream.emit(value, continuation);
        // When downstream suspends, returning the marker makes this emit suspend too, so the
        // caller's coroutine waits until downstream resumes it.
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            return Unit.INSTANCE;
        }
    }
}
