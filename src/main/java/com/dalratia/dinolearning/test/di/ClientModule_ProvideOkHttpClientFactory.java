/*
 * Dagger factory that builds the OkHttpClient from two interceptors, a
 * NetworkConnectionInterceptor and an ApiInterceptor, each drawn from its own provider. get
 * resolves both and passes them through the static provideOkHttpClient to
 * ClientModule.INSTANCE.provideOkHttpClient. create only stores the providers. Its inputs are the
 * types made by the two interceptor factories, and its output is the client type that the Retrofit
 * factory takes.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import com.dalratia.dinolearning.test.data.api.ApiInterceptor;
import com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private final Provider<ApiInterceptor> apiInterceptorProvider;

    public ClientModule_ProvideOkHttpClientFactory(Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<ApiInterceptor> apiInterceptorProvider) {
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
        this.apiInterceptorProvider = apiInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The network connection interceptor is fetched first, then the API interceptor. Both
        // providers are called again on every get, so nothing is cached here.
        return provideOkHttpClient(networkConnectionInterceptorProvider.get(), apiInterceptorProvider.get());
    }

    public static ClientModule_ProvideOkHttpClientFactory create(
            Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
            Provider<ApiInterceptor> apiInterceptorProvider) {
        return new ClientModule_ProvideOkHttpClientFactory(networkConnectionInterceptorProvider, apiInterceptorProvider);
    }

    /**
     * Parameter order must match ClientModule.provideOkHttpClient, with the network connection
     * interceptor first. The result is passed to NullChecks.checkNotNull before it is returned.
     */
    public static OkHttpClient provideOkHttpClient(
            NetworkConnectionInterceptor networkConnectionInterceptor, ApiInterceptor apiInterceptor) {
        OkHttpClient _this = ClientModule.INSTANCE.provideOkHttpClient(networkConnectionInterceptor, apiInterceptor);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
