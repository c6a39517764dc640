/*
 * Wraps the content word list bottom sheet as a two-argument composable function. It reads the
 * gradebook state through the captured state delegate and passes that state's content word list to
 * LessonContentWordListBottomSheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ContentWordListSheet implements Function2 {
    /**
     * Shared gradebook state; it is read afresh through StudentGradebookScreen$lambda$1 on each
     * non-skipped invoke, so the sheet uses the current word list.
     */
    final State<StudentGradebookState> studentGradebookStateDelegate;

    public ContentWordListSheet(State<StudentGradebookState> state) {
        this.studentGradebookStateDelegate = state;
    }

    /**
     * Unboxes the composer and the change mask and forwards them to the typed invoke. The return
     * value is the same A6.A_2.a on every call.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Only when the masked change bits equal 2 and the composer is skipping is the group
        // skipped; otherwise the sheet is emitted again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SelectActivityFilterBottomSheetKt.LessonContentWordListBottomSheet(StudentGradebookScreenKt.StudentGradebookScreen$lambda$1(this.studentGradebookStateDelegate).getContentWordList(), $composer, 8);
        }
    }
}
