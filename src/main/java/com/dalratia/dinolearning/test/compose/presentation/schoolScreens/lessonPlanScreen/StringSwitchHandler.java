/*
 * Single Function1 type that routes text entered in the lesson plan bottom sheet to either the
 * edit or the create confirmation, chosen by the mode fixed at construction. Both targets receive
 * the same view model, sheet-type state, scope and sheet-state object, so one class serves two
 * callbacks.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class StringSwitchHandler implements Function1 {
    // Selects which assignment action receives the entered text: 0 edits, anything else creates.
    public final int mode;
    public final ClassroomLessonPlanViewModel viewModel;
    public final MutableState bottomSheetType;
    public final CoroutineScope scope;
    public final androidx.compose.material3.M bottomSheetState;

    public StringSwitchHandler(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState mutableState, CoroutineScope coroutineScope, androidx.compose.material3.M m, int i) {
        this.mode = i;
        this.viewModel = classroomLessonPlanViewModel;
        this.bottomSheetType = mutableState;
        this.scope = coroutineScope;
        this.bottomSheetState = m;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.bottomSheetType;
        ClassroomLessonPlanViewModel classroomLessonPlanViewModel = this.viewModel;
        androidx.compose.material3.M m = this.bottomSheetState;
        // The argument is cast to String, so any other type throws ClassCastException before the
        // switch runs.
        String it = (String) obj;
        // The chosen confirmation's return value is passed back unchanged as the callback's
        // result.
        switch (i) {
            case 0:
                return LessonPlanBottomSheetContent.confirmEditAssignment(classroomLessonPlanViewModel, mutableState, coroutineScope, m, it);
            default:
                return LessonPlanBottomSheetContent.confirmCreateAssignment(classroomLessonPlanViewModel, mutableState, coroutineScope, m, it);
        }
    }
}
