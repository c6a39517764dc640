/*
 * Dagger factory that supplies the String key under which SubscriptionViewModel enters Hilt's
 * view-model key set, as the qualifier names. provide takes the key from
 * SubscriptionViewModel_HiltModules.KeyModule and checks that it is non-null, and get simply
 * delegates to it. create returns one shared instance because the factory holds no state.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
    }

    public static String provide() {
        String key = SubscriptionViewModel_HiltModules.KeyModule.provide();
        NullChecks.checkNotNull(key);
        return key;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on the first call to
     * instance().
     */
    public static final class InstanceHolder {
        private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}

        public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
