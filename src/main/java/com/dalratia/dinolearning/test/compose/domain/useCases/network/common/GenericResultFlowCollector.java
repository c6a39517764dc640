/*
 * Passes each ApiResult emitted into it on to a wrapped FlowCollector of ApiResult with any
 * payload, reusing the caller's continuation so suspension happens in the downstream collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import kotlin.Unit;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GenericResultFlowCollector implements FlowCollector {
   final FlowCollector<ApiResult<? extends Object>> $collector;

   public GenericResultFlowCollector(FlowCollector<? super ApiResult<? extends Object>> collector) {
      // The double cast only changes the generic type; no run-time check is made.
      this.$collector = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Bridge for untyped callers; anything other than an ApiResult fails with
      // ClassCastException.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<? extends Object> result, Continuation<? super Unit> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // Returns the suspended marker as is so the caller suspends; otherwise returns Unit.INSTANCE.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
