/*
 * Dagger members injector that fills two fields of a FragmentLessonsList from providers. The
 * constructor, or create, stores one provider per field; injectMembers then takes one value from
 * each and writes it through the static inject methods, which other code can also call to set a
 * field directly.
 */
package com.dalratia.dinolearning.test.fragments;

import com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.ratus.RateUsHolder;

@QualifierMetadata
@DaggerGenerated
public final class FragmentLessonsList_MembersInjector implements MembersInjector<FragmentLessonsList> {
    private final Provider<RateUsHolder> pendingRateUsRequestsProvider;
    private final Provider<RateUsHostDelegate> rateUsHostDelegateProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(FragmentLessonsList fragmentLessonsList) {
        // The rate-us delegate is set before the pending-requests holder. Each call asks both
        // providers again, so whether a fragment gets a new or a shared instance depends on how
        // those providers are bound.
        injectRateUsHostDelegate(fragmentLessonsList, this.rateUsHostDelegateProvider.get());
        injectPendingRateUsRequests(fragmentLessonsList, this.pendingRateUsRequestsProvider.get());
    }

    public FragmentLessonsList_MembersInjector(Provider<RateUsHostDelegate> provider, Provider<RateUsHolder> provider2) {
        this.rateUsHostDelegateProvider = provider;
        this.pendingRateUsRequestsProvider = provider2;
    }

    public static MembersInjector<FragmentLessonsList> create(Provider<RateUsHostDelegate> provider, Provider<RateUsHolder> provider2) {
        return new FragmentLessonsList_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dalratia.dinolearning.test.fragments.FragmentLessonsList.pendingRateUsRequests")
    public static void injectPendingRateUsRequests(FragmentLessonsList fragmentLessonsList, RateUsHolder rateUsHolder) {
        fragmentLessonsList.pendingRateUsRequests = rateUsHolder;
    }

    @InjectedFieldSignature("com.dalratia.dinolearning.test.fragments.FragmentLessonsList.rateUsHostDelegate")
    public static void injectRateUsHostDelegate(FragmentLessonsList fragmentLessonsList, RateUsHostDelegate rateUsHostDelegate) {
        fragmentLessonsList.rateUsHostDelegate = rateUsHostDelegate;
    }
}
