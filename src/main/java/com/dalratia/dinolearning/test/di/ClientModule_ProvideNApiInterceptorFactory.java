/*
 * Dagger factory for ApiInterceptor that takes no inputs. get delegates to the static
 * provideNApiInterceptor, which obtains the interceptor from ClientModule.INSTANCE. create hands
 * back the factory held by ApiInterceptorFactoryHolder rather than a fresh one.
 */
package com.dalratia.dinolearning.test.di;

import checks.NullChecks;

import factories.ApiInterceptorFactoryHolder;

import com.dalratia.dinolearning.test.data.api.ApiInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideNApiInterceptorFactory implements Factory<ApiInterceptor> {
    @Override
    public ApiInterceptor get() {
        return provideNApiInterceptor();
    }

    public static ClientModule_ProvideNApiInterceptorFactory create() {
        return ApiInterceptorFactoryHolder.getInstance();
    }

    public static ApiInterceptor provideNApiInterceptor() {
        // Passed through NullChecks.checkNotNull before returning, in the same way as the other
        // module factories in this package.
        ApiInterceptor _this = ClientModule.INSTANCE.provideNApiInterceptor();
        NullChecks.checkNotNull(_this);
        return _this;
    }
}
