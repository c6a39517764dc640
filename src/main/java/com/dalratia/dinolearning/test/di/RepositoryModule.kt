/*
 * Provides three singleton repositories, each built from the injected ApiService. The auth and
 * classroom providers return interface types backed by the Impl classes, so callers depend only on
 * AuthNetworkRepository and ClassroomsNetworkRepository. Because each is @Singleton in
 * SingletonComponent, all injection sites share one instance of each for the app's lifetime.
 */
package com.dalratia.dinolearning.test.di

import app.data.remote.AuthNetworkRepositoryImpl
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideApiRepository(apiService: ApiService): ApiRepository =
        ApiRepository(apiService)

    @Provides
    @Singleton
    fun provideAuthNetworkRepository(api: ApiService): AuthNetworkRepository =
        AuthNetworkRepositoryImpl(
            api = api
        )

    @Provides
    @Singleton
    fun provideClassroomsNetworkRepository(api: ApiService): ClassroomsNetworkRepository =
        ClassroomsNetworkRepositoryImpl(
            api = api
        )
}
