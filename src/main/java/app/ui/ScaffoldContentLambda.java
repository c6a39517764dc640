/*
 * Composable wrapper that runs the stored content lambda unless the composer can skip this call.
 */
package app.ui;

import A6.A_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final Function2 content;

    public ScaffoldContentLambda(Function2 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed, otherwise compose the wrapped content.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The wrapped content always gets changed flags of 0, whatever value arrived here.
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return A_2.a;
    }
}
