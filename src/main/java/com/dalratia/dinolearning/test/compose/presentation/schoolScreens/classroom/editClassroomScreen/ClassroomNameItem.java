/*
 * Shows the editable classroom name as a lazy-list row and routes typed text to the classroom view
 * model. Each composition reads the name from the shared classroom state. Edits go through a
 * ClassroomInputHandler built with this item's view model. The static inputClassroomName wraps a
 * given text in an InputClassroomName event. The field's text always comes from the state; this
 * class keeps no copy of it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import base.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.buttons.DinoInputComponents;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.ClassroomInputHandler;

import kotlin.jvm.functions.Function3;

public final class ClassroomNameItem implements Function3 {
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
            // The name is read at composition time, so the field shows whatever name the state
            // holds when this row composes.
            String classroomName = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate)
                    .getEditClassroomData().getClassroomName();
            ClassroomViewModel classroomViewModel = this.classroomViewModel;
            // The label states a 3 to 10 character limit, but this class does no length check. The
            // text is passed on exactly as the field delivers it.
            DinoInputComponents.DinoSelectableInputField(null, "Classroom name (3-10 character)", classroomName, false,
                    false, new ClassroomInputHandler(classroomViewModel, 3), 0, 384, $composer, 51);
        }
    }

    public ClassroomNameItem(State<ClassroomState> state, ClassroomViewModel classroomViewModel) {
        this.classroomStateDelegate = state;
        this.classroomViewModel = classroomViewModel;
    }

    /**
     * This static entry point lets code outside this class send a name edit. It delegates to the
     * private lambda body.
     */
    public static UnitValue inputClassroomName(ClassroomViewModel classroomViewModel, String name) {
        return invoke$lambda$0(classroomViewModel, name);
    }

    private static final UnitValue invoke$lambda$0(ClassroomViewModel classroomViewModel, String it) {
        // Each call sends exactly one event, and returning UnitValue.INSTANCE lets the method
        // stand in for a Kotlin function that returns Unit.
        classroomViewModel.onEvent(new ClassroomEvent.ClassroomEditEvents.InputClassroomName(it));
        return UnitValue.INSTANCE;
    }
}
