/*
 * Dagger factory that builds a SubscriptionViewModel from six dependencies. Each dependency is
 * held as a Provider and resolved only inside get. As a result, every get call asks each Provider
 * again and constructs a new view model. Whether the dependencies themselves are fresh depends on
 * how those Providers are bound. newInstance is the one place the constructor is called, used both
 * by get and by callers that already hold the dependencies.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import app.locale.LocalizedStrings;
import app.user.UserHolder;
import app.billing.BillingManager;

import usecases.AndroidCustomerUseCase;
import usecases.GetProductsUseCase;
import usecases.RestoreSubscriptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
    /**
     * Field names follow the constructor parameters rather than the provided types. For example,
     * getUserUseCaseProvider supplies a UserHolder and billingClientProvider supplies a
     * BillingManager.
     */
    private final Provider<LocalizedStrings> localizationProvider;

    private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

    private final Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider;

    private final Provider<UserHolder> getUserUseCaseProvider;

    private final Provider<AndroidCustomerUseCase> androidCustomerUseCaseProvider;

    private final Provider<BillingManager> billingClientProvider;

    public SubscriptionViewModel_Factory(Provider<LocalizedStrings> localizationProvider,
                                         Provider<GetProductsUseCase> getProductsUseCaseProvider,
                                         Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider,
                                         Provider<UserHolder> getUserUseCaseProvider,
                                         Provider<AndroidCustomerUseCase> androidCustomerUseCaseProvider,
                                         Provider<BillingManager> billingClientProvider) {
        this.localizationProvider = localizationProvider;
        this.getProductsUseCaseProvider = getProductsUseCaseProvider;
        this.restoreSubscriptionUseCaseProvider = restoreSubscriptionUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.androidCustomerUseCaseProvider = androidCustomerUseCaseProvider;
        this.billingClientProvider = billingClientProvider;
    }

    @Override
    public SubscriptionViewModel get() {
        // The Providers are called in the constructor's parameter order. If one of them throws,
        // construction stops and the exception propagates out of get.
        return newInstance(localizationProvider.get(), getProductsUseCaseProvider.get(), restoreSubscriptionUseCaseProvider.get(), getUserUseCaseProvider.get(), androidCustomerUseCaseProvider.get(), billingClientProvider.get());
    }

    public static SubscriptionViewModel_Factory create(Provider<LocalizedStrings> localizationProvider,
                                                       Provider<GetProductsUseCase> getProductsUseCaseProvider,
                                                       Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider,
                                                       Provider<UserHolder> getUserUseCaseProvider,
                                                       Provider<AndroidCustomerUseCase> androidCustomerUseCaseProvider,
                                                       Provider<BillingManager> billingClientProvider) {
        // Forwards the six Providers to the constructor unchanged and in the same order. Nothing
        // is resolved until get is called.
        return new SubscriptionViewModel_Factory(localizationProvider, getProductsUseCaseProvider, restoreSubscriptionUseCaseProvider, getUserUseCaseProvider, androidCustomerUseCaseProvider, billingClientProvider);
    }

    public static SubscriptionViewModel newInstance(LocalizedStrings localization,
                                                    GetProductsUseCase getProductsUseCase,
                                                    RestoreSubscriptionUseCase restoreSubscriptionUseCase,
                                                    UserHolder getUserUseCase,
                                                    AndroidCustomerUseCase androidCustomerUseCase,
                                                    BillingManager billingClient) {
        // The argument order must match the SubscriptionViewModel constructor. The six parameter
        // types are all distinct, so a mismatch in order fails to compile here.
        return new SubscriptionViewModel(localization, getProductsUseCase, restoreSubscriptionUseCase, getUserUseCase, androidCustomerUseCase, billingClient);
    }
}
