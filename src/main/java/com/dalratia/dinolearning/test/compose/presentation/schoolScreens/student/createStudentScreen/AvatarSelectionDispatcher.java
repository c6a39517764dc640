/*
 * Forwards a chosen avatar model, together with the stored view model, coroutine scope and m
 * value, to the onAvatarSelected helper of either the create screen or the edit screen.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen;

import androidx.compose.material3.M;

import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// One shared class for the create and edit avatar callbacks; caseIndex selects which one runs
public final class AvatarSelectionDispatcher implements Function1 {
    /**
     * Only 0 routes to the create screen's handler. Any other value, such as 1 or -1, selects the
     * edit screen's handler.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final M sheetState;
    public final StudentViewModel viewModel;

    public AvatarSelectionDispatcher(StudentViewModel viewModel, CoroutineScope coroutineScope, M m, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        this.sheetState = m;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the switch, so a value that is not an AvatarBottomSheetModel
        // throws ClassCastException before either handler runs.
        AvatarBottomSheetModel model = (AvatarBottomSheetModel) obj;
        switch (this.caseIndex) {
            case 0:
                // Both handlers receive the same four values in the same order, and the handler's
                // return value becomes this callback's result.
                return SelectAvatarSheetContent.onAvatarSelected(this.viewModel, this.scope, this.sheetState, model);
            default:
                return com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.SelectAvatarSheetContent.onAvatarSelected(this.viewModel, this.scope, this.sheetState, model);
        }
    }
}
