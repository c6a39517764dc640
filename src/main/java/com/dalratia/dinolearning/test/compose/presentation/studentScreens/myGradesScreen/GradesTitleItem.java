/*
 * Supplies the title row of a lazy list as one shared Function3 instance with no fields. The
 * composable invoke reads a string through the composer. It passes that string to a single drawing
 * call, together with a modifier and a style value that includes TypeKt's Baloo text style.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

import A6.A_2;

public final class GradesTitleItem implements Function3<LazyItemScope, Composer, Integer, A_2> {
    public static final GradesTitleItem INSTANCE = new GradesTitleItem();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        s6.a_2.w(item, "$this$item");
        // Drawing is skipped only when the composer is skipping and the masked flags equal 16. For
        // example, changed 16 gives 16 & 81 = 16 and may skip, while changed 0 gives 0 and always
        // draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String screen_title = z5.b_2.p0(2131952337, composer);
        K4.a_2.k(androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0f, 2), screen_title, H_2.a(0, 16777212, O3.f_2.b, F6.a_2.s0((int) 20), 0, 0, null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, composer, 6, 8);
    }

    @Override
    public final A_2 invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Boxed entry point required by Function3. It unboxes the flags and returns the shared
        // A_2.a value.
        invoke(lazyItemScope, composer, num.intValue());
        return A_2.a;
    }
}
