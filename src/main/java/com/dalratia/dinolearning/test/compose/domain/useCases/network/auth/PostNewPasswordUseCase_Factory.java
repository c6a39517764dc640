/*
 * Dagger factory for PostNewPasswordUseCase that holds a provider for a y_2 value and one for
 * AuthNetworkRepository. get resolves both and builds the use case through newInstance.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.auth;

import X6.y_2;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists the IoDispatcher qualifier, so one dependency must come from a binding
 * under that qualifier; newInstance calls its y_2 argument ioDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({"com.dalratia.dinolearning.core.di.IoDispatcher"})
@DaggerGenerated
public final class PostNewPasswordUseCase_Factory implements Factory<PostNewPasswordUseCase> {
    private final Provider<y_2> ioDispatcherProvider;
    private final Provider<AuthNetworkRepository> repoProvider;

    public PostNewPasswordUseCase_Factory(Provider<y_2> provider, Provider<AuthNetworkRepository> provider2) {
        this.ioDispatcherProvider = provider;
        this.repoProvider = provider2;
    }

    public static PostNewPasswordUseCase_Factory create(Provider<y_2> provider, Provider<AuthNetworkRepository> provider2) {
        return new PostNewPasswordUseCase_Factory(provider, provider2);
    }

    // Takes already-resolved values, with the y_2 value first and the repository second, so the
    // factory can be bypassed when both are at hand.
    public static PostNewPasswordUseCase newInstance(y_2 ioDispatcher, AuthNetworkRepository authNetworkRepository) {
        return new PostNewPasswordUseCase(ioDispatcher, authNetworkRepository);
    }

    @Override // javax.inject.Provider
    public PostNewPasswordUseCase get() {
        // Nothing is cached: each call resolves the providers again and constructs a new
        // PostNewPasswordUseCase.
        return newInstance(this.ioDispatcherProvider.get(), this.repoProvider.get());
    }
}
