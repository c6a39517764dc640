/*
 * Handles a request to show a word list. It sends a LoadWordContent event for the given id to the
 * lesson plan view model, switches the bottom sheet to the word list content and expands the
 * sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class WordContentClickHandler implements Function1<Integer, Unit> {
    final ClassroomLessonPlanViewModel viewModel;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final CoroutineScope scope;
    final androidx.compose.material3.BottomSheetScaffoldState bottomSheetState;

    public WordContentClickHandler(ClassroomLessonPlanViewModel viewModel, MutableState<DinoBottomSheetType> bottomSheetType, CoroutineScope scope, androidx.compose.material3.BottomSheetScaffoldState bottomSheetState) {
        this.viewModel = viewModel;
        this.bottomSheetType = bottomSheetType;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        handle(obj);
        return Unit.INSTANCE;
    }

    public final void handle(Integer num) {
        // A null id is sent as 0 rather than rejected, while an id of 12 loads word content 12.
        this.viewModel.onEvent(new ClassroomLessonPlanEvent.LoadWordContent(num != null ? num.intValue() : 0));
        // The sheet type is set after the event and before expansion, so the sheet opens on the
        // word list view.
        this.bottomSheetType.setValue(DinoBottomSheetType.WordListContent);
        ClassroomLessonPlanScreenKt.expandBottomSheet(this.scope, this.bottomSheetState);
    }
}
