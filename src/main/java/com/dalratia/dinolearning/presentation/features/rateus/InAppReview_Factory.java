/*
 * Dagger factory that builds a new InAppReview on each get() from a Context provider. The
 * qualifier annotation marks that Context as the activity context.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class InAppReview_Factory implements Factory<InAppReview> {
  private final Provider<Context> contextProvider;

  public InAppReview_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppReview get() {
    // The Context is fetched on each call rather than cached, so each review object gets whatever
    // the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static InAppReview_Factory create(Provider<Context> contextProvider) {
    return new InAppReview_Factory(contextProvider);
  }

  public static InAppReview newInstance(Context context) {
    return new InAppReview(context);
  }
}
