/*
 * A lazy-list item that draws the "Lessons / Activities" section title in the Baloo text style
 * with a 20 sp font size. The generic Function3 invoke unboxes the scope, composer and changed
 * arguments and forwards them to the typed composable.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LessonsHeaderItem implements Function3 {

    /**
     * Captures nothing, so a single shared instance serves every list that adds this header.
     */
    public static final LessonsHeaderItem INSTANCE = new LessonsHeaderItem();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The item scope's parameter is not read, so only the composer's skipping flag and these
        // changed bits decide whether the title is drawn again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // section title above the lesson list
            Modifier modifier = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0F, 2);
            androidx.compose.ui.text.H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            K4.a_2.k(modifier, "Lessons / Activities",
                    androidx.compose.ui.text.H_2.a(0, 16777212, O3.f_2.b, F6.a_2.s0(20), 0L, 0L, null, null, null,
                    dinoTextBalooStyle, null, null, null, null), 0, composer, 54, 8);
        }
    }
}
