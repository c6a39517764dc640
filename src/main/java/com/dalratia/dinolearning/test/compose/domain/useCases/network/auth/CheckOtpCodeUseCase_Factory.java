/*
 * Dagger factory for CheckOtpCodeUseCase that keeps one provider for a y_2 value and one for
 * AuthNetworkRepository. On each get it resolves both and passes them to newInstance in that
 * order.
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
 * The QualifierMetadata entry records that a dependency is requested under the IoDispatcher
 * qualifier; newInstance names its y_2 argument ioDispatcher.
 */
@ScopeMetadata
@QualifierMetadata({"com.dalratia.dinolearning.core.di.IoDispatcher"})
@DaggerGenerated
public final class CheckOtpCodeUseCase_Factory implements Factory<CheckOtpCodeUseCase> {
    private final Provider<y_2> ioDispatcherProvider;
    private final Provider<AuthNetworkRepository> repositoryProvider;

    public CheckOtpCodeUseCase_Factory(Provider<y_2> provider, Provider<AuthNetworkRepository> provider2) {
        this.ioDispatcherProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static CheckOtpCodeUseCase_Factory create(Provider<y_2> provider, Provider<AuthNetworkRepository> provider2) {
        return new CheckOtpCodeUseCase_Factory(provider, provider2);
    }

    // Argument order matters: the y_2 value comes first and the repository second, matching the
    // constructor call.
    public static CheckOtpCodeUseCase newInstance(y_2 ioDispatcher, AuthNetworkRepository authNetworkRepository) {
        return new CheckOtpCodeUseCase(ioDispatcher, authNetworkRepository);
    }

    @Override // javax.inject.Provider
    public CheckOtpCodeUseCase get() {
        // Both providers are queried on every call, so each get returns a new use case built from
        // whatever the providers supply at that moment.
        return newInstance(this.ioDispatcherProvider.get(), this.repositoryProvider.get());
    }
}
