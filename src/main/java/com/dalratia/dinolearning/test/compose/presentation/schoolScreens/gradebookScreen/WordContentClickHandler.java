/*
 * Handles a click on a content word. It sends a LoadWordContent event for the clicked id to the
 * gradebook view model, then passes a BottomSheetShowCoroutine built on the captured sheet state
 * to F6.a_2.x0 together with the captured scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import androidx.compose.material3.M;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class WordContentClickHandler implements Function1 {
    final StudentGradebookViewModel viewModel;
    final CoroutineScope $scope;
    final M bottomSheetState;

    public WordContentClickHandler(StudentGradebookViewModel studentGradebookViewModel, CoroutineScope coroutineScope, M m) {
        this.viewModel = studentGradebookViewModel;
        this.$scope = coroutineScope;
        this.bottomSheetState = m;
    }

    /**
     * Casts the argument to Integer, so any other type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object contentId) {
        invoke((Integer) contentId);
        return A6.A_2.a;
    }

    public final void invoke(Integer contentId) {
        // A null id is sent as 0. The event is sent before the sheet coroutine is created.
        this.viewModel.onEvent(new StudentGradebookEvent.LoadWordContent(contentId != null ? contentId.intValue() : 0));
        F6.a_2.x0(this.$scope, null, null, new BottomSheetShowCoroutine(this.bottomSheetState, null), 3);
    }
}
