/*
 * Shows the guided learning mode switch row of the edit classroom screen and sends changes to the
 * classroom view model. Each composition reads the guide mode flag from the shared classroom
 * state. It passes that flag, with a fixed title and description, to DinoSwitchView, together with
 * a ClassroomInputHandler built with this item's view model. inputGuidedMode, the static form of
 * the change body, wraps a new flag in an InputClassroomGuidedMode event.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import base.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoSwitchViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.ClassroomInputHandler;

import kotlin.jvm.functions.Function3;

public final class GuidedModeItem implements Function3 {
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
            // The switch gets its position from the state on every composition; this class keeps
            // no copy of the flag.
            boolean guideMode = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate)
                    .getEditClassroomData().getGuideMode();
            ClassroomViewModel classroomViewModel = this.classroomViewModel;
            // The ClassroomInputHandler gets 5 here, while the name and student count rows pass 3
            // and 4 with the same view model.
            DinoSwitchViewKt.DinoSwitchView("Guided learning mode",
                    "Lock mode will guide the user to follow a structured lesson plan. When you select the lock option, the user will not be able skip a lesson or an activity on the map. He or she can only go to the next lesson when they complete the current lesson. If you prefer free browsing, just keep it at the unlock option.",
                    guideMode, new ClassroomInputHandler(classroomViewModel, 5), $composer, 54, 0);
        }
    }

    public GuidedModeItem(State<ClassroomState> state, ClassroomViewModel classroomViewModel) {
        this.classroomStateDelegate = state;
        this.classroomViewModel = classroomViewModel;
    }

    /**
     * This static entry point handles a switch change. It delegates to the private lambda body and
     * returns UnitValue.INSTANCE.
     */
    public static UnitValue inputGuidedMode(ClassroomViewModel classroomViewModel, boolean enabled) {
        return invoke$lambda$0(classroomViewModel, enabled);
    }

    private static final UnitValue invoke$lambda$0(ClassroomViewModel classroomViewModel, boolean it) {
        // Each change sends one event carrying the flag as given. Nothing here compares it with
        // the current state, so an unchanged value is sent too.
        classroomViewModel.onEvent(new ClassroomEvent.ClassroomEditEvents.InputClassroomGuidedMode(it));
        return UnitValue.INSTANCE;
    }
}
