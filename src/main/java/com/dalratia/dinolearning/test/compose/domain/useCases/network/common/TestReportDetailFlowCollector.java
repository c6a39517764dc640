/*
 * Relays each ApiResult of TestResultDetailResponse to a wrapped FlowCollector. The untyped emit
 * casts its value and calls the typed emit, which forwards the result and continuation downstream
 * and maps any finished call to Unit.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import kotlin.Unit;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TestReportDetailFlowCollector implements FlowCollector {
   /**
    * Set once by the constructor and never replaced; every emit goes to it.
    */
   final FlowCollector<ApiResult<TestResultDetailResponse>> $collector;

   public TestReportDetailFlowCollector(FlowCollector<? super ApiResult<TestResultDetailResponse>> collector) {
      this.$collector = (FlowCollector<ApiResult<TestResultDetailResponse>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // A value of another type fails with ClassCastException before any downstream call.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<TestResultDetailResponse> result, Continuation<? super Unit> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // Passing the suspended marker through is what lets the downstream collector suspend;
      // otherwise Unit.INSTANCE is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
