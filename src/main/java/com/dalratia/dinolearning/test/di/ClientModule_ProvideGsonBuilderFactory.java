/*
 * Dagger factory for Gson that takes no inputs. get and provideGsonBuilder both ask
 * ClientModule.INSTANCE for the object. create returns the instance held by
 * GsonBuilderFactoryHolder instead of building a new factory.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import factories.GsonBuilderFactoryHolder;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideGsonBuilderFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGsonBuilder();
    }

    public static ClientModule_ProvideGsonBuilderFactory create() {
        return GsonBuilderFactoryHolder.getInstance();
    }

    /**
     * The module's result is passed to NullChecks.checkNotNull before being returned.
     */
    public static Gson provideGsonBuilder() {
        Gson _this = ClientModule.INSTANCE.provideGsonBuilder();
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
