/*
 * Dagger factory that turns an ApiService into an ApiRepository through
 * RepositoryModule.INSTANCE.provideApiRepository. get resolves the service from its provider on
 * every call and builds the repository through the static provideApiRepository. That static method
 * also serves callers that already hold an ApiService. No instance is cached here, despite the
 * Singleton scope metadata.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import com.dalratia.dinolearning.test.data.api.ApiRepository;
import com.dalratia.dinolearning.test.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public RepositoryModule_ProvideApiRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApiRepository get() {
        return provideApiRepository(apiServiceProvider.get());
    }

    public static RepositoryModule_ProvideApiRepositoryFactory create(
            Provider<ApiService> apiServiceProvider) {
        return new RepositoryModule_ProvideApiRepositoryFactory(apiServiceProvider);
    }

    /**
     * The repository returned by the module is checked with NullChecks.checkNotNull before it is
     * returned.
     */
    public static ApiRepository provideApiRepository(ApiService apiService) {
        ApiRepository _this = RepositoryModule.INSTANCE.provideApiRepository(apiService);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
