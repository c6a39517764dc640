/*
 * Kotlin one-argument function that routes an incoming result to one of three static GamesActivity
 * callbacks, passing along the held activity and returning whatever that callback returns.
 */
package com.dalratia.dinolearning.test.ui.games;

import com.dalratia.dinolearning.test.helpers.web.ResponseData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class GamesActivityResultFunction implements Function1 {
    public final int type;
    public final GamesActivity activity;

    public GamesActivityResultFunction(GamesActivity gamesActivity, int i) {
        this.type = i;
        this.activity = gamesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // type selects which activity callback receives the result
        switch (this.type) {
            case 0:
                return GamesActivity.handleTokenResponse(this.activity, (ResponseData) obj);
            case 1:
                return GamesActivity.onGamesResponseChanged(this.activity, (ArrayList) obj);
            // Type 1 and every other value both cast the argument to ArrayList, while only type 0
            // expects ResponseData, so a type paired with the wrong payload throws
            // ClassCastException.
            default:
                return GamesActivity.updateProgressTotal(this.activity, (ArrayList) obj);
        }
    }
}
