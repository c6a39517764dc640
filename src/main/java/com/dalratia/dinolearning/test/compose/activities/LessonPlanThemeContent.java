/*
 * Composes the lesson plan screen inside DinolearningV2Theme, using the activity's settings data
 * store and the shared lambda_3 as content.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class LessonPlanThemeContent implements Function2 {
    final LessonPlanComposeActivity $this_setContent;

    public LessonPlanThemeContent(LessonPlanComposeActivity lessonPlanComposeActivity) {
        this.$this_setContent = lessonPlanComposeActivity;
    }

    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The activity is used only for its settings data store; the content is a shared singleton
        // and holds no reference to the activity.
        ThemeKt.DinolearningV2Theme(this.$this_setContent.getSettingsDataStore(), ComposableSingletons$LessonPlanComposeActivityKt.INSTANCE.getLambda_3$app_liveRelease(), composer, 56);
    }
}
