/*
 * Builds the application-wide singleton component on request. Each call to get builds a new
 * component and passes the application to SingletonServiceModule, the one module the builder
 * requires.
 */
package com.dalratia.dinolearning.test;

import appcontext.SingletonServiceModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class AppComponentSupplier implements ComponentSupplier {
    final Hilt_MyApp app;

    public AppComponentSupplier(Hilt_MyApp app) {
        this.app = app;
    }

    @Override
    public Object get() {
        return DaggerMyApp_HiltComponents_SingletonC.builder().applicationContextModule(new SingletonServiceModule(this.app)).build();
    }
}
