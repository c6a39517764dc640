/*
 * Lays out the settings body as a BaseView padded by the scaffold's inner padding, with the
 * settings screen bound to this activity as its content.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsBodyContent implements Function3 {
    /**
     * The activity passed to each new SettingsScreenContent so its callbacks can act on it.
     */
    final SettingsComposeActivity $this_setContent;

    public SettingsBodyContent(SettingsComposeActivity settingsComposeActivity) {
        this.$this_setContent = settingsComposeActivity;
    }

    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues innerPadding, Composer composer, int i) {
        // If the caller left the padding's bits unset, they are filled with 4 when the padding
        // changed and 2 when it is the same.
        if ((i & 14) == 0) {
            i |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Unchanged padding gives 2, plus bit 16 makes 18, which allows a skip; a changed padding
        // sets 4 and forces BaseView to run.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new SettingsScreenContent for the same activity is built on each pass that isn't
            // skipped, wrapped through Z.q_2.c under key 12328416.
            BaseViewKt.BaseView(androidx.compose.foundation.layout.b_2.r(Modifier.Companion, innerPadding), null, (Function2) Z.q_2.c(12328416, new SettingsScreenContent(this.$this_setContent), composer), false, false, null, false, null, false, false, null, null, null, null, null, null, null, composer, 384, 0, 131066);
        }
    }
}
