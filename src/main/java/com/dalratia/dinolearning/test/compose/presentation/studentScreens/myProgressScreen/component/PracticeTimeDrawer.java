/*
 * Draw callback that dispatches on kind. Kind 0 draws a bar shape and every other kind draws a
 * line shape, each with the stored int value and the given DrawScope.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class PracticeTimeDrawer implements Function1 {
    public final int kind;
    public final int value;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PracticeTimeViewKt.drawBarShape(this.value, (DrawScope) obj);
            default:
                return PracticeTimeViewKt.drawLineShape(this.value, (DrawScope) obj);
        }
    }

    /**
     * The value comes first and the kind second, so swapping them selects the wrong shape.
     */
    public PracticeTimeDrawer(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }
}
