/*
 * Draws the "Add new student" card inside a lazy list item and routes its click to a callback that
 * receives the classroom id. The generic invoke unboxes its three arguments and forwards them to
 * the composable invoke. The composable invoke keeps one remembered Function0, rebuilds it only
 * when addStudentClick or classroomId changes, and hands it to AddUserCard. A press on the card
 * ends in invoke$lambda$1$lambda$0, which boxes the id and calls addStudentClick.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen;

import kotlin.Unit;



import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddUserCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddStudentItemContent implements Function3 {
    final Function1<Integer, Unit> addStudentClick;
    final int classroomId;

    @Override
    public Object invoke(Object item, Object composer, Object changedFlags) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changedFlags) {
        // The body is composed unless the masked flags equal 16 and the composer reports skipping.
        // For example, changedFlags 16 gives 16 & 0x51 = 16, so the body is skipped while skipping
        // is on. A value of 0 gives 0, so the body is composed whatever the skipping state.
        if ((changedFlags & 0x51) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(1213230142);
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // inputs on every pass.
            boolean changed = composer.changed(this.addStudentClick) | composer.changed(this.classroomId);
            Object remembered = composer.rememberedValue();
            // Recreate the click callback only when its inputs changed or nothing was remembered yet
            if (changed || remembered == Composer.Companion.getEmpty()) {
                final Function1<Integer, Unit> onAdd = this.addStudentClick;
                final int id = this.classroomId;
                remembered = (Function0<Unit>) () -> invoke$lambda$1$lambda$0(onAdd, id);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The cast to Function0 is on the remembered lambda, which was built either on this
            // pass or on an earlier one.
            AddUserCardKt.AddUserCard("Add new student", "ADD", (Function0) remembered, composer, 54, 0);
            return;
        }
        // This runs only on the skip path and moves the composer past this item's group without
        // redrawing the card.
        composer.skipToGroupEnd();
    }

    public AddStudentItemContent(Function1<? super Integer, Unit> addStudentClick, int classroomId) {
        this.addStudentClick = (Function1<Integer, Unit>) addStudentClick;
        this.classroomId = classroomId;
    }

    /**
     * This static entry point takes the id first and the callback second, and forwards both to the
     * same private helper that the remembered lambda uses.
     */
    public static Unit invokeAddStudentClick(int classroomId, Function1 addStudentClick) {
        return invoke$lambda$1$lambda$0(addStudentClick, classroomId);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function1 $addStudentClick, int $classroomId) {
        $addStudentClick.invoke(Integer.valueOf($classroomId));
        return Unit.INSTANCE;
    }
}
