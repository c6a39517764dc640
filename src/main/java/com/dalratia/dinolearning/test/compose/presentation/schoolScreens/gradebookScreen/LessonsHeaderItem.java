/*
 * Draws a fixed header for the gradebook lessons list when called as a lazy-list item. The
 * three-argument invoke is the generic entry point: it casts and unboxes its arguments and calls
 * the typed overload. The typed overload either emits the header or skips the group.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

import A6.UnitValue;
import F6.ComposeHelpers;
import O3.DinoColors2;

/* Header row of the gradebook lessons list. */
public final class LessonsHeaderItem implements Function3 {
    /**
     * The class holds no state, so one shared instance serves every list.
     */
    public static final LessonsHeaderItem INSTANCE = new LessonsHeaderItem();

    public LessonsHeaderItem() {
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        // The third argument may be any Number; intValue() truncates it to the int flag mask.
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        s6.a_2.w(lazyItemScope, "$this$item");
        // The header is skipped only when i & 81 equals exactly 16 and the composer reports
        // skipping. For example, i = 16 while skipping skips, but i = 17 draws, because 17 & 81 =
        // 17.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0f, 2);
            K4.a_2.k(modifier, "Lessons / Activities", H_2.a(0, 16777212, DinoColors2.burratBlue, ComposeHelpers.sp(20), 0, 0, null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, composer, 54, 8);
            // Returning here keeps skipToGroupEnd from running on the drawing path.
            return;
        }
        composer.skipToGroupEnd();
    }
}
