package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import A6.A_2;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import G6.a_2;

public final class UserDataFlowCollector implements FlowCollector {
   final FlowCollector<ApiResult<GetUserResponseModel>> $collector;

   public UserDataFlowCollector(FlowCollector<? super ApiResult<GetUserResponseModel>> collector) {
      // The cast goes through raw FlowCollector to drop the wildcard. It is unchecked, so type
      // mismatches are not caught at compile time.
      this.$collector = (FlowCollector<ApiResult<GetUserResponseModel>>) (FlowCollector) collector;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The interface method takes Object, so the cast to ApiResult throws for anything else.
      return emit((ApiResult) value, continuation);
   }

   public final Object emit(ApiResult<GetUserResponseModel> result, Continuation<? super A_2> continuation) {
      Object outcome = this.$collector.emit(result, continuation);
      // Keeps COROUTINE_SUSPENDED identical so suspension propagates to the caller; a finished
      // emit yields A_2.a.
      return outcome == a_2.COROUTINE_SUSPENDED ? outcome : A_2.a;
   }
}
