/*
 * Adapts a downstream FlowCollector of test report results: the untyped emit from the
 * FlowCollector interface casts its argument and hands it to the typed emit, which calls the
 * wrapped collector with the same continuation and normalizes what it returns.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.GetStudentTestReportResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Forwards each test report result to the enclosing flow's collector. */
public final class GetStudentTestReportCollector implements FlowCollector {
    /**
     * Set once in the constructor; the cast there only narrows the wildcard type and checks
     * nothing at run time.
     */
    final FlowCollector<ApiResult<GetStudentTestReportResponse>> $$this$flow;

    public GetStudentTestReportCollector(FlowCollector<? super ApiResult<GetStudentTestReportResponse>> collector) {
        this.$$this$flow = (FlowCollector<ApiResult<GetStudentTestReportResponse>>) (FlowCollector) collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // A value that is not an ApiResult fails here with ClassCastException before the wrapped
        // collector sees it.
        return emit((ApiResult) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(ApiResult<GetStudentTestReportResponse> value, Continuation<? super Unit> $completion) {
        Object objEmit = this.$$this$flow.emit(value, $completion);
        // Example: a downstream COROUTINE_SUSPENDED is returned as is so the caller suspends; any
        // other return becomes Unit.INSTANCE.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
