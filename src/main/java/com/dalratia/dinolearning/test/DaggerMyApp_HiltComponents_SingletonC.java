/*
 * Builder entry point for the application-wide singleton component. Callers get a Builder, must
 * supply a SingletonServiceModule through applicationContextModule, and then call build. build
 * checks that the module was set and constructs the component implementation. The other module
 * setters take a module only to reject null and otherwise ignore it.
 */
package com.dalratia.dinolearning.test;

import appcontext.SingletonServiceModule;

import checks.NullChecks;

import com.dalratia.dinolearning.test.di.ClientModule;
import com.dalratia.dinolearning.test.di.RepositoryModule;

import dagger.internal.DaggerGenerated;

import fixes.SingletonFeatureModule;

import modules.SingletonBindingModule;
import modules.SingletonNetworkModule;
import modules.SingletonProvidesModule;
import modules.SingletonStorageModule;

@DaggerGenerated
public final class DaggerMyApp_HiltComponents_SingletonC {
    private DaggerMyApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The only module the builder keeps; build refuses to continue while it is null.
         */
        private SingletonServiceModule applicationContextModule;

        private Builder() {
        }

        @Deprecated
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            // getClass only forces a NullPointerException for a null argument. The module itself
            // is dropped, so passing one changes nothing; the setters below follow the same
            // pattern.
            repositoryModule.getClass();
            return this;
        }

        @Deprecated
        public Builder clientModule(ClientModule clientModule) {
            clientModule.getClass();
            return this;
        }

        @Deprecated
        public Builder dispatcherModule(SingletonNetworkModule dispatcherModule) {
            dispatcherModule.getClass();
            return this;
        }

        @Deprecated
        public Builder apiModule(SingletonBindingModule singletonBindingModule) {
            singletonBindingModule.getClass();
            return this;
        }

        @Deprecated
        public Builder firebaseModule(SingletonStorageModule singletonStorageModule) {
            singletonStorageModule.getClass();
            return this;
        }

        @Deprecated
        public Builder analyticsModule(SingletonProvidesModule singletonProvidesModule) {
            singletonProvidesModule.getClass();
            return this;
        }

        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                SingletonFeatureModule singletonFeatureModule) {
            // Throws a NullPointerException on every call, so this module can never be passed in
            // through the builder.
            throw null;
        }

        public Builder applicationContextModule(SingletonServiceModule applicationContextModule) {
            // The null check comes before the store, so a null module fails here rather than later
            // in build.
            applicationContextModule.getClass();
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public MyApp_HiltComponents.SingletonC build() {
            // Fails if applicationContextModule was never called, before any component is
            // constructed.
            NullChecks.checkBuilderRequirement(SingletonServiceModule.class, this.applicationContextModule);
            return new SingletonComponentImpl(this.applicationContextModule, 0);
        }
    }
}
