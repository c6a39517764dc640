/*
 * Lottie result listener that casts the result to a Throwable and forwards it to a static failure
 * handler on one of four screens, picked by the integer given at construction.
 */
package com.dalratia.dinolearning.test.ui.games;

import com.airbnb.lottie.LottieListener;

public final class ErrorResultListener implements LottieListener {
    public final int type;

    public ErrorResultListener(int i) {
        this.type = i;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // type selects which screen handles the failure
        switch (this.type) {
            case 0:
                FragmentGameTextToAudio.handleFailure((java.lang.Throwable) obj);
                break;
            case 1:
                FragmentGameTextToText.onAnimationFailure((java.lang.Throwable) obj);
                break;
            case 2:
                LoadTrueFalseGame.ignoreFailure((java.lang.Throwable) obj);
                break;
            // Any type other than 0, 1 or 2, including negative values, routes here to the games
            // activity's flag image handler.
            default:
                GamesActivity.onFlagImageError((java.lang.Throwable) obj);
                break;
        }
    }
}
