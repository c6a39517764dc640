/*
 * Runnable that holds a FragmentLessonsList and a kind code, and on run calls one static step with
 * that fragment. Kinds 1 to 3 and 4 to 6 call the disable, start-worker and enable steps of the
 * next-unit and previous-unit helpers, 7 refreshes entities and 0 hides the lessons layout.
 */
package com.dalratia.dinolearning.test.fragments;

public final class FragmentLessonsListRunnable implements Runnable {
    // Selects which step runs on the fragment
    public final int kind;
    public final FragmentLessonsList fragment;

    public FragmentLessonsListRunnable(FragmentLessonsList fragmentLessonsList, int i) {
        this.kind = i;
        this.fragment = fragmentLessonsList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FragmentLessonsList fragmentLessonsList = this.fragment;
        // Any code outside 0 to 7, such as 8 or -1, runs setupUiAndEnableNavigation, so a value
        // not listed here already has a meaning through the default branch.
        switch (i) {
            case 0:
                FragmentLessonsList.hideLessonsLayout(fragmentLessonsList);
                return;
            case 1:
                NextUnitSuspendLambda.disableNavigationButtons(fragmentLessonsList);
                return;
            case 2:
                NextUnitSuspendLambda.startUnitWorker(fragmentLessonsList);
                return;
            case 3:
                NextUnitSuspendLambda.enableNavigationButtons(fragmentLessonsList);
                return;
            case 4:
                PreviousUnitSuspendLambda.disableNavigationButtons(fragmentLessonsList);
                return;
            case 5:
                PreviousUnitSuspendLambda.startUnitWorker(fragmentLessonsList);
                return;
            case 6:
                PreviousUnitSuspendLambda.enableNavigationButtons(fragmentLessonsList);
                return;
            case 7:
                DelayedRefreshSuspendLambda.refreshEntities(fragmentLessonsList);
                return;
            default:
                DelayedRefreshSuspendLambda.setupUiAndEnableNavigation(fragmentLessonsList);
                return;
        }
    }
}
