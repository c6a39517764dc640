/*
 * Sends clicks in the course-selection fragment to one of its instance methods, chosen by the
 * construction-time index. Index 0 calls onNextClick, and any other value calls onBackClick, each
 * with the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.view.View;

public final class SignUpSelectCourseClickListener implements View.OnClickListener {
    public final SignUpSelectCourseFragment fragment;
    public final int caseIndex;

    public SignUpSelectCourseClickListener(SignUpSelectCourseFragment fragment, int n) {
        this.caseIndex = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        SignUpSelectCourseFragment signUpSelectCourseFragment = this.fragment;
        switch (n) {
            case 0:
                signUpSelectCourseFragment.onNextClick(view);
                return;
            default:
                signUpSelectCourseFragment.onBackClick(view);
        }
    }
}
