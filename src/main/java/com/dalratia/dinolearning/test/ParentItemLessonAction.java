/*
 * A single Provider class serves every application-wide dependency and chooses what to build by
 * the integer id it was given. SingletonComponentImpl.initialize creates one instance for each id
 * from 0 to 16 and wraps each in ScopedProviders.cached. get() reaches other dependencies only
 * through those wrapped providers on the singleton component. This makes the network stack a
 * chain: the repositories ask for ApiService (5), which comes from the S_2 object (6), which is
 * built from the HTTP client (7) with its two interceptors (8, 9) and Gson (10). Because these
 * lookups happen when get() runs, every provider field must be assigned before the first call.
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import android.content.Context;
import android.text.TextUtils;

import com.dalratia.dinolearning.core.analytics.AnalyticsService;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;
import com.dalratia.dinolearning.test.data.api.ApiInterceptor;
import com.dalratia.dinolearning.test.data.api.ApiRepository;
import com.dalratia.dinolearning.test.data.api.ApiService;
import com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor;
import com.dalratia.dinolearning.test.di.ClientModule_ProvideGsonBuilderFactory;
import com.dalratia.dinolearning.test.di.ClientModule_ProvideNApiInterceptorFactory;
import com.dalratia.dinolearning.test.di.ClientModule_ProvideNetworkConnectionInterceptorFactory;
import com.dalratia.dinolearning.test.di.ClientModule_ProvideOkHttpClientFactory;
import com.dalratia.dinolearning.test.di.ClientModule_ProvideRetrofitFactory;
import com.dalratia.dinolearning.test.di.RepositoryModule_ProvideApiRepositoryFactory;
import com.dalratia.dinolearning.test.di.RepositoryModule_ProvideAuthNetworkRepositoryFactory;
import com.dalratia.dinolearning.test.di.RepositoryModule_ProvideClassroomsNetworkRepositoryFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.S_2;

import appcore.CoreApp;

import clientconfig.ClientConfig;
import appconfig.AppConfigHolder;
import app.billing.BillingManager;
import app.billing.ResourceMap;
import usecases.ForceUpdateUseCase;
import dinoconfig.DinoConfig;
import com.dalratia.dinolearning.test.compose.theme.SystemDarkThemeChecker;
import app.locale.LocalizedStrings;
import analytics.FirebaseAnalyticsService;
import tracking.CompositeAnalyticsService;
import app.data.remote.ServiceHolder;
import app.data.remote.ApiRepositoryHolder;
import realtimedb.DatabaseSetupException;
import realtimedb.RealtimeDatabase;
import realtimedb.RealtimeDatabaseComponent;

public final class ParentItemLessonAction implements Provider {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Selects the branch in get(), and only ids 0 through 16 are handled.
     */
    private final int id;

    public ParentItemLessonAction(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        // For example, resolving id 11 calls the ApiService provider (id 5), whose get() asks for
        // S_2 (id 6). That needs the client (id 7) and Gson (id 10), and the client in turn needs
        // ids 8 and 9.
        switch (id) {
            case 0: // dinoconfig.DinoConfig
            {
                // The client config is read from a static holder when get() runs, so it must be
                // assigned before DinoConfig, BillingManager or the force-update use case is first
                // resolved. It passes through NullChecks.checkNotNull before use.
                ClientConfig config = AppConfigHolder.config;
                NullChecks.checkNotNull(config);
                BillingManager billingManager = (BillingManager) SingletonComponentImpl.getBillingClientProvider(singletonCImpl).get();
                // The force-update use case is built fresh on this call, and building it resolves
                // the realtime database (id 2).
                ForceUpdateUseCase forceUpdateUseCase = SingletonComponentImpl.getCheckForceUpdateUseCase(singletonCImpl);
                SettingsDataStore store = (SettingsDataStore) SingletonComponentImpl.getSettingsDataStoreProvider(singletonCImpl).get();
                return new DinoConfig(config, billingManager, forceUpdateUseCase, store);
            }

            case 1: // app.billing.BillingManager
            {
                // The Context comes from the application context module that was handed to the
                // singleton component.
                Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                NullChecks.checkNotNull(context);
                ClientConfig config = AppConfigHolder.config;
                NullChecks.checkNotNull(config);
                return new BillingManager(context, config);
            }

            case 2: // realtimedb.RealtimeDatabase
            {
                CoreApp app = CoreApp.getInstance();
                // ensureActive() is called before each read of app.options, not just once at the
                // start.
                app.ensureActive();
                String url = app.options.databaseUrl;
                // With no configured URL the project id is required: if it is also null, this
                // throws DatabaseSetupException, and otherwise the URL is derived from it.
                if (url == null) {
                    app.ensureActive();
                    if (app.options.projectId == null) {
                        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder builder = new StringBuilder("https://");
                    app.ensureActive();
                    url = com.google.crypto.tink.shaded.protobuf.K_2.t(builder, app.options.projectId,
                            "-default-rtdb.firebaseio.com");
                }
                RealtimeDatabase database;
                // URL validation, component lookup and database retrieval all run while holding
                // the lock on the RealtimeDatabase class, so concurrent resolutions pass through
                // one at a time.
                synchronized (RealtimeDatabase.class) {
                    // TextUtils.isEmpty treats both null and "" as empty, so an empty configured
                    // URL also fails here.
                    if (TextUtils.isEmpty(url)) {
                        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    RealtimeDatabaseComponent component = (RealtimeDatabaseComponent) app.getComponent(RealtimeDatabaseComponent.class);
                    com.google.android.exoplayer2.util.b_2.x(component, "Firebase Database component is not present.");
                    com.google.firebase.database.core.utilities.g_2 parsedUrl = com.google.firebase.database.core.utilities.j_2.d(url);
                    // A parsed URL whose b part is non-empty is rejected; the error message
                    // reports that part as a path.
                    if (!parsedUrl.b.isEmpty()) {
                        String message = "Specified Database URL '" + url
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.b.toString();
                        throw new DatabaseSetupException(message);
                    }
                    // Only the a part of the parsed URL is passed on to the component.
                    database = component.getDatabase(parsedUrl.a);
                }
                return database;
            }

            case 3: // com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
            {
                Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                NullChecks.checkNotNull(context);
                // The dark-theme checker is created anew through the singleton component instead
                // of being taken from a provider.
                SystemDarkThemeChecker darkThemeChecker = SingletonComponentImpl.getIsSystemDarkTheme(singletonCImpl);
                return new SettingsDataStore(context, darkThemeChecker);
            }

            case 4: // com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository
            // Cases 4, 11 and 12 all read the same ApiService provider, so each repository is
            // built around whatever that provider returns.
            return RepositoryModule_ProvideClassroomsNetworkRepositoryFactory.provideClassroomsNetworkRepository((ApiService) SingletonComponentImpl.getProvideApiServiceDIProvider(singletonCImpl).get());

            case 5: // com.dalratia.dinolearning.test.data.api.ApiService
            {
                S_2 retrofit = (S_2) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get();
                // The service object comes from two chained calls on the S_2 instance with
                // ApiService.class, and the cast throws ClassCastException if the result is not an
                // ApiService.
                Object service = retrofit.b().b(ApiService.class);
                return (ApiService) service;
            }

            case 6: // retrofit2.S_2
            // The HTTP client and Gson are taken from their own providers, ids 7 and 10.
            return ClientModule_ProvideRetrofitFactory.provideRetrofit((okhttp3.d_2) SingletonComponentImpl.getProvideOkHttpClientProvider(singletonCImpl).get(), (Gson) SingletonComponentImpl.getProvideGsonBuilderProvider(singletonCImpl).get());

            case 7: // okhttp3.d_2
            return ClientModule_ProvideOkHttpClientFactory.provideOkHttpClient((NetworkConnectionInterceptor) SingletonComponentImpl.getProvideNetworkConnectionInterceptorProvider(singletonCImpl).get(), (ApiInterceptor) SingletonComponentImpl.getProvideNApiInterceptorProvider(singletonCImpl).get());

            case 8: // com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor
            {
                Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                NullChecks.checkNotNull(context);
                return ClientModule_ProvideNetworkConnectionInterceptorFactory.provideNetworkConnectionInterceptor(context);
            }

            case 9: // com.dalratia.dinolearning.test.data.api.ApiInterceptor
            return ClientModule_ProvideNApiInterceptorFactory.provideNApiInterceptor();

            case 10: // com.google.gson.Gson
            return ClientModule_ProvideGsonBuilderFactory.provideGsonBuilder();

            case 11: // com.dalratia.dinolearning.test.data.api.ApiRepository
            return RepositoryModule_ProvideApiRepositoryFactory.provideApiRepository((ApiService) SingletonComponentImpl.getProvideApiServiceDIProvider(singletonCImpl).get());

            case 12: // com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
            return RepositoryModule_ProvideAuthNetworkRepositoryFactory.provideAuthNetworkRepository((ApiService) SingletonComponentImpl.getProvideApiServiceDIProvider(singletonCImpl).get());

            case 13: // app.locale.LocalizedStrings
            {
                Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).applicationContext;
                NullChecks.checkNotNull(context);
                return new LocalizedStrings(context);
            }

            case 14: // com.dalratia.dinolearning.core.analytics.AnalyticsService
            {
                FirebaseAnalyticsService firebaseAnalytics = SingletonComponentImpl.getFirebaseAnalytics(singletonCImpl);
                // The composite is given a one-element array that holds just the Firebase
                // analytics service.
                AnalyticsService[] services = {firebaseAnalytics};
                return new CompositeAnalyticsService(services);
            }

            case 15: // app.data.remote.ServiceHolder
            // Each call builds a new ResourceMap for the holder.
            return new ServiceHolder(new ResourceMap());

            case 16: // app.data.remote.ApiRepositoryHolder
            // Depends on id 11 through the ApiRepository provider.
            return new ApiRepositoryHolder((ApiRepository) SingletonComponentImpl.getProvideApiRepositoryProvider(singletonCImpl).get());

            // An id outside 0 to 16 fails only when get() runs, not when the provider is
            // constructed, and the AssertionError carries the id.
            default: throw new AssertionError(id);
        }
    }
}
