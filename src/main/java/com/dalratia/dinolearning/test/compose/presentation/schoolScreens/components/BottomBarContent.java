/*
 * Wraps one recomposition of a bottom bar item as a Function2 of composer and changed flags,
 * serving both the school and the student bar. The item's arguments and its dirty flags are
 * captured at construction. Invoking it casts cardRoute according to kind and forwards everything,
 * together with the composer and the unboxed changed value, to the matching
 * recomposeBottomBarItem.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a bottom bar item; {@code kind} selects the school or the student bar. */
public final class BottomBarContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int textStyle;
    public final String title;
    public final boolean outlined;
    public final String subtitle;
    /**
     * Holds a List of routes for kind 0 and a single String route for any other kind; a mismatch
     * makes invoke throw ClassCastException.
     */
    public final Object cardRoute;
    public final Function0 onClick;
    /**
     * Passed on unchanged next to the per-call changed value, so both sets of flags reach the
     * item.
     */
    public final int dirty;

    public BottomBarContent(Modifier modifier, int textStyle, String title, boolean outlined, String subtitle,
            Object cardRoute, Function0 onClick, int dirty, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.title = title;
        this.outlined = outlined;
        this.subtitle = subtitle;
        this.cardRoute = cardRoute;
        this.onClick = onClick;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Object cardRoute = this.cardRoute;
        switch (kind) {
            case 0:
                {
                    List routes = (List) cardRoute;
                    Composer composer = (Composer) composerObject;
                    // changedObject must be a non-null Integer; null makes the unboxing throw
                    // NullPointerException.
                    int intValue = (Integer) changedObject;
                    boolean outlined = this.outlined;
                    String subtitle = this.subtitle;
                    return SchoolBottomBarKt.recomposeBottomBarItem(modifier, textStyle, title, outlined, subtitle,
                            routes, onClick, dirty, composer, intValue);
                }
            // Every kind other than 0 is sent to the student bar.
            default:
                {
                    String route = (String) cardRoute;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean outlined = this.outlined;
                    String subtitle = this.subtitle;
                    return StudentBottomBarKt.recomposeBottomBarItem(modifier, textStyle, title, outlined, subtitle,
                            route, onClick, dirty, composer, intValue);
                }
        }
    }
}
