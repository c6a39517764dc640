/*
 * Wraps one Realm write step for FragmentLessonsList. The constructor captures the course option,
 * the fragment and a selector, and Realm later calls execute with the open Realm instance.
 */
package com.dalratia.dinolearning.test.fragments;

import com.dalratia.dinolearning.test.realm.models.ChildCourseOption;

import io.realm.Realm;

public final class RealmTransactionDispatcher implements Realm.Transaction {
    public final ChildCourseOption courseOption;
    public final FragmentLessonsList fragment;

    public RealmTransactionDispatcher(ChildCourseOption courseOption, FragmentLessonsList fragment, int selector) {
        this.selector = selector;
        this.courseOption = courseOption;
        this.fragment = fragment;
    }

    public final int selector;

    @Override
    public final void execute(Realm realm) {
        switch (selector) {
            // Only selector 0 reaches the next-unit update; every other value, not just 1, takes
            // the previous-unit update.
            case 0:
                NextUnitSuspendLambda.setNextNavigationUnitId(courseOption, fragment, realm);
                break;
            default:
                PreviousUnitSuspendLambda.setPreviousNavigationUnitId(courseOption, fragment, realm);
                break;
        }
    }
}
