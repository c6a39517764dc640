/*
 * Adapts the pending rate-us callback to FragmentLessonsList by passing both flags, with the
 * fragment captured at construction, to RateUsCheckSuspendLambda.showRateUsIfRequested.
 */
package com.dalratia.dinolearning.test.fragments;

import com.dalratia.dinolearning.domain.usecases.rateus.PendingRateUsRequestsParam;

public final class RateUsRequestsInvoker implements PendingRateUsRequestsParam {
    public final FragmentLessonsList fragment;

    public RateUsRequestsInvoker(FragmentLessonsList fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void invoke(boolean isPending, boolean isRequested) {
        RateUsCheckSuspendLambda.showRateUsIfRequested(fragment, isPending, isRequested);
    }
}
