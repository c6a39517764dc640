/*
 * Dagger factory that builds AuthNetworkRepository from an ApiService. Each time get runs, it
 * resolves the service through apiProvider and passes it to
 * RepositoryModule.INSTANCE.provideAuthNetworkRepository. It has the same shape as the
 * ApiRepository and classrooms factories: one ApiService input, a static provide method for direct
 * use, and create to wrap a provider.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;
import com.dalratia.dinolearning.test.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAuthNetworkRepositoryFactory implements Factory<AuthNetworkRepository> {
    private final Provider<ApiService> apiProvider;

    public RepositoryModule_ProvideAuthNetworkRepositoryFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AuthNetworkRepository get() {
        // Each call asks the provider again, so whether repositories share one ApiService depends
        // on the provider passed in.
        return provideAuthNetworkRepository(apiProvider.get());
    }

    public static RepositoryModule_ProvideAuthNetworkRepositoryFactory create(
            Provider<ApiService> apiProvider) {
        return new RepositoryModule_ProvideAuthNetworkRepositoryFactory(apiProvider);
    }

    /**
     * The module's result is checked with NullChecks.checkNotNull before being returned.
     */
    public static AuthNetworkRepository provideAuthNetworkRepository(ApiService api) {
        AuthNetworkRepository _this = RepositoryModule.INSTANCE.provideAuthNetworkRepository(api);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
