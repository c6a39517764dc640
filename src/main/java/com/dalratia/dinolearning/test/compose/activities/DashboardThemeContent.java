/*
 * Top composable lambda of the student dashboard: unless Compose allows skipping, it wraps
 * DashboardScaffoldContent in DinolearningV2Theme, giving the theme the activity's settings data
 * store.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import composables.ComposableLambdaFactory;
import stdlib.UnitValue;

import com.dalratia.dinolearning.test.compose.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class DashboardThemeContent implements Function2 {
    final StudentDashboardActivity this$0;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A masked value of 2 means nothing changed and no recomposition was forced, so the whole
        // themed subtree keeps its previous output.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The settings data store is read from the activity on each composition and handed to
            // the theme together with the scaffold lambda.
            ThemeKt.DinolearningV2Theme(this.this$0.getSettingsDataStore(), (Function2) ComposableLambdaFactory.create(-1245848996, new DashboardScaffoldContent(this.this$0), composer), composer, 56);
        }
    }

    public DashboardThemeContent(StudentDashboardActivity studentDashboardActivity) {
        this.this$0 = studentDashboardActivity;
    }
}
