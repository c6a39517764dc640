/*
 * Handles a tap on a word-content item. It sends a LoadWordContent event with the tapped id to
 * MyGradesViewModel, then launches a coroutine in the captured scope that runs
 * BottomSheetHideEffect on the sheet state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import corelib.UnitValue;

import androidx.compose.material3.M;

import support.RuntimeSupport;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class WordContentClickHandler implements Function1 {
    final M $bottomSheetState;
    final MyGradesViewModel $myGradesViewModel;
    final CoroutineScope $scope;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return UnitValue.INSTANCE;
    }

    public WordContentClickHandler(final MyGradesViewModel myGradesViewModel, final CoroutineScope coroutineScope, final M bottomSheetState) {
        this.$myGradesViewModel = myGradesViewModel;
        this.$scope = coroutineScope;
        this.$bottomSheetState = bottomSheetState;
    }

    public final void invoke(Integer num) {
        // A null id is sent as 0 instead of being skipped.
        this.$myGradesViewModel.onEvent(new MyGradesEvent.LoadWordContent(num != null ? num.intValue() : 0));
        // launch returns without waiting, so onEvent has already been called before the sheet
        // starts hiding.
        RuntimeSupport.launch(this.$scope, null, null, new BottomSheetHideEffect(this.$bottomSheetState, null), 3);
    }
}
