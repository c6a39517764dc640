/*
 * Adapts a typed ApiResult collector to the raw FlowCollector interface: the raw emit casts its
 * argument and calls the typed emit, which forwards the value downstream.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Passes every emitted result on to the wrapped collector unchanged.
public final class ApiResultForwarder implements FlowCollector {
   final FlowCollector<ApiResult<? extends Object>> $$this$flow;

   public ApiResultForwarder(FlowCollector<? super ApiResult<? extends Object>> collector) {
      this.$$this$flow = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
   }

   public final Object emit(ApiResult<? extends Object> value, Continuation<? super A_2> continuation) {
      Object result = this.$$this$flow.emit(value, continuation);
      // A suspended downstream emit must hand its COROUTINE_SUSPENDED marker back up so that the
      // caller suspends too. Otherwise A_2.a is returned, and the downstream's own result is
      // dropped.
      if (result == G6.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return A_2.a;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.emit((ApiResult) value, continuation);
   }
}
