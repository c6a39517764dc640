/*
 * Gives the classroom card's two layout callbacks a single Function1 class. Invoking it with the
 * reported LayoutCoordinates runs either the card or the content positioning handler, and both
 * share the captured density and position state.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/** Layout callbacks of the classroom card; {@code kind} selects which one runs. */
public final class ClassroomCardLayoutCallback implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState positionState;

    public ClassroomCardLayoutCallback(Density density, MutableState positionState, int kind) {
        this.kind = kind;
        this.density = density;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Density density = this.density;
        MutableState positionState = this.positionState;
        // The argument must be LayoutCoordinates or the cast throws; kind 0 selects the card
        // handler and every other value the content handler.
        LayoutCoordinates coordinates = (LayoutCoordinates) value;
        switch (kind) {
            case 0:
                return ClassroomCardKt.cardPositioned(density, positionState, coordinates);
            default:
                return ClassroomCardKt.contentPositioned(density, positionState, coordinates);
        }
    }
}
