/*
 * Dagger factory that builds a ClassroomsNetworkRepositoryImpl from an ApiService provider. create
 * wraps the provider, and get resolves it and passes the result to newInstance.
 */
package com.dalratia.dinolearning.test.compose.data.repository;

import com.dalratia.dinolearning.test.data.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassroomsNetworkRepositoryImpl_Factory implements Factory<ClassroomsNetworkRepositoryImpl> {
    /**
     * Queried on every get, so the factory holds no ApiService of its own.
     */
    private final Provider<ApiService> apiProvider;

    public ClassroomsNetworkRepositoryImpl_Factory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ClassroomsNetworkRepositoryImpl_Factory create(Provider<ApiService> provider) {
        return new ClassroomsNetworkRepositoryImpl_Factory(provider);
    }

    /**
     * Lets callers build a repository from an ApiService they already have, without going through
     * a provider.
     */
    public static ClassroomsNetworkRepositoryImpl newInstance(ApiService apiService) {
        return new ClassroomsNetworkRepositoryImpl(apiService);
    }

    @Override // javax.inject.Provider
    public ClassroomsNetworkRepositoryImpl get() {
        // No caching here: each call asks the provider again and returns a new repository.
        return newInstance(this.apiProvider.get());
    }
}
