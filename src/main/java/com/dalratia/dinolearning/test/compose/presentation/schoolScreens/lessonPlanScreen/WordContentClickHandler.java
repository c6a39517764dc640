package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;

import unit.UnitValue;

import composeutil.ComposeHelpers;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click callback for a word entry. It takes the clicked word's id as an Integer.
 */
public final class WordContentClickHandler implements Function1 {
    final ClassroomLessonPlanViewModel viewModel;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final CoroutineScope scope;
    final androidx.compose.material3.M bottomSheetState;

    public WordContentClickHandler(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState<DinoBottomSheetType> mutableState, CoroutineScope coroutineScope, androidx.compose.material3.M m) {
        this.viewModel = classroomLessonPlanViewModel;
        this.bottomSheetType = mutableState;
        this.scope = coroutineScope;
        this.bottomSheetState = m;
    }
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return UnitValue.INSTANCE;
    }

    /**
     * A null id is sent as 0. The event goes to the view model first, then the sheet type becomes
     * WordListContent, and the task on scope is launched last.
     */
    public final void invoke(Integer num) {
        this.viewModel.onEvent(new ClassroomLessonPlanEvent.LoadWordContent(num != null ? num.intValue() : 0));
        this.bottomSheetType.setValue(DinoBottomSheetType.WordListContent);
        ComposeHelpers.launch(this.scope, null, null, new HideSheetTask(this.bottomSheetState, null), 3);
    }
}
