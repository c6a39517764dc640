/*
 * Composable body for the lesson plan bottom sheet, chosen again from bottomSheetType on each
 * composition that is not skipped. One mapped case shows the activity filter sheet. Its callback,
 * a MultiCaseLambda, carries the view model, scope and sheet state. Another case shows the word
 * list from the current lesson plan state. A null type or any other case emits an empty group.
 * onFilterSelected sends a FilterActivities event to the view model and only then launches
 * HideBottomSheetJob in the captured scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.buttons.MultiCaseLambda;
import stdlib.UnitValue;

public final class BottomSheetContent implements Function2 {
    final androidx.compose.material3.M bottomSheetState;
    /**
     * Read inside invoke, so a new value here leads to a different branch on the next composition.
     */
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final State<LessonPlanState> lessonPlanStateDelegate;
    final LessonPlanViewModel lessonPlanViewModel;
    final CoroutineScope scope;

    public BottomSheetContent(MutableState<DinoBottomSheetType> mutableState, LessonPlanViewModel lessonPlanViewModel, CoroutineScope coroutineScope, androidx.compose.material3.M m, State<LessonPlanState> state) {
        this.bottomSheetType = mutableState;
        this.lessonPlanViewModel = lessonPlanViewModel;
        this.scope = coroutineScope;
        this.bottomSheetState = m;
        this.lessonPlanStateDelegate = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry: unboxes the Number flags argument and returns Unit, as Kotlin
        // expects a result.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) != 2 || !composer.getSkipping()) {
            DinoBottomSheetType dinoBottomSheetTypeValue = this.bottomSheetType.getValue();
            // A null sheet type gives -1, which matches neither case below and so lands in the
            // empty group. A non-null type is looked up by its ordinal in the screen's switch map.
            int i2 = dinoBottomSheetTypeValue == null ? -1 : LessonPlanScreenKt$LessonPlanScreen$5$WhenMappings.$EnumSwitchMapping$0[dinoBottomSheetTypeValue.ordinal()];
            if (i2 != 1) {
                if (i2 != 2) {
                    // An empty group is still started and ended, so this branch keeps the same
                    // group shape as the other two.
                    composer.startReplaceGroup(-2090926124);
                    composer.endReplaceGroup();
                    return;
                } else {
                    composer.startReplaceGroup(-1314378319);
                    // Reads the lesson plan state at composition time, so the sheet shows whatever
                    // contentWordList holds now.
                    SelectActivityFilterBottomSheetKt.LessonContentWordListBottomSheet(LessonPlanScreenKt.LessonPlanScreen$lambda$0(this.lessonPlanStateDelegate).getContentWordList(), composer, 8);
                    composer.endReplaceGroup();
                    return;
                }
            }
            composer.startReplaceGroup(-1314393577);
            // MultiCaseLambda kind 6 receives the same view model, scope and sheet state that
            // onFilterSelected takes besides the filter index.
            SelectActivityFilterBottomSheetKt.SelectActivityFilterBottomSheet(new MultiCaseLambda(6, this.lessonPlanViewModel, this.scope, this.bottomSheetState), composer, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Public static entry that forwards unchanged to the private handler. i is the selected filter
     * and becomes the FilterActivities argument.
     */
    public static UnitValue onFilterSelected(LessonPlanViewModel lessonPlanViewModel, CoroutineScope coroutineScope, androidx.compose.material3.M m, int i) {
        return onFilterActivitiesSelected(lessonPlanViewModel, coroutineScope, m, i);
    }

    private static final UnitValue onFilterActivitiesSelected(LessonPlanViewModel lessonPlanViewModel, CoroutineScope coroutineScope, androidx.compose.material3.M m, int i) {
        lessonPlanViewModel.onEvent(new LessonPlanEvent.FilterActivities(i));
        // Runs only after the event has been sent, so the view model already has FilterActivities
        // when HideBottomSheetJob is built with m and launched in coroutineScope.
        ComposeHelpers.launchCoroutine(coroutineScope, null, null, new HideBottomSheetJob(m, null), 3);
        return UnitValue.INSTANCE;
    }
}
