/*
 * Composable lazy-list item that shows the text "No Activity Found" in the palette's secondary
 * text colour at 12 sp, using the Dino text view style. The colours are captured at construction,
 * so a different palette needs a new instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import composeutil.ComposeHelpers;

import textui.DinoTextKt;

import palette.DinoColors;

import checks.Intrinsics;

import unit.UnitValue;

import kotlin.jvm.functions.Function3;

public final class NoActivityMessage implements Function3 {
    final DinoColors colors;

    public NoActivityMessage(DinoColors dinoColors) {
        this.colors = dinoColors;
    }
    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic Function3 bridge that casts the scope, composer and flag integer and forwards
        // them to the typed overload. A wrong argument type throws ClassCastException.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked change flags match and the composer allows skipping, the whole item is
        // skipped and its previous output is kept.
        if ((i & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
        }
        Modifier modifier = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0f, 2);
        H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
        long fontSize = ComposeHelpers.sp(12);
        DinoTextKt.DinoText(modifier, "No Activity Found", H_2.a(5, 16744444, this.colors.secondaryTextColor, fontSize, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null), 0, composer2, 54, 8);
    }
}
