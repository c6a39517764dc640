/*
 * Runnable that, when run, passes the held find-pair fragment to one of two static card routines,
 * chosen by the integer fixed at construction.
 */
package com.dalratia.dinolearning.test.ui.games;

public final class AnimationEndRunnable implements java.lang.Runnable {
    public final int type;

    public final FragmentGameFindPair fragment;

    public AnimationEndRunnable(FragmentGameFindPair fragmentGameFindPair, int i) {
        this.type = i;
        this.fragment = fragmentGameFindPair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type selects which card animation to run
        switch (this.type) {
            case 0:
                FragmentGameFindPair$animateCardOpen2$1$2$onAnimationEnd$1$1.animateDoneCards(this.fragment);
                break;
            // Every type other than 0, including negative values, takes this branch and runs the
            // closing routine.
            default:
                FragmentGameFindPair$animateCardOpen2$1$2$onAnimationEnd$1$2.animateCloseCards(this.fragment);
                break;
        }
    }
}
