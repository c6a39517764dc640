/*
 * Dagger factory that supplies a BillingRepository. It resolves a Context from its provider and
 * passes it to BillingModule.INSTANCE.provideBillingRepository. The static
 * provideBillingRepository lets a caller that already has a Context skip the factory. get runs it
 * on every call, and this factory holds no cached repository.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import android.content.Context;

import com.dalratia.dinolearning.test.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
    private final Provider<Context> contextProvider;

    public BillingModule_ProvideBillingRepositoryFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public BillingRepository get() {
        return provideBillingRepository(contextProvider.get());
    }

    public static BillingModule_ProvideBillingRepositoryFactory create(Provider<Context> context) {
        return new BillingModule_ProvideBillingRepositoryFactory(context);
    }

    /**
     * The module's result goes through NullChecks.checkNotNull before it is returned, so the check
     * sits between the module and every caller of get.
     */
    public static BillingRepository provideBillingRepository(Context context) {
        BillingRepository _this = BillingModule.INSTANCE.provideBillingRepository(context);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
