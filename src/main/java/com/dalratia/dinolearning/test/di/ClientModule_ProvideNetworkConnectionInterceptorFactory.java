/*
 * Dagger factory for NetworkConnectionInterceptor. Each time get runs, it resolves a Context from
 * its provider and hands it to ClientModule.INSTANCE.provideNetworkConnectionInterceptor. The
 * result is the type that the OkHttpClient factory in this package takes as its first input.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import android.content.Context;

import com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClientModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
    private final Provider<Context> contextProvider;

    public ClientModule_ProvideNetworkConnectionInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkConnectionInterceptor get() {
        // The Context is resolved before the module is called, so a provider that throws stops
        // creation before ClientModule is reached.
        return provideNetworkConnectionInterceptor(contextProvider.get());
    }

    public static ClientModule_ProvideNetworkConnectionInterceptorFactory create(Provider<Context> contextProvider) {
        return new ClientModule_ProvideNetworkConnectionInterceptorFactory(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context; the module's result is passed to
     * NullChecks.checkNotNull before it is returned.
     */
    public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
        NetworkConnectionInterceptor ni = ClientModule.INSTANCE.provideNetworkConnectionInterceptor(context);
        NullChecks.checkNotNull(ni);
        return ni;
    }
}
