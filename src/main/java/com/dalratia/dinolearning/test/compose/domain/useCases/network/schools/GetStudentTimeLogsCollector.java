package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTimeLogs.GetStudentTimeLogsResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Forwards each time log result to the enclosing flow's collector. */
public final class GetStudentTimeLogsCollector implements FlowCollector {
    /**
     * Downstream collector that receives every emitted value. It is fixed at construction and
     * never replaced.
     */
    final FlowCollector<ApiResult<GetStudentTimeLogsResponse>> $$this$flow;

    public GetStudentTimeLogsCollector(FlowCollector<? super ApiResult<GetStudentTimeLogsResponse>> collector) {
        this.$$this$flow = (FlowCollector<ApiResult<GetStudentTimeLogsResponse>>) (FlowCollector) collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((ApiResult) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(ApiResult<GetStudentTimeLogsResponse> value, Continuation<? super Unit> $completion) {
        Object objEmit = this.$$this$flow.emit(value, $completion);
        // Only the suspension marker is passed on as is. Any other return from the downstream emit
        // is replaced by Unit.INSTANCE.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
