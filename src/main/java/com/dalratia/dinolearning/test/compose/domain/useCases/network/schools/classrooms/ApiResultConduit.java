/*
 * Passes each ApiResult straight to a wrapped FlowCollector without altering it. The untyped emit
 * casts the value and delegates to the typed emit, which calls downstream and then either passes
 * on its suspension or reports completion with Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ApiResultConduit implements FlowCollector {
        final FlowCollector<ApiResult<? extends Object>> downstream;

        public ApiResultConduit(FlowCollector<? super ApiResult<? extends Object>> downstream) {
                this.downstream = (FlowCollector<ApiResult<? extends Object>>)downstream;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
                return emit((ApiResult) value, continuation);
        }

        public final Object emit(ApiResult<? extends Object> value, Continuation<? super Unit> continuation) {
                Object emitResult;

                emitResult = this.downstream.emit(value, continuation);
                // Returning the suspension marker unchanged lets the caller's coroutine suspend
                // until downstream resumes it; any other result means the value was consumed.
                if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emitResult;
                } else {
                        return Unit.INSTANCE;
                }
        }
}
