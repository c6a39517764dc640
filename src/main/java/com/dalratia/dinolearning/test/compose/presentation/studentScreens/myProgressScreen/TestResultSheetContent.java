/*
 * Supplies bottom-sheet content for the progress screen. On each composition it checks the shared
 * sheet-type state and draws TestResultBottomSheet with the test report detail from the screen
 * state only when the type is TestResult. For every other sheet type it emits nothing, so changing
 * the type state is what shows or hides this sheet body.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestResultBottomSheetKt;

import kotlin.jvm.functions.Function2;

import lang.UnitValue;

public final class TestResultSheetContent implements Function2 {

    /**
     * Sheet type shared with the screen; it is read during composition, so writing it recomposes
     * this content.
     */
    final MutableState<DinoBottomSheetType> $bottomSheetType;
    final State<MyProgressState> $myProgressState$delegate;

    public TestResultSheetContent(MutableState<DinoBottomSheetType> mutableState, State<MyProgressState> state) {
        this.$bottomSheetType = mutableState;
        this.$myProgressState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The changed flags are checked first so a skippable, unchanged call does no work at all.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$bottomSheetType.getValue() == DinoBottomSheetType.TestResult) {
            TestResultBottomSheetKt.TestResultBottomSheet(MyProgressScreenKt.MyProgressScreen$lambda$0(this.$myProgressState$delegate).getTestReportDetail(), composer, 0);
        }
    }
}
