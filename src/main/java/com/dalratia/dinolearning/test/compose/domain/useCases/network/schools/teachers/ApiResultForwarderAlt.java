/*
 * Wraps a collector of ApiResult values behind the raw FlowCollector interface, routing every raw
 * emit through the typed overload to the wrapped collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Passes every emitted result on to the wrapped collector unchanged.
public final class ApiResultForwarderAlt implements FlowCollector {
   final FlowCollector<ApiResult<? extends Object>> $$this$flow;

   public ApiResultForwarderAlt(FlowCollector<? super ApiResult<? extends Object>> collector) {
      this.$$this$flow = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
   }

   public final Object emit(ApiResult<? extends Object> value, Continuation<? super A_2> continuation) {
      Object result = this.$$this$flow.emit(value, continuation);
      // Returning the suspension marker unchanged keeps the caller suspended until the downstream
      // resumes.
      if (result == G6.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return A_2.a;
   }

   /**
    * Raw bridge method: a value that is not an ApiResult fails the cast with a ClassCastException
    * before it reaches the wrapped collector.
    */
   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.emit((ApiResult) value, continuation);
   }
}
