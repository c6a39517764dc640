/*
 * Adapts a content function that takes a Composer and an int into a three-argument callable that
 * also receives a ColumnScope, so the content fits a column-scoped slot; the scope argument itself
 * is never used.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import A6.A_2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent implements Function3 {
    final Function2<Composer, Integer, A_2> bottomSheetContent;

    public BottomSheetContent(Function2<? super Composer, ? super Integer, A_2> bottomSheetContent) {
        this.bottomSheetContent = (Function2<Composer, Integer, A_2>) bottomSheetContent;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument is unboxed through Number, so a null or non-numeric value throws.
        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope columnScope, Composer composer, int changedFlags) {
        // The wrapped content runs with a flags value of 0 unless the masked flags equal 16 and
        // the composer is skipping; in that case the whole group is skipped.
        if ((changedFlags & 0b1010001) != 16 || !composer.getSkipping()) {
            this.bottomSheetContent.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
