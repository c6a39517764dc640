/*
 * Restart callback that runs a composable again when its recompose scope is invalidated. Kind 0
 * reruns WelcomeRoute.Content and any other kind reruns DinoLoadingScreen, each with the flags
 * saved when the callback was made.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoLoadingScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRetryLambda implements Function2 {
    public final int kind;
    /**
     * Holds the flags from the first call. WelcomeRoute.Content stores its own changedFlags here
     * with kind 0, so a restart repeats that call; for example, stored 0 becomes 1 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ComposableRetryLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                num.intValue();
                // Bit 0 is set on the stored flags (changedFlags | 1) before Content runs again; the
                // incoming changed value is read but not used.
                WelcomeRoute.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here and gets the same flag handling as kind 0.
                DinoLoadingScreenKt.DinoLoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
