/*
 * Builds the lazy-list item shown when there is nothing to report. The fixed text "NO DATA YET" is
 * passed to K4.a_2.k along with a style built from the view text style and a colour taken from the
 * captured colours object.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

public final class NoDataItem implements Function3 {
    final O3.b_2 $colors;

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        s6.a_2.w($this$item, "$this$item");
        // Skips re-emitting when the change mask shows no new input and the composer permits
        // skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierU = androidx.compose.foundation.layout.b_2.u(Modifier.Companion, 16, 0.0F, 2);
            H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
            // The colour is read from $colors.Z each time this runs, not at construction; the
            // values 16, 0.0F and 2 shape the modifier passed first.
            K4.a_2.k(modifierU, "NO DATA YET",
                    H_2.a(5, 16744446, $colors.Z, 0L, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null,
                    null), 0, composer, 54, 8);
        }
    }

    public NoDataItem(O3.b_2 colors) {
        $colors = colors;
    }
}
