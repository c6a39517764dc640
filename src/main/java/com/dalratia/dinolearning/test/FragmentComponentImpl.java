/*
 * Hilt fragment-level component that fills fields of fragments attached to one activity, taking
 * the activity and the rate-us settings from the enclosing ActivityComponentImpl. Injecting
 * FragmentLessonsList builds a RateUsHostDelegate, which is itself given a RateUsDecider and an
 * InAppReview, together with a RateUsHolder. Injecting FragmentReward builds an
 * AddPendingRateUsRequest. Nothing here is cached, so every inject call constructs new objects,
 * and each one reads its settings through ActivityComponentImpl.getRateUsSettings. Builders for
 * views inside the fragment are created here, and the view-model factory is delegated to the
 * activity component.
 */
package com.dalratia.dinolearning.test;

import androidx.fragment.app.Fragment;

import com.dalratia.dinolearning.presentation.features.rateus.InAppReview;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate_Factory;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate_MembersInjector;
import com.dalratia.dinolearning.test.fragments.FragmentLessonsList;
import com.dalratia.dinolearning.test.fragments.FragmentLessonsList_MembersInjector;
import com.dalratia.dinolearning.test.fragments.FragmentLessonsPlan;
import com.dalratia.dinolearning.test.fragments.FragmentParentalGates;
import com.dalratia.dinolearning.test.fragments.FragmentReward;
import com.dalratia.dinolearning.test.fragments.FragmentReward_MembersInjector;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpGetStartedFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import rateus.AddPendingRateUsRequest;
import app.ratus.RateUsDecider;
import app.ratus.RateUsHolder;
import stats.ActivityFinishCounter;
import usecases.AppOpenCounter;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends MyApp_HiltComponents.FragmentC {
    /**
     * The parent components are held so that child builders and helper methods can reach objects
     * from the wider scopes.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl = this;

    /**
     * The trailing int is ignored, and construction is forwarded to the private constructor.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam, int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }

    /**
     * No members of FragmentLessonsPlan are injected by this component, and the same holds for
     * FragmentParentalGates and SignUpGetStartedFragment below.
     */
    @Override
    public void injectFragmentLessonsPlan(FragmentLessonsPlan plan) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder carrying all three parent components plus this one, so
        // views inside the fragment can reach every enclosing scope.
        return new ViewWithFragmentBuilder(singletonCImpl,activityRetainedCImpl,activityCImpl,fragmentCImpl, 0);
    }

    @Override
    public void injectFragmentLessonsList(FragmentLessonsList list) {
        injectFragmentLessonsList2(list);
    }

    @Override
    public void injectFragmentReward(FragmentReward reward) {
        injectFragmentReward2(reward);
    }

    @Override
    public void injectFragmentParentalGates(FragmentParentalGates gates) {
    }

    @Override
    public void injectSignUpGetStartedFragment(SignUpGetStartedFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This component has no factory of its own, so the activity component's factory is
        // returned as is.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @CanIgnoreReturnValue
    private RateUsHostDelegate injectRateUsHostDelegate(RateUsHostDelegate instance) {
        RateUsHostDelegate_MembersInjector.injectCanShowRateUs(instance, canShowRateUs());
        RateUsHostDelegate_MembersInjector.injectInAppReview(instance, inAppReview());
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentReward injectFragmentReward2(FragmentReward instance) {
        FragmentReward_MembersInjector.injectAddPendingRateUsRequest(instance, addPendingRateUsRequest());
        return instance;
    }

    private RateUsHostDelegate rateUsHostDelegate() {
        // The factory first builds the delegate around the host activity, and only afterwards are
        // canShowRateUs and inAppReview set, so the delegate's constructor cannot use them.
        return injectRateUsHostDelegate(RateUsHostDelegate_Factory.newInstance(ActivityComponentImpl.getActivity(activityCImpl)));
    }

    private AddPendingRateUsRequest addPendingRateUsRequest() {
        return new AddPendingRateUsRequest(ActivityComponentImpl.getRateUsSettings(activityCImpl));
    }

    @CanIgnoreReturnValue
    private FragmentLessonsList injectFragmentLessonsList2(FragmentLessonsList instance) {
        // Each injection creates a fresh delegate and a fresh holder, so injecting two fragments
        // gives them separate instances.
        FragmentLessonsList_MembersInjector.injectRateUsHostDelegate(instance, rateUsHostDelegate());
        FragmentLessonsList_MembersInjector.injectPendingRateUsRequests(instance, pendingRateUsRequests());
        return instance;
    }

    private AppOpenCounter getAppOpenCount() {
        return new AppOpenCounter(ActivityComponentImpl.getRateUsSettings(activityCImpl));
    }

    private RateUsDecider canShowRateUs() {
        // The decider combines the app-open counter, the activity-finish counter and the settings,
        // and all three come from getRateUsSettings on the activity component.
        return new RateUsDecider(getAppOpenCount(), getActivityFinishCount(), ActivityComponentImpl.getRateUsSettings(activityCImpl));
    }

    private RateUsHolder pendingRateUsRequests() {
        return new RateUsHolder(ActivityComponentImpl.getRateUsSettings(activityCImpl));
    }

    private ActivityFinishCounter getActivityFinishCount() {
        return new ActivityFinishCounter(ActivityComponentImpl.getRateUsSettings(activityCImpl));
    }

    private InAppReview inAppReview() {
        return new InAppReview(ActivityComponentImpl.getActivity(activityCImpl));
    }
}
