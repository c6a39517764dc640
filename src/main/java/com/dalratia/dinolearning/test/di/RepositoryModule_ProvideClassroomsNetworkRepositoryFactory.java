/*
 * Dagger factory for ClassroomsNetworkRepository. get pulls an ApiService from apiProvider and
 * hands it to RepositoryModule.INSTANCE.provideClassroomsNetworkRepository via the static
 * provideClassroomsNetworkRepository. The factory keeps only the provider and never caches, so
 * each get can yield a new repository even though the scope metadata says Singleton.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;
import com.dalratia.dinolearning.test.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideClassroomsNetworkRepositoryFactory implements Factory<ClassroomsNetworkRepository> {
    private final Provider<ApiService> apiProvider;

    public RepositoryModule_ProvideClassroomsNetworkRepositoryFactory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ClassroomsNetworkRepository get() {
        return provideClassroomsNetworkRepository(apiProvider.get());
    }

    /**
     * create only wraps the provider and does not call it, so no ApiService is resolved until get
     * runs.
     */
    public static RepositoryModule_ProvideClassroomsNetworkRepositoryFactory create(
            Provider<ApiService> apiProvider) {
        return new RepositoryModule_ProvideClassroomsNetworkRepositoryFactory(apiProvider);
    }

    /**
     * The module's result passes through NullChecks.checkNotNull before it is returned.
     */
    public static ClassroomsNetworkRepository provideClassroomsNetworkRepository(ApiService api) {
        ClassroomsNetworkRepository _this = RepositoryModule.INSTANCE.provideClassroomsNetworkRepository(api);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
