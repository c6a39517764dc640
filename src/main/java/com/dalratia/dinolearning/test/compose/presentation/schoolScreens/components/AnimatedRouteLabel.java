/*
 * Draws a bottom bar card's text label inside an AnimatedVisibility scope, picking its colour from
 * the routes. On each composition the captured card routes are checked against the captured
 * current route: a match gives a fixed highlight colour, otherwise the theme's navigation text
 * colour is used. The text is then rendered through the shared textView at 12 sp, built on the
 * app's text style.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import composehelpers.ComposeHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.text.t_2;

import textview.TextViewKt;

import unit.UnitValue;

/** Label of a bottom bar card, highlighted while the current route matches one of the card's routes. */
public final class AnimatedRouteLabel implements Function3 {
    final String $text;
    final List<String> $cardRoute;
    final DinoColors $colors;
    final String $currentRoute;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for the untyped Function3: the changed flags must arrive as a Number, and
        // UnitValue is returned once the typed composable has run.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        String text = $text;
        TextStyle dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
        long fontSize = ComposeHelpers.toSp(12);
        Iterable<String> routes = $cardRoute;
        String currentRoute = $currentRoute;
        long color;
        // The labelled blocks pick the colour: breaking out of pickColor keeps the highlight,
        // while breaking out of noMatch falls through to the theme colour.
        pickColor: {
            noMatch: {
                // An empty Collection skips the loop and gets the plain colour; any other
                // iterable, or a non-empty collection, is walked route by route.
                if (!(routes instanceof Collection) || !((Collection) routes).isEmpty()) {
                    Iterator<String> iterator = routes.iterator();
                    String route;
                    do {
                        if (!iterator.hasNext()) {
                            break noMatch;
                        }
                        route = iterator.next();
                    } while (currentRoute == null || !t_2.Q0(currentRoute, String.valueOf(route), false));
                    // Reached only after a match, so this highlight replaces the theme colour.
                    color = androidx.compose.ui.graphics.a_2.e(4288369120L);
                    break pickColor;
                }
            }
            color = $colors.navigationText;
        }
        TextViewKt.textView(null, text,
                TextStyle.a(0, 16777212, color, fontSize, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null,
                        null), 1,
                composer, 3072, 1);
    }

    public AnimatedRouteLabel(String text, List<String> cardRoute, DinoColors colors, String currentRoute) {
        $text = text;
        $cardRoute = cardRoute;
        $colors = colors;
        $currentRoute = currentRoute;
    }
}
