/*
 * Relays each ApiResult of GetStudentsResponse to a downstream FlowCollector fixed at
 * construction. The raw emit casts and defers to the typed emit. The typed emit calls downstream
 * with the caller's continuation and returns its suspension marker, or Unit once the value was
 * accepted.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class StudentsCollector implements FlowCollector {
    /**
     * Assigned once by the constructor through an unchecked cast; it is the only target of emitted
     * values.
     */
    final FlowCollector<ApiResult<GetStudentsResponse>> downstream;

    public StudentsCollector(FlowCollector<? super ApiResult<GetStudentsResponse>> downstream) {
        this.downstream = (FlowCollector<ApiResult<GetStudentsResponse>>) downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetStudentsResponse> value, Continuation<? super Unit> continuation) {
        Object emitResult;

        emitResult = this.downstream.emit(value, continuation);
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            return Unit.INSTANCE;
        }
    }
}
