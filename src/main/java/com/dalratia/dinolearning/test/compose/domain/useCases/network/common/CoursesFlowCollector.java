/*
 * Forwards each ApiResult holding a list of CourseModel to a wrapped FlowCollector. It passes the
 * caller's continuation along, so the downstream collector decides whether the emit suspends. The
 * untyped emit casts its value and delegates to the typed one.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import kotlin.Unit;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoursesFlowCollector implements FlowCollector {
   final FlowCollector<ApiResult<? extends List<CourseModel>>> $collector;

   public CoursesFlowCollector(FlowCollector<? super ApiResult<? extends List<CourseModel>>> collector) {
      // The cast through the raw type only narrows the generic wildcard; nothing is checked at run
      // time.
      this.$collector = (FlowCollector<ApiResult<? extends List<CourseModel>>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // A value that is not an ApiResult throws ClassCastException here.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<? extends List<CourseModel>> result, Continuation<? super Unit> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // A COROUTINE_SUSPENDED result must go back unchanged so the caller suspends; any completed
      // result is replaced with Unit.INSTANCE.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
