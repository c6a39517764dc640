/*
 * Builds RateUsViewModel instances for Dagger from providers of an AnalyticsService, a
 * SetRateUsClickedUseCase and a SetRateUsShownUseCase. On each call, get() reads all three
 * providers and passes the values to newInstance, which runs the constructor, so every get()
 * returns a new view model. Each call to create() wraps the providers in a new factory.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import app.ratus.SetRateUsClickedUseCase;
import app.ratus.SetRateUsShownUseCase;

import com.dalratia.dinolearning.core.analytics.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SetRateUsClickedUseCase> setRateUsClickedProvider;

  private final Provider<SetRateUsShownUseCase> setRateUsShownProvider;

  public RateUsViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SetRateUsClickedUseCase> setRateUsClickedProvider,
      Provider<SetRateUsShownUseCase> setRateUsShownProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.setRateUsClickedProvider = setRateUsClickedProvider;
    this.setRateUsShownProvider = setRateUsShownProvider;
  }

  @Override
  public RateUsViewModel get() {
    // Arguments follow the constructor order: analytics, clicked, shown. The two use cases have
    // different types, so a swap would not compile.
    return newInstance(analyticsServiceProvider.get(), setRateUsClickedProvider.get(), setRateUsShownProvider.get());
  }

  public static RateUsViewModel_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SetRateUsClickedUseCase> setRateUsClickedProvider,
      Provider<SetRateUsShownUseCase> setRateUsShownProvider) {
    return new RateUsViewModel_Factory(analyticsServiceProvider, setRateUsClickedProvider, setRateUsShownProvider);
  }

  public static RateUsViewModel newInstance(AnalyticsService analyticsService,
      SetRateUsClickedUseCase setRateUsClicked, SetRateUsShownUseCase setRateUsShown) {
    return new RateUsViewModel(analyticsService, setRateUsClicked, setRateUsShown);
  }
}
