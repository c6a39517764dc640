/*
 * Forwards ApiResult values that carry lists of TeacherModel to a wrapped collector, through the
 * raw FlowCollector interface whose emit casts and delegates to the typed overload.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Passes every emitted teacher list result on to the wrapped collector unchanged.
public final class TeacherListForwarder implements FlowCollector {
   final FlowCollector<ApiResult<? extends List<TeacherModel>>> $$this$flow;

   public TeacherListForwarder(FlowCollector<? super ApiResult<? extends List<TeacherModel>>> collector) {
      this.$$this$flow = (FlowCollector<ApiResult<? extends List<TeacherModel>>>) (FlowCollector) collector;
   }

   public final Object emit(ApiResult<? extends List<TeacherModel>> value, Continuation<? super A_2> continuation) {
      Object result = this.$$this$flow.emit(value, continuation);
      // The COROUTINE_SUSPENDED marker goes back up unchanged so that the caller suspends along
      // with the downstream; a completed emit yields A_2.a instead.
      if (result == G6.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return A_2.a;
   }

   /**
    * The cast checks only the outer ApiResult type; the list's element type is erased and is not
    * verified here.
    */
   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.emit((ApiResult) value, continuation);
   }
}
