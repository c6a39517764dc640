/*
 * Forwards ApiResult values to a single downstream FlowCollector fixed at construction. The raw
 * emit narrows its argument and calls the typed emit, whose return value follows the
 * suspend-function convention: the suspension marker when downstream suspended, Unit when it
 * finished.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ApiResultRelay implements FlowCollector {
        /**
         * Set once in the constructor and never replaced; every emitted value goes here.
         */
        final FlowCollector<ApiResult<? extends Object>> downstream;

        public ApiResultRelay(FlowCollector<? super ApiResult<? extends Object>> downstream) {
                this.downstream = (FlowCollector<ApiResult<? extends Object>>)downstream;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
                return emit((ApiResult) value, continuation);
        }

        public final Object emit(ApiResult<? extends Object> value, Continuation<? super Unit> continuation) {
                Object emitResult;

                emitResult = this.downstream.emit(value, continuation);
                if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emitResult;
                } else {
                        return Unit.INSTANCE;
                }
        }
}
