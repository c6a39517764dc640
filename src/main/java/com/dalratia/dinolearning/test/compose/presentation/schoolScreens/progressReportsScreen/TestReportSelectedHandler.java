/*
 * Callback run with a selected position. It sends a GetTestReport event to the view model, then
 * hands a HideBottomSheetAction for the captured bottom sheet state to F6.a_2.x0 together with the
 * captured scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.material3.M;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TestReportSelectedHandler implements Function1 {
    final StudentProgressReportViewModel $studentProgressReportViewModel;
    final CoroutineScope $scope;
    final M $bottomSheetState;

    @Override
    public Object invoke(Object position) {
        invoke((Integer) position);
        return A6.A_2.a;
    }

    public final void invoke(Integer position) {
        // A null position is sent as 0. For example, null gives GetTestReport(0) and 3 gives
        // GetTestReport(3).
        this.$studentProgressReportViewModel.onEvent(new StudentProgressReportEvent.GetTestReport(position != null ? position.intValue() : 0));
        F6.a_2.x0(this.$scope, null, null, new HideBottomSheetAction(this.$bottomSheetState, null), 3);
    }

    public TestReportSelectedHandler(StudentProgressReportViewModel studentProgressReportViewModel, CoroutineScope coroutineScope, M bottomSheetState) {
        this.$studentProgressReportViewModel = studentProgressReportViewModel;
        this.$scope = coroutineScope;
        this.$bottomSheetState = bottomSheetState;
    }
}
