/*
 * Lays out the lesson plan body as a BaseView padded by the scaffold's inner padding, with the
 * shared lambda_1 from ComposableSingletons$LessonPlanComposeActivityKt as its content. It keeps
 * no fields, so one INSTANCE serves every caller.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewKt;

import kotlin.jvm.functions.Function3;

public final class LessonPlanBodyContent implements Function3 {
    public static final LessonPlanBodyContent INSTANCE = new LessonPlanBodyContent();

    public LessonPlanBodyContent() {
    }

    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues innerPadding, Composer composer, int i) {
        // If the caller left the padding's change bits unset, they are filled by comparing with
        // the last value: 4 when it changed, 2 when it is the same.
        if ((i & 14) == 0) {
            i |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Traced: with unchanged padding (2) plus bit 16, the masked value is 18 and the pass may
        // skip. A changed padding sets 4 instead, the value can't be 18, and BaseView runs again
        // with the new padding.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseViewKt.BaseView(androidx.compose.foundation.layout.b_2.r(Modifier.Companion, innerPadding), null, ComposableSingletons$LessonPlanComposeActivityKt.INSTANCE.getLambda_1$app_liveRelease(), false, false, null, false, null, false, false, null, null, null, null, null, null, null, composer, 384, 0, 131066);
        }
    }
}
