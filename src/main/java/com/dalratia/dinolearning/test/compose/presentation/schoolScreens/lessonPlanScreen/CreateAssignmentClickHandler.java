/*
 * Handles a tap on a lesson plan child item. It records the item's id as the target lesson,
 * switches the shared bottom sheet to the create-assignment form and expands the sheet through the
 * screen helper. All state lives in the MutableState holders and sheet state passed in by the
 * caller, so the handler owns none of it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CreateAssignmentClickHandler implements Function1<ClassroomLessonPlanChildItem, Unit> {
    final MutableState<Integer> lessonId;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final CoroutineScope scope;
    final androidx.compose.material3.BottomSheetScaffoldState bottomSheetState;

    public CreateAssignmentClickHandler(MutableState<Integer> lessonId, MutableState<DinoBottomSheetType> bottomSheetType, CoroutineScope scope, androidx.compose.material3.BottomSheetScaffoldState bottomSheetState) {
        this.lessonId = lessonId;
        this.bottomSheetType = bottomSheetType;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }
    /**
     * Kotlin-callable entry point that runs handle and returns Unit.INSTANCE, as Function1
     * requires.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ClassroomLessonPlanChildItem obj) {
        handle(obj);
        return Unit.INSTANCE;
    }

    public final void handle(ClassroomLessonPlanChildItem classroomLessonPlanChildItem) {
        // A null item sets the lesson id to null instead of throwing, while an item with id 7
        // stores 7.
        this.lessonId.setValue(classroomLessonPlanChildItem != null ? Integer.valueOf(classroomLessonPlanChildItem.getId()) : null);
        this.bottomSheetType.setValue(DinoBottomSheetType.CreateAssignment);
        // Expansion runs after both values are set, so the sheet opens with the create form and
        // lesson id already in place.
        ClassroomLessonPlanScreenKt.expandBottomSheet(this.scope, this.bottomSheetState);
    }
}
