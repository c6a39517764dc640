/*
 * Emits one lazy-list header: a text read from a string resource, styled with the view text style
 * and the titleColor of the DinoColors given at construction.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import lang.UnitValue;
import palette.DinoColors;
import resources.HiltViewModelFactories;
import widgets.AggregateDepsModuleA;

import kotlin.jvm.functions.Function3;

public final class HeaderTitleItem implements Function3 {
    /**
     * Colour set that supplies titleColor for the header text.
     */
    final DinoColors colors;

    public HeaderTitleItem(DinoColors dinoColors) {
        this.colors = dinoColors;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // Skips when the flags masked with 81 equal 16 and the composer allows skipping, in the
        // same way as the other list items.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Modifier built from Modifier.Companion through b_2.u with the arguments 16, 0.0f and 2.
        Modifier m = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0f, 2);
        String title = HiltViewModelFactories.stringResource(2131952646, composer);
        H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
        // The style takes 5 and 16744446 with the title colour and view style; the text call gets
        // flags 6 and 8.
        AggregateDepsModuleA.text(m, title, H_2.a(5, 16744446, this.colors.titleColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null), 0, composer, 6, 8);
    }
}
