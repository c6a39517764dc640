/*
 * Kotlin no-argument function that, when invoked, asks the close-activity coroutine helper to
 * close the held activity and returns the helper's result.
 */
package com.dalratia.dinolearning.test.ui.games;

import kotlin.jvm.functions.Function0;

public final class GamesActivitySupplier implements Function0 {
    public final int type;
    public final GamesActivity activity;

    public GamesActivitySupplier(GamesActivity gamesActivity, int i) {
        this.type = i;
        this.activity = gamesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.type) {
            case 0:
                return ActivityCloseCoroutine.closeActivityOnRetry(this.activity);
            // Any type other than 0 takes the bad-request path instead of the retry path.
            default:
                return ActivityCloseCoroutine.closeActivityOnBadRequest(this.activity);
        }
    }
}
