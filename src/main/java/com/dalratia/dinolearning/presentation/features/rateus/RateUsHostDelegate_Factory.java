/*
 * Dagger factory for RateUsHostDelegate that combines constructor injection with field injection.
 * get() builds the delegate from the activity Context, then sets its rate-us decider and in-app
 * review fields through the static MembersInjector helpers. newInstance alone only runs the
 * constructor. An object made that way lacks both injected fields until injectMembers or the two
 * helpers are called.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import app.ratus.RateUsDecider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class RateUsHostDelegate_Factory implements Factory<RateUsHostDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<RateUsDecider> canShowRateUsProvider;

  private final Provider<InAppReview> inAppReviewProvider;

  public RateUsHostDelegate_Factory(Provider<Context> contextProvider,
      Provider<RateUsDecider> canShowRateUsProvider, Provider<InAppReview> inAppReviewProvider) {
    this.contextProvider = contextProvider;
    this.canShowRateUsProvider = canShowRateUsProvider;
    this.inAppReviewProvider = inAppReviewProvider;
  }

  @Override
  public RateUsHostDelegate get() {
    // The two fields are assigned only after construction, so the constructor cannot rely on them.
    RateUsHostDelegate instance = newInstance(contextProvider.get());
    RateUsHostDelegate_MembersInjector.injectCanShowRateUs(instance, canShowRateUsProvider.get());
    RateUsHostDelegate_MembersInjector.injectInAppReview(instance, inAppReviewProvider.get());
    return instance;
  }

  public static RateUsHostDelegate_Factory create(Provider<Context> contextProvider,
      Provider<RateUsDecider> canShowRateUsProvider, Provider<InAppReview> inAppReviewProvider) {
    return new RateUsHostDelegate_Factory(contextProvider, canShowRateUsProvider, inAppReviewProvider);
  }

  public static RateUsHostDelegate newInstance(Context context) {
    return new RateUsHostDelegate(context);
  }
}
