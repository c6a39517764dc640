/*
 * Hilt modules for the singleton component that supply the app-wide dependencies: the IO
 * dispatcher, the Retrofit ApiService, the Firebase realtime database and the analytics service.
 * Each binding marked @Singleton is built once and then shared by every place that injects it.
 */
package com.dalratia.dinolearning.core.di

import android.content.Context
import com.dalratia.dinolearning.core.analytics.AnalyticsService
import com.dalratia.dinolearning.core.analytics.CompositeAnalyticsService
import com.dalratia.dinolearning.core.analytics.FirebaseAnalyticsService
import com.dalratia.dinolearning.test.data.api.ApiService
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** The IO dispatcher the use cases run their work on. */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    /**
     * Not scoped, but Dispatchers.IO is itself one shared object, so every injection gets the same
     * dispatcher.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

/** ApiService, built from the Retrofit builder of ClientModule. */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    @Singleton
    fun provideApiServiceDI(builder: Retrofit.Builder): ApiService = builder.build().create(ApiService::class.java)
}

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {
    @Provides
    @Singleton
    fun providesFirebase(): FirebaseDatabase = FirebaseDatabase.getInstance()
}

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    /**
     * Uses the application context, so no activity is held. Further services go into the
     * composite's arguments and then receive every event in that order.
     */
    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): AnalyticsService =
        CompositeAnalyticsService(FirebaseAnalyticsService(context))
}
