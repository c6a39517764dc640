/*
 * Wraps a FlowCollector of ApiResult with any payload and relays each emitted result to it
 * unchanged, with the same continuation. That collector therefore controls suspension, and the
 * return value only signals whether it suspended.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import kotlin.Unit;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObjectResultFlowCollector implements FlowCollector {
   final FlowCollector<ApiResult<? extends Object>> $collector;

   public ObjectResultFlowCollector(FlowCollector<? super ApiResult<? extends Object>> collector) {
      // Only the generic type changes through the raw cast; the object is stored as given.
      this.$collector = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Because of this cast, a value that is not an ApiResult throws ClassCastException.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<? extends Object> result, Continuation<? super Unit> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // The suspended marker must pass through unchanged for suspension to work; other results
      // become Unit.INSTANCE.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
