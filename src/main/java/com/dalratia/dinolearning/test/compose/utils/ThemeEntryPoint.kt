package com.dalratia.dinolearning.test.compose.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside Hilt injection fetch the app-wide SettingsDataStore from the singleton
 * component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ThemeEntryPoint {
    fun provideSettingsDataStore(): SettingsDataStore
}
