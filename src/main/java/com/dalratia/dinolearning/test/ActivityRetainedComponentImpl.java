/*
 * Holds state that sits above single activities. It keeps the singleton component and makes
 * builders whose activity components point back to it. It owns the retained lifecycle provider set
 * up during construction, and it builds billing repositories from the singleton's context.
 */
package com.dalratia.dinolearning.test;

import K5.n0_2;

import android.content.Context;

import com.dalratia.dinolearning.test.billing.BillingRepository;
import com.dalratia.dinolearning.test.di.BillingModule_ProvideBillingRepositoryFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import javax.inject.Provider;

import p6.f_2;
import r6.a_2;

public final class ActivityRetainedComponentImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Called from the constructor, so the provider field is set before
     * getActivityRetainedLifecycle can run. The lifecycle provider is created with id 0, the only
     * id its get accepts, and is then wrapped by a_2.a.
     */
    private void initialize(final f_2 savedStateHandleHolderParam) {
        this.provideActivityRetainedLifecycleProvider = a_2.a(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        f_2 savedStateHandleHolderParam, int ignored) {
        this(singletonCImpl, savedStateHandleHolderParam);
    }

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        f_2 savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderParam);

    }

    public static BillingRepository getBillingRepository(ActivityRetainedComponentImpl component) {
        return component.billingRepository();
    }

    /**
     * Each call gets a new repository from the billing module factory, built on the context held
     * by the singleton component, not on any activity.
     */
    private BillingRepository billingRepository() {
        Context context = SingletonComponentImpl.contextHolder(singletonCImpl).context;
        n0_2.u(context);
        return BillingModule_ProvideBillingRepositoryFactory.provideBillingRepository(context);
    }
}
