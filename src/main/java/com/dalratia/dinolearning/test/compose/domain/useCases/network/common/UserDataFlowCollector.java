/*
 * Forwards each ApiResult of GetUserResponseModel to a wrapped FlowCollector, reusing the caller's
 * continuation so that any suspension happens downstream. The untyped emit is the entry point for
 * generic callers and casts its value before delegating to the typed emit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import kotlin.Unit;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserDataFlowCollector implements FlowCollector {
   final FlowCollector<ApiResult<GetUserResponseModel>> $collector;

   public UserDataFlowCollector(FlowCollector<? super ApiResult<GetUserResponseModel>> collector) {
      // The double cast through the raw type narrows the wildcard without a run-time check.
      this.$collector = (FlowCollector<ApiResult<GetUserResponseModel>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Throws ClassCastException if the value is not an ApiResult.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<GetUserResponseModel> result, Continuation<? super Unit> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // Keeps COROUTINE_SUSPENDED identical so suspension propagates to the caller; a finished
      // emit yields Unit.INSTANCE.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
