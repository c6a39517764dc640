/*
 * Builds the app-wide networking stack as singletons: Gson, two custom interceptors, an
 * OkHttpClient wired with them, and a Retrofit.Builder on top of that client. Hilt passes the
 * interceptor singletons into the client provider, and the client and Gson into the Retrofit
 * provider. The last provider returns a Builder rather than a Retrofit, so each consumer must
 * still call build().
 */
package com.dalratia.dinolearning.test.di

import android.content.Context
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideNApiInterceptor(
    ): ApiInterceptor = ApiInterceptor()

    @Provides
    @Singleton
    fun provideNetworkConnectionInterceptor(@ApplicationContext context: Context): NetworkConnectionInterceptor =
        NetworkConnectionInterceptor(context)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        apiInterceptor: ApiInterceptor
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, without headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        // At most 3 requests run at once against the same host; any further calls to that host
        // wait in the dispatcher's queue.
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 3

        return OkHttpClient.Builder().apply {
            // Application interceptors run in the order added, so the connection check runs first,
            // then ApiInterceptor, and logging runs last and sees each request after the earlier
            // two have handled it.
            this.dispatcher(dispatcher)
            addInterceptor(networkConnectionInterceptor)
            addInterceptor(apiInterceptor)
            addInterceptor(loggingInterceptor)
            // Each of the read, connect and write phases may take up to 3 minutes before the call
            // fails with a timeout.
            readTimeout(3, TimeUnit.MINUTES)
            connectTimeout(3, TimeUnit.MINUTES)
            writeTimeout(3, TimeUnit.MINUTES)

        }.build()
    }

    /**
     * The base URL is resolved once through ApiHost.url, so every service built from this Builder
     * shares that host and this client's interceptors.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit.Builder =
        Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
}
