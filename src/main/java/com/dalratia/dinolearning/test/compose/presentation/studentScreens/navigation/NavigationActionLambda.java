/*
 * Draws the text label of a navigation item inside an AnimatedVisibility block. The label takes
 * the shared dino text style at 12 sp. It uses a fixed colour when the current route equals this
 * card's route, and the theme's OnSurface colour otherwise. The result goes to DinoText together
 * with the label string.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.text.H_2;

import checks.Checks;

import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import components.DinoTextViews;

import kotlin.jvm.functions.Function3;

import lang.UnitValue;

import units.TextUnits;

public final class NavigationActionLambda implements Function3 {

    /**
     * Route shown at the moment; it is compared with $cardRoute on every composition to choose the
     * label colour.
     */
    final String $currentRoute;

    final String $text;
    final String $cardRoute;
    final DinoColors $colors;

    /**
     * The arguments come as text, current route, card route and colours, which is not the field
     * order.
     */
    public NavigationActionLambda(String str, String str2, String str3, DinoColors dinoColors) {
        this.$text = str;
        this.$currentRoute = str2;
        this.$cardRoute = str3;
        this.$colors = dinoColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Checks.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        String str = this.$text;
        H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
        // Example: with current route equal to card route, the fixed colour is used; with any
        // other route, OnSurface is used.
        H_2 textStyle = H_2.a(0, 16777212, Checks.areEqual(this.$currentRoute, this.$cardRoute) ? a_2.e(4288369120L) : this.$colors.OnSurface, TextUnits.fontSizeSp(12), 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null);
        DinoTextViews.DinoText(null, str, textStyle, 1, composer, 3072, 1);
    }
}
