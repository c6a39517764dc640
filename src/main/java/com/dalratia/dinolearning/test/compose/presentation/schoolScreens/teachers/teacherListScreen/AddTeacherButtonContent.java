/*
 * Item content for a lazy list that draws the add-teacher card through AddUserCardKt.AddUserCard.
 * The card's click handler is kept in the composition's remembered slot, and a new one is built
 * only when addTeacherClick changes or nothing is stored yet. onAddClick is a static entry that
 * runs the supplied callback and returns Unit.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen;

import app.core.UnitValue;

import R.ComposerEmpty;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentScreenLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AddTeacherButtonContent implements Function3 {
    /**
     * Compared through composer.changed on each composition to decide whether the remembered click
     * handler must be rebuilt.
     */
    final Function0<UnitValue> addTeacherClick;

    public AddTeacherButtonContent(Function0<UnitValue> addTeacherClick) {
        this.addTeacherClick = addTeacherClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i10) {
        // Skip recomposition when the inputs did not change.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remember lookup must stay between this call and endReplaceGroup. Moving it
            // outside would pair the remembered slot with a different group.
            composer.startReplaceGroup(-1789149608);
            boolean changed = composer.changed(this.addTeacherClick);
            Object remembered = composer.rememberedValue();
            // EMPTY marks the first composition, when there is no stored value. Either condition
            // replaces the handler, so the card never keeps a wrapper around a stale callback.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // Wraps addTeacherClick in an EditStudentScreenLambda with case 4, then stores it
                // so later recompositions reuse the same instance.
                remembered = new EditStudentScreenLambda(this.addTeacherClick, 4);
                composer.updateRememberedValue(remembered);
            }
            Function0 addClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The label strings are literals here rather than resources. The remembered handler is
            // the card's click callback.
            AddUserCardKt.AddUserCard("Add new teacher", "ADD", addClick, composer, 54, 0);
        }
    }

    /**
     * Static entry point that forwards to the private helper, so it runs addTeacherClick once and
     * returns Unit.
     */
    public static UnitValue onAddClick(Function0 addTeacherClick) {
        return invoke$lambda$1$lambda$0(addTeacherClick);
    }

    /**
     * Invokes the callback for its side effect only and discards its result.
     */
    private static final UnitValue invoke$lambda$1$lambda$0(Function0 addTeacherClick) {
        addTeacherClick.invoke();
        return UnitValue.INSTANCE;
    }
}
