/*
 * Shows the classroom code as one lazy-list row of the edit classroom screen, reading the value
 * from the shared classroom state each time it composes. The caller builds it with the state
 * holder and uses it as a Function3 item content. The untyped invoke unpacks the scope, composer
 * and change flags and hands them to the typed composable invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import base.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.buttons.DinoInputComponents;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;

import kotlin.jvm.functions.Function3;

public final class ClassroomCodeItem implements Function3 {
    final State<ClassroomState> classroomStateDelegate;

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // The casts throw ClassCastException if the list passes other types, and the change flags
        // arrive boxed, so they are unboxed here.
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
            // No input handler is passed (null), so this field raises no edit event, unlike
            // ClassroomNameItem, which passes a ClassroomInputHandler.
            DinoInputComponents.DinoSelectableInputField(null, "Classroom code",
                    EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate).getEditClassroomData()
                            .getClassroomCode(), true, false, null, 0, 24960, $composer, 99);
        }
    }

    public ClassroomCodeItem(State<ClassroomState> state) {
        this.classroomStateDelegate = state;
    }
}
