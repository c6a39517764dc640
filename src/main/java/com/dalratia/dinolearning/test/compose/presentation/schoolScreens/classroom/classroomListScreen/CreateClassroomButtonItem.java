package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen;

import core.UnitValue;

import helpers.ObjectAppendHelper;

import app.ui.buttons.DinoButtonsKt;

import R.ComposerEmpty;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lazy list item that draws the orange "add classroom" button and runs the given callback when it
 * is clicked.
 */
public final class CreateClassroomButtonItem implements Function3<LazyItemScope, Composer, Integer, UnitValue> {
    final Function0<UnitValue> createClassroomOnClick;

    public CreateClassroomButtonItem(Function0<UnitValue> function0) {
        this.createClassroomOnClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public UnitValue invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Object rememberCached;
        // The early return below sits before the replace group opens, so a skipped pass never
        // leaves a group unbalanced.
        s6.a_2.w(item, "$this$item");
        // Nothing changed and recomposition may be skipped
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        DinoButtonType dinoButtonType = DinoButtonType.Orange;
        // Both branches of the remember check fall through to endReplaceGroup, so every pass that
        // opens this group also closes it.
        composer.startReplaceGroup(-1027051568);
        boolean changedValue = composer.changed(this.createClassroomOnClick);
        Function0<UnitValue> function0 = this.createClassroomOnClick;
        Object rememberedValue = composer.rememberedValue();
        // Build a new click wrapper when the callback changed or nothing is remembered yet
        if (changedValue || rememberedValue == ComposerEmpty.VALUE) {
            rememberCached = ObjectAppendHelper.rememberCached(function0, 18, composer);
        } else {
            rememberCached = rememberedValue;
        }
        composer.endReplaceGroup();
        DinoButtonsKt.DinoButton(null, "add classroom", true, false, false, dinoButtonType, (Function0) rememberCached, composer, 197040, 25);
    }

    /**
     * Static form of the click body: runs the callback once and returns the unit value.
     */
    public static UnitValue invokeCreateClassroom(Function0 function) {
        return invoke$lambda$1$lambda$0(function);
    }

    private static final UnitValue invoke$lambda$1$lambda$0(Function0 function) {
        function.invoke();
        return UnitValue.INSTANCE;
    }
}
