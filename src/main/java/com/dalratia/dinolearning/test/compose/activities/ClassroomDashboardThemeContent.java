/*
 * Composes the classroom dashboard inside DinolearningV2Theme. The theme gets the activity's
 * settings data store, and a ClassroomDashboardContent for the same activity serves as the
 * content.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class ClassroomDashboardThemeContent implements Function2 {
    final ClassroomDashboardActivity $this_setContent;

    public ClassroomDashboardThemeContent(ClassroomDashboardActivity classroomDashboardActivity) {
        this.$this_setContent = classroomDashboardActivity;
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
        ClassroomDashboardActivity classroomDashboardActivity = this.$this_setContent;
        // getSettingsDataStore() is read again on each pass that isn't skipped. The content is a
        // new ClassroomDashboardContent for this activity, wrapped through Z.q_2.c under key
        // -139548260.
        ThemeKt.DinolearningV2Theme(classroomDashboardActivity.getSettingsDataStore(), (Function2) Z.q_2.c(-139548260, new ClassroomDashboardContent(classroomDashboardActivity), composer), composer, 56);
    }
}
