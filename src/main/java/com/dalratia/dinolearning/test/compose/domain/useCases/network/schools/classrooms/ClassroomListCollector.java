/*
 * Relays ApiResult values of GetClassroomListResponse to a downstream FlowCollector unchanged.
 * Entry is through the raw emit, which casts to ApiResult and calls the typed emit; the typed emit
 * returns downstream's suspension marker or Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClassroomListCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetClassroomListResponse>> downstream;

    public ClassroomListCollector(FlowCollector<? super ApiResult<GetClassroomListResponse>> downstream) {
        // Unchecked narrowing of a contravariant collector type; because of erasure, no check
        // occurs at runtime.
        this.downstream = (FlowCollector<ApiResult<GetClassroomListResponse>>) downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetClassroomListResponse> value, Continuation<? super Unit> continuation) {
        Object emitResult;

        emitResult = this.downstream.emit(value, continuation);
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            // Any downstream result other than the suspension marker becomes Unit.
            return Unit.INSTANCE;
        }
    }
}
