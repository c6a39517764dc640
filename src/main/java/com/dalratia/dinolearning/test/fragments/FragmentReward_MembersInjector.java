/*
 * Dagger members injector that sets the single addPendingRateUsRequest field of a FragmentReward
 * to a DashboardClickListener from the stored provider. injectMembers takes one value on each call
 * and writes it through the static setter, which other code can also call to set the field without
 * a provider.
 */
package com.dalratia.dinolearning.test.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rateus.DashboardClickListener;

@QualifierMetadata
@DaggerGenerated
public final class FragmentReward_MembersInjector implements MembersInjector<FragmentReward> {
    private final Provider<DashboardClickListener> addPendingRateUsRequestProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(FragmentReward fragmentReward) {
        injectAddPendingRateUsRequest(fragmentReward, this.addPendingRateUsRequestProvider.get());
    }

    public FragmentReward_MembersInjector(Provider<DashboardClickListener> provider) {
        this.addPendingRateUsRequestProvider = provider;
    }

    /**
     * Builds the same object as the constructor but returns it as a MembersInjector, so callers
     * need not name this class.
     */
    public static MembersInjector<FragmentReward> create(Provider<DashboardClickListener> provider) {
        return new FragmentReward_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.dalratia.dinolearning.test.fragments.FragmentReward.addPendingRateUsRequest")
    public static void injectAddPendingRateUsRequest(FragmentReward fragmentReward, DashboardClickListener dashboardClickListener) {
        fragmentReward.addPendingRateUsRequest = dashboardClickListener;
    }
}
