/*
 * Sets the two injectable fields of an already-built RateUsHostDelegate, the rate-us decider and
 * the InAppReview. injectMembers pulls one value from each provider and writes it through the
 * static setters. The factory also calls these setters directly after constructing the delegate.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import app.ratus.RateUsDecider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RateUsHostDelegate_MembersInjector implements MembersInjector<RateUsHostDelegate> {
  private final Provider<RateUsDecider> canShowRateUsProvider;

  private final Provider<InAppReview> inAppReviewProvider;

  public RateUsHostDelegate_MembersInjector(Provider<RateUsDecider> canShowRateUsProvider,
      Provider<InAppReview> inAppReviewProvider) {
    this.canShowRateUsProvider = canShowRateUsProvider;
    this.inAppReviewProvider = inAppReviewProvider;
  }

  public static MembersInjector<RateUsHostDelegate> create(
      Provider<RateUsDecider> canShowRateUsProvider, Provider<InAppReview> inAppReviewProvider) {
    return new RateUsHostDelegate_MembersInjector(canShowRateUsProvider, inAppReviewProvider);
  }

  @Override
  public void injectMembers(RateUsHostDelegate instance) {
    injectCanShowRateUs(instance, canShowRateUsProvider.get());
    // The decider is set first, then the review. Each call to injectMembers fetches fresh provider
    // values and overwrites any earlier ones.
    injectInAppReview(instance, inAppReviewProvider.get());
  }

  /**
   * The annotation records the fully qualified field name. The assignment needs the field to be
   * visible from this package.
   */
  @InjectedFieldSignature("com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate.canShowRateUs")
  public static void injectCanShowRateUs(RateUsHostDelegate instance,
      RateUsDecider canShowRateUs) {
    instance.canShowRateUs = canShowRateUs;
  }

  @InjectedFieldSignature("com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate.inAppReview")
  public static void injectInAppReview(RateUsHostDelegate instance, InAppReview inAppReview) {
    instance.inAppReview = inAppReview;
  }
}
