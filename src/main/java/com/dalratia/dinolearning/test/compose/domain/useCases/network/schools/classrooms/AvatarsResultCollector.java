/*
 * Forwards ApiResult values carrying a GetAllAvatarsResponse to a downstream FlowCollector of that
 * type. The raw emit casts its argument to ApiResult and calls the typed emit. The typed emit
 * passes the value on and returns the suspension marker if downstream suspended, otherwise Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class AvatarsResultCollector implements FlowCollector {
        final FlowCollector<ApiResult<GetAllAvatarsResponse>> downstream;

        public AvatarsResultCollector(FlowCollector<? super ApiResult<GetAllAvatarsResponse>> downstream) {
                // The cast fixes the payload type, but emit checks only the ApiResult class; the
                // payload type is erased and never verified.
                this.downstream = (FlowCollector<ApiResult<GetAllAvatarsResponse>>)downstream;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
                return emit((ApiResult) value, continuation);
        }

        public final Object emit(ApiResult<GetAllAvatarsResponse> value, Continuation<? super Unit> continuation) {
                Object emitResult;

                emitResult = this.downstream.emit(value, continuation);
                if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emitResult;
                } else {
                        return Unit.INSTANCE;
                }
        }
}
