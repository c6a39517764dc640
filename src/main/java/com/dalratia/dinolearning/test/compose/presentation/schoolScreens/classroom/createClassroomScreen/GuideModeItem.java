/*
 * Draws the guided-mode switch as one lazy-list item and turns its changes into view-model events.
 * The switch value is read from the current classroom state on each composition. A change goes to
 * a ClassroomInputHandler built with tag 2, and onGuideModeChanged passes the new value through
 * applyGuideMode as an InputClassroomGuidedMode event.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import unit.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoSwitchViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.CreateClassroomModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import intrinsics.Intrinsics;

public final class GuideModeItem implements Function3 {
    final State<ClassroomState> classroomStateDelegate;
    final ClassroomViewModel classroomViewModel;

    public GuideModeItem(State<ClassroomState> stateDelegate, ClassroomViewModel viewMod) {
        this.classroomStateDelegate = stateDelegate;
        this.classroomViewModel = viewMod;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the body when the flag check passes and the composer allows skipping, so the
        // switch stays as it was last drawn.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        CreateClassroomModel it = CreateClassroomScreenKt.CreateClassroomScreen$lambda$1(this.classroomStateDelegate).getCreateClassroomData();
        // When the create-classroom data is null, the switch shows false instead of throwing.
        boolean value = it != null ? it.getGuideMode() : false;
        ClassroomViewModel viewModel = this.classroomViewModel;
        // A new handler is built on each composition that runs. The switch is given no local
        // state, so what it shows changes only when the classroom state read above changes.
        Function1<Boolean, UnitValue> onCheckedChange = new ClassroomInputHandler(viewModel, 2);
        DinoSwitchViewKt.DinoSwitchView("Guided learning mode", "Lock mode will guide the user to follow a structured lesson plan. When you select the lock option, the user will not be able skip a lesson or an activity on the map. He or she can only go to the next lesson when they complete the current lesson. If you prefer free browsing, just keep it at the unlock option.", value, onCheckedChange, composer, 54, 0);
    }

    // Entry point for the switch's change handler.
    public static UnitValue onGuideModeChanged(ClassroomViewModel viewModel, boolean v) {
        return applyGuideMode(viewModel, v);
    }

    private static final UnitValue applyGuideMode(ClassroomViewModel viewModel, boolean v) {
        // The new value goes to the view model unchanged. Nothing here compares it with the
        // current guide mode, so sending the same value again still sends an event.
        viewModel.onEvent(new ClassroomEvent.ClassroomCreateEvents.InputClassroomGuidedMode(v));
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object secondValue) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) secondValue).intValue());
        return UnitValue.INSTANCE;
    }
}
