/*
 * View click listener that passes the click to one of three static handlers on the stored
 * FragmentLessonsPlan, chosen by kind: 0 clears the search text, 1 runs the search click and any
 * other value runs the close click.
 */
package com.dalratia.dinolearning.test.fragments;

import android.view.View;

public final class FragmentLessonsPlanClickListener implements View.OnClickListener {
    // Selects which FragmentLessonsPlan handler receives the click
    public final int kind;
    public final FragmentLessonsPlan fragment;

    public FragmentLessonsPlanClickListener(FragmentLessonsPlan fragmentLessonsPlan, int i) {
        this.kind = i;
        this.fragment = fragmentLessonsPlan;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FragmentLessonsPlan fragmentLessonsPlan = this.fragment;
        // Only 0 and 1 are tested, so every other kind, negatives included, closes.
        switch (i) {
            case 0:
                FragmentLessonsPlan.clearSearchText(fragmentLessonsPlan, view);
                return;
            case 1:
                FragmentLessonsPlan.onSearchClick(fragmentLessonsPlan, view);
                return;
            default:
                FragmentLessonsPlan.onCloseClick(fragmentLessonsPlan, view);
                return;
        }
    }
}
