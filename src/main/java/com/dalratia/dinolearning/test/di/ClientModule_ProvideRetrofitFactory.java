/*
 * Dagger factory that produces Retrofit from an OkHttpClient and a Gson. On every get it pulls
 * each from its provider and hands them to ClientModule.INSTANCE.provideRetrofit. Its two inputs
 * are the types produced by the OkHttpClient and Gson factories in this package.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ClientModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
                                               Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before Gson, and both providers are asked again on each call, so
        // this factory keeps no instance between calls.
        return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ClientModule_ProvideRetrofitFactory create(
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ClientModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider);
    }

    /**
     * The result goes through NullChecks.checkNotNull. Callers that already hold a client and a
     * Gson can call this directly without a factory.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Retrofit _this = ClientModule.INSTANCE.provideRetrofit(okHttpClient, gson);
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
