/*
 * Takes a test-report id as an Integer and sends a GetTestReport event for it to the view model.
 * It then sets the bottom sheet type to TestResult and launches ShowBottomSheetEffect on the
 * stored coroutine scope with the stored sheet state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import androidx.compose.material3.M;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;

import helpers.ComposeHelpers;
import lang.UnitValue;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TestReportClickHandler implements Function1 {
    /**
     * All four collaborators are supplied by the caller and used on every invocation; none of them
     * is replaced here.
     */
    final M bottomSheetState;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final MyProgressViewModel myProgressViewModel;
    final CoroutineScope scope;

    public TestReportClickHandler(MyProgressViewModel myProgressViewModel, MutableState<DinoBottomSheetType> mutableState, CoroutineScope coroutineScope, M m) {
        this.myProgressViewModel = myProgressViewModel;
        this.bottomSheetType = mutableState;
        this.scope = coroutineScope;
        this.bottomSheetState = m;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return UnitValue.INSTANCE;
    }

    /**
     * A null id is sent as 0. The steps run in a fixed order: the event is sent first, the sheet
     * type is set next, and the effect is launched last.
     */
    public final void invoke(Integer num) {
        this.myProgressViewModel.onEvent(new MyProgressEvent.GetTestReport(num != null ? num.intValue() : 0));
        this.bottomSheetType.setValue(DinoBottomSheetType.TestResult);
        ComposeHelpers.launch(this.scope, null, null, new ShowBottomSheetEffect(this.bottomSheetState, null), 3);
    }
}
