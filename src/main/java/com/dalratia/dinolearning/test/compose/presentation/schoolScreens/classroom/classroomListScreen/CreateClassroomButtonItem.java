/*
 * Supplies the content of one lazy list item: an orange "add classroom" button that runs the
 * create-classroom callback given at construction. The boxed invoke unboxes the change bits and
 * hands off to the composable invoke, which may skip all work. Otherwise it remembers a click
 * wrapper in the composer, so the same wrapper is reused until the callback changes. The static
 * accessor lets code elsewhere run the wrapper's body directly.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;



import app.ui.buttons.DinoButtonKt;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CreateClassroomButtonItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
    final Function0<Unit> createClassroomOnClick;

    public CreateClassroomButtonItem(Function0<Unit> createClassroomOnClick) {
        this.createClassroomOnClick = createClassroomOnClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Object rememberCached;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and recomposition may be skipped
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Opens the group that holds the remembered click wrapper. The endReplaceGroup call below
        // must close it on this same path, or the composer's groups are left unbalanced.
        composer.startReplaceGroup(-1027051568);
        // Compares the callback with the one recorded at the previous composition, which decides
        // whether the cached wrapper is stale.
        boolean changedValue = composer.changed(this.createClassroomOnClick);
        Function0<Unit> function0 = this.createClassroomOnClick;
        Object rememberedValue = composer.rememberedValue();
        // Build a new click wrapper when the callback changed or nothing is remembered yet
        if (changedValue || rememberedValue == Composer.Companion.getEmpty()) {
            // The wrapper captures the local copy of the callback, so it keeps calling the
            // callback it was built with until a later composition replaces it.
            rememberCached = (Function0<Unit>) () -> invoke$lambda$1$lambda$0(function0);
            composer.updateRememberedValue(rememberCached);
        } else {
            rememberCached = rememberedValue;
        }
        composer.endReplaceGroup();
        // Passes the remembered wrapper as the click action, so the button gets the same instance
        // across recompositions while the callback is unchanged.
        DinoButtonKt.DinoButton(null, "add classroom", true, false, false, DinoButtonType.Orange, (Function0) rememberCached, composer, 197040, 25);
    }

    /**
     * Public entry to the private wrapper body; calling it runs the given callback once and
     * returns Unit.INSTANCE.
     */
    public static Unit invokeCreateClassroom(Function0 function) {
        return invoke$lambda$1$lambda$0(function);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 function) {
        function.invoke();
        return Unit.INSTANCE;
    }
}
