/*
 * Bridges the raw FlowCollector interface to a collector typed for ApiResult values. The raw emit
 * casts and delegates, and the typed emit forwards to the wrapped collector.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Passes every emitted result on to the wrapped collector unchanged.
public final class ApiResultForwarderCopy implements FlowCollector {
   final FlowCollector<ApiResult<? extends Object>> $$this$flow;

   public ApiResultForwarderCopy(FlowCollector<? super ApiResult<? extends Object>> collector) {
      // The cast through raw FlowCollector removes the ? super wildcard so that the field can be
      // typed exactly. Java only warns about this as an unchecked cast.
      this.$$this$flow = (FlowCollector<ApiResult<? extends Object>>) (FlowCollector) collector;
   }

   public final Object emit(ApiResult<? extends Object> value, Continuation<? super A_2> continuation) {
      Object result = this.$$this$flow.emit(value, continuation);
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
