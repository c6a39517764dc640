/*
 * Renders the total-students field of the create-classroom list and reports each edit to the view
 * model. Each composition reads the stored count from the shared state and shows it as text. It
 * also builds a kind-1 input handler that routes changes to the static submit method, which sends
 * the text on as an InputClassroomStudent event.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import core.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputNumberKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;

import kotlin.jvm.functions.Function3;

public final class ClassroomStudentCountInputItem implements Function3<LazyItemScope, Composer, Integer, UnitValue> {
    /**
     * Only read here, never written; each composition takes the student count from it.
     */
    final State<ClassroomState> classroomStateDelegate;
    final ClassroomViewModel classroomViewModel;

    public ClassroomStudentCountInputItem(State<ClassroomState> state, ClassroomViewModel classroomViewModel) {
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
        // String.valueOf turns the stored count into the field's text, so a count of 25 shows as
        // "25".
        String valueOf = String.valueOf(CreateClassroomScreenKt.CreateClassroomScreen$lambda$1(this.classroomStateDelegate)
                .getCreateClassroomData().getStudentCount());
        // A new handler is created on each composition and is not remembered. Every change the
        // number field reports reaches submitStudentCount through it.
        DinoInputNumberKt.DinoInputNumber(null, "Total students", valueOf, false, false, new ClassroomInputHandler(this.classroomViewModel, 1), composer, 48, 25);
    }

    /**
     * Public entry that the kind-1 input handler calls with the view model and the new text.
     */
    public static UnitValue submitStudentCount(ClassroomViewModel classroomViewModel, String s) {
        return invoke$lambda$0(classroomViewModel, s);
    }

    private static final UnitValue invoke$lambda$0(ClassroomViewModel classroomViewModel, String it) {
        s6.a_2.w(it, "it");
        // The text is sent as typed and is not parsed into a number here.
        classroomViewModel.onEvent(new ClassroomEvent.ClassroomCreateEvents.InputClassroomStudent(it));
        return UnitValue.INSTANCE;
    }
}
