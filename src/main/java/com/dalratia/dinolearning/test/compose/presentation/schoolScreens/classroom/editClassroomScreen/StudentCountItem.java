/*
 * Shows the total students number input row of the edit classroom screen and forwards edited text
 * to the classroom view model. Each composition reads the student count from the shared classroom
 * state and turns it into text for DinoInputNumber. It also attaches a ClassroomInputHandler built
 * with this item's view model. inputStudentCount, the static form of the edit body, wraps a given
 * text in an InputClassroomStudent event.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import base.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputNumberKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.ClassroomInputHandler;

import kotlin.jvm.functions.Function3;

public final class StudentCountItem implements Function3 {
    final State<ClassroomState> classroomStateDelegate;

    final ClassroomViewModel classroomViewModel;

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int it) {
        // Skip when nothing changed since the last composition
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // String.valueOf turns the count into plain text, so a count of 25 shows as "25". The
            // field never receives the number itself.
            String string = String.valueOf(EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate)
                    .getEditClassroomData().getStudentCount());
            ClassroomViewModel classroomViewModel = this.classroomViewModel;
            DinoInputNumberKt.DinoInputNumber(null, "Total students", string, false, false,
                    new ClassroomInputHandler(classroomViewModel, 4), $composer, 48, 25);
        }
    }

    public StudentCountItem(State<ClassroomState> state, ClassroomViewModel classroomViewModel) {
        this.classroomStateDelegate = state;
        this.classroomViewModel = classroomViewModel;
    }

    /**
     * The count comes in as text, not as a number, so nothing on this path converts it.
     */
    public static UnitValue inputStudentCount(ClassroomViewModel classroomViewModel, String count) {
        return invoke$lambda$0(classroomViewModel, count);
    }

    private static final UnitValue invoke$lambda$0(ClassroomViewModel classroomViewModel, String it) {
        // Nothing here parses or range-checks the text. An empty or non-numeric text goes to the
        // view model unchanged.
        classroomViewModel.onEvent(new ClassroomEvent.ClassroomEditEvents.InputClassroomStudent(it));
        return UnitValue.INSTANCE;
    }
}
