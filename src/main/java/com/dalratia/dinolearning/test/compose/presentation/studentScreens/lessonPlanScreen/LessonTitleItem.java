/*
 * Lazy-list item that renders one string resource as a title line. It uses a modifier built from
 * Modifier.Companion and 16, and a text style combining getDinoTextBalooStyle, the palette's
 * titleColor and a 20 sp size. The palette comes from the constructor, so the same palette always
 * gives the same look.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import components.AggregateDepsModuleA;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function3;

import palette.DinoColors;
import resources.StringResources_androidKt;
import stdlib.UnitValue;

public final class LessonTitleItem implements Function3 {
    final DinoColors colors;

    public LessonTitleItem(DinoColors dinoColors) {
        this.colors = dinoColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the Number flags argument and returns Unit, since Function3 must produce a
        // result.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        androidx.compose.ui.text.H_2 dinoTextBalooStyle;
        // Skip recomposition when nothing has changed
        if ((i & 81) != 16 || !composer.getSkipping()) {
            Modifier modifierU = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0f, 2);
            DinoColors colors = this.colors;
            // Looked up through the composer on each composition that is not skipped, so the text
            // follows the current resources.
            String strStringResource = StringResources_androidKt.stringResource(2131952337, composer);
            dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            // colors.titleColor, ComposeHelpers.sp(20) and getDinoTextBalooStyle go into the H_2.a
            // call. Its result is the style renderText draws with.
            AggregateDepsModuleA.renderText(modifierU, strStringResource, androidx.compose.ui.text.H_2.a(0, 16777212, colors.titleColor, ComposeHelpers.sp(20), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null, null), 0, composer, 6, 8);
            return;
        }
        composer.skipToGroupEnd();
    }
}
