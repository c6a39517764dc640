/*
 * Decoration wrapper for an input field: it may draw a hint line, then draws the inner content
 * passed in as function2. The search query is read through the screen's state accessor on each
 * composition that is not skipped, so the hint tracks the current query. The hint sits in its own
 * replace group ahead of the inner content.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeTextKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import resources.StringResources_androidKt;
import stdlib.UnitValue;
import graphics.layer.ComposeAlignmentDefaults;

public final class SearchPlaceholderDecorator implements Function3 {
    final State<LessonPlanState> lessonPlanStateDelegate;

    public SearchPlaceholderDecorator(State<LessonPlanState> state) {
        this.lessonPlanStateDelegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, UnitValue> function2, Composer composer, int i) {
        int i2;
        // If the caller left function2's flag bits at zero, they are filled in here: 4 when
        // changedInstance reports a new function2, else 2. The merged result in i2 feeds the skip
        // test below.
        int i3 = i & 14;
        if (i3 == 0) {
            i2 = i | (composer.changedInstance(function2) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skip recomposition when nothing has changed
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Only the optional hint sits inside this group. The inner content is emitted after
        // endReplaceGroup, outside it.
        composer.startReplaceGroup(54465300);
        LessonPlanState state = LessonPlanScreenKt.LessonPlanScreen$lambda$0(this.lessonPlanStateDelegate);
        String searchQuery = state.getSearchQuery();
        // A null query never shows the hint. Otherwise the hint appears only when c1 accepts the
        // query.
        if (searchQuery != null && kotlin.text.t_2.c1(searchQuery)) {
            String strStringResource = StringResources_androidKt.stringResource(2131952766, composer);
            androidx.compose.ui.text.H_2 dinoInputTextHintStyle = TypeKt.getDinoInputTextHintStyle();
            // The hint text comes from a fixed string resource, styled from
            // ComposeAlignmentDefaults.textColor and the DinoInputTextHint style.
            AutoResizeTextKt.AutoResizeText_8fPJB3w(null, strStringResource, 0, 0L, androidx.compose.ui.text.H_2.a(0, 16777214, ComposeAlignmentDefaults.textColor, 0L, 0L, 0L, null, null, null, dinoInputTextHintStyle, null, null, null, null), 0L, composer, 0, 45);
        }
        composer.endReplaceGroup();
        // Runs on each composition that is not skipped, whether or not the hint was drawn. i2 & 14
        // passes on only the flag bits that belong to function2.
        function2.invoke(composer, Integer.valueOf(i2 & 14));
    }
}
