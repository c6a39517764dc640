/*
 * Dagger factory that builds a SettingsDataStore from a Context and a SystemDarkThemeChecker, each
 * taken from its own Provider when get is called. create wraps the two providers. newInstance
 * builds from ready values, so callers that already hold both need no providers. The scope
 * metadata says Singleton, but the factory itself calls the constructor again on every get.
 */
package com.dalratia.dinolearning.test.compose.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dalratia.dinolearning.test.compose.theme.SystemDarkThemeChecker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsDataStore_Factory implements Factory<SettingsDataStore> {
    private final Provider<SystemDarkThemeChecker> isSystemDarkThemeProvider;

    private final Provider<Context> contextProvider;

    /**
     * Context comes first, then the checker; both are only stored here, without any null check.
     */
    public SettingsDataStore_Factory(Provider<Context> context, Provider<SystemDarkThemeChecker> isSystemDarkThemeProvider) {
        this.contextProvider = context;
        this.isSystemDarkThemeProvider = isSystemDarkThemeProvider;
    }

    @Override
    public SettingsDataStore get() {
        // Context is fetched before the checker, matching the constructor's argument order, and
        // both providers are asked again on every call.
        return newInstance(contextProvider.get(), isSystemDarkThemeProvider.get());
    }

    public static SettingsDataStore_Factory create(Provider<Context> context,
                                                   Provider<SystemDarkThemeChecker> isSystemDarkTheme) {
        return new SettingsDataStore_Factory(context, isSystemDarkTheme);
    }

    public static SettingsDataStore newInstance(Context context, SystemDarkThemeChecker isSystemDarkTheme) {
        return new SettingsDataStore(context, isSystemDarkTheme);
    }
}
