/*
 * Tells Hilt to build a BillingRepository from the application context; the provider is unscoped,
 * so each injection gets a new instance, though the module lives in ActivityRetainedComponent.
 */
package com.dalratia.dinolearning.test.di

import android.content.Context
import com.dalratia.dinolearning.test.billing.BillingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityRetainedComponent::class)
object BillingModule {
    @Provides
    fun provideBillingRepository(
        @ApplicationContext context: Context
    ): BillingRepository =
        BillingRepository(context)
}
