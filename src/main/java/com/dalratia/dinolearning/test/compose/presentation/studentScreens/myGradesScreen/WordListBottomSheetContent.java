/*
 * Composable content for the word-list bottom sheet: it reads the content word list from the
 * current MyGradesState and renders it with LessonContentWordListBottomSheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import corelib.UnitValue;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class WordListBottomSheetContent implements Function2 {
    final State<MyGradesState> $myGradesState$delegate;

    /**
     * Generic Function2 entry point: the second argument is the change-flag number, converted with
     * intValue before the composable body runs.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public WordListBottomSheetContent(final State<MyGradesState> state) {
        this.$myGradesState$delegate = state;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the change flags show nothing relevant changed and the composer allows skipping,
        // the previous content is kept and the state is not read.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectActivityFilterBottomSheetKt.LessonContentWordListBottomSheet(MyGradesScreenKt.MyGradesScreen$lambda$0(this.$myGradesState$delegate).getContentWordList(), composer, 8);
        }
    }
}
