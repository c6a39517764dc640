/*
 * Composes a single text item for the profile screen's lazy list. The string is read from a
 * resource and passed to K4.a_2.k together with a fixed style built on TypeKt's Baloo text style.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

/** Title text shown as a list item on the profile screen. */
public final class MyProfileSectionTitleItem implements Function3 {
    /**
     * The item captures no state, so this one shared instance serves every call.
     */
    public static final MyProfileSectionTitleItem INSTANCE = new MyProfileSectionTitleItem();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        s6.a_2.w(item, "$this$item");
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        String title = z5.b_2.p0(2131951820, $composer);
        K4.a_2.k(null, title, H_2.a(0, 16646140, O3.f_2.a, F6.a_2.s0(20), 0L, F6.a_2.s0(26), null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, $composer, 0, 9);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the arguments to their real types and unboxes the change flags through Number,
        // then delegates to the typed invoke.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }
}
