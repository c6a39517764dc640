/*
 * Wraps a card click as a no-argument function. kind selects the handler, and both handlers
 * receive the stored selected flag and onClick.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import kotlin.jvm.functions.Function0;

public final class CardClickAction implements Function0 {
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;

    public CardClickAction(boolean selected, Function0 onClick, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        boolean selected = this.selected;
        // Kind 0 goes to CircularCourseViewKt; any other value, such as 1 or -1, goes to
        // WideSelectableCardViewKt.
        switch (kind) {
            case 0:
                return CircularCourseViewKt.handleClick(selected, onClick);
            default:
                return WideSelectableCardViewKt.handleClick(selected, onClick);
        }
    }
}
