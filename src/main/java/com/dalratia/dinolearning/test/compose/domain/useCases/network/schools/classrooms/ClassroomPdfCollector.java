/*
 * Forwards each ApiResult holding a GetClassroomPdfResponse to the wrapped FlowCollector. The raw
 * emit narrows the value to ApiResult and calls the typed emit. The typed emit passes on the
 * caller's continuation and reports suspension with the coroutine marker or completion with Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClassroomPdfCollector implements FlowCollector {
    final FlowCollector<ApiResult<GetClassroomPdfResponse>> downstream;

    public ClassroomPdfCollector(FlowCollector<? super ApiResult<GetClassroomPdfResponse>> downstream) {
        this.downstream = (FlowCollector<ApiResult<GetClassroomPdfResponse>>) downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value of another class throws ClassCastException here; null passes the cast and goes
        // on to downstream.
        return emit((ApiResult) value, continuation);
    }

    public final Object emit(ApiResult<GetClassroomPdfResponse> value, Continuation<? super Unit> continuation) {
        Object emitResult;

        emitResult = this.downstream.emit(value, continuation);
        if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitResult;
        } else {
            return Unit.INSTANCE;
        }
    }
}
