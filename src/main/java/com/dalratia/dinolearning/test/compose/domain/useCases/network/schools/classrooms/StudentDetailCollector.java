/*
 * Passes ApiResult values of GetStudentDetailResponse through to a downstream FlowCollector
 * without change. The untyped emit casts and calls the typed one, which returns the suspension
 * marker when downstream suspended and Unit when it returned at once.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class StudentDetailCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetStudentDetailResponse>> downstream;

    public StudentDetailCollector(FlowCollector<? super ApiResult<GetStudentDetailResponse>> downstream) {
        this.downstream = (FlowCollector<ApiResult<GetStudentDetailResponse>>) downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridge from the raw interface method; it checks only the ApiResult class, not the
        // payload type.
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetStudentDetailResponse> value, Continuation<? super Unit> continuation) {
        Object emitResult;

        emitResult = this.downstream.emit(value, continuation);
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            return Unit.INSTANCE;
        }
    }
}
