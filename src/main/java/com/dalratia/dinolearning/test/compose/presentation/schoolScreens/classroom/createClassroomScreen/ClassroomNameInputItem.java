/*
 * Renders the classroom-name field of the create-classroom list and reports each edit back to the
 * view model. On every composition the item reads the current form data from the shared state and
 * shows the stored name. It also builds a kind-0 input handler whose calls arrive at the static
 * submit method. That method wraps the typed text in an InputClassroomName event and sends it to
 * the view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import core.UnitValue;

import app.ui.buttons.DinoInputComponents;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;

import kotlin.jvm.functions.Function3;

public final class ClassroomNameInputItem implements Function3<LazyItemScope, Composer, Integer, UnitValue> {
    /**
     * Only read here, never written; each composition takes the form data from it.
     */
    final State<ClassroomState> classroomStateDelegate;
    final ClassroomViewModel classroomViewModel;

    public ClassroomNameInputItem(State<ClassroomState> state, ClassroomViewModel classroomViewModel) {
        this.classroomStateDelegate = state;
        this.classroomViewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public UnitValue invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        s6.a_2.w(item, "$this$item");
        // Nothing changed and recomposition may be skipped
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String classroomName = CreateClassroomScreenKt.CreateClassroomScreen$lambda$1(this.classroomStateDelegate)
                .getCreateClassroomData().getClassroomName();
        // A null name is shown as an empty field rather than the text "null".
        String name = classroomName == null ? "" : classroomName;
        // A new kind-0 handler is made on each composition and is not remembered. Every change the
        // field reports reaches submitClassroomName through it.
        DinoInputComponents.DinoSelectableInputField(null, "Classroom name (3-10 character)", name, false, false, new ClassroomInputHandler(this.classroomViewModel, 0), 10, 432, composer, 49);
    }

    /**
     * Public entry that the kind-0 input handler calls with the view model and the new text.
     */
    public static UnitValue submitClassroomName(ClassroomViewModel classroomViewModel, String s) {
        return invoke$lambda$0(classroomViewModel, s);
    }

    private static final UnitValue invoke$lambda$0(ClassroomViewModel classroomViewModel, String it) {
        s6.a_2.w(it, "it");
        // The text goes into the event exactly as typed; this method neither trims it nor checks
        // the 3 to 10 characters named in the label.
        classroomViewModel.onEvent(new ClassroomEvent.ClassroomCreateEvents.InputClassroomName(it));
        return UnitValue.INSTANCE;
    }
}
