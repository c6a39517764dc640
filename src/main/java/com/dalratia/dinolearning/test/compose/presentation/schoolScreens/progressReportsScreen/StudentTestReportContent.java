/*
 * Composable content that shows a student test-result bottom sheet built from the test-report
 * detail in the current progress-report state. The Object overload unboxes the changed flags and
 * returns UnitValue.INSTANCE.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestResultBottomSheetKt;

import unit.UnitValue;

import kotlin.jvm.functions.Function2;

public final class StudentTestReportContent implements Function2 {
    final State<StudentProgressReportState> studentProgressReportStateDelegate;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public StudentTestReportContent(State<StudentProgressReportState> state) {
        this.studentProgressReportStateDelegate = state;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // If the masked changed flags report no change and the composer is skipping, the content
        // is skipped. Otherwise the state is read here, during composition, so the sheet receives
        // the detail held at that moment.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TestResultBottomSheetKt.StudentTestResultBottomSheet(StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(this.studentProgressReportStateDelegate).getTestReportDetail(), composer, 8);
        }
    }
}
