/*
 * Application-wide Hilt component that holds the application context module and seventeen
 * providers, one for each id of ParentItemLessonAction. It answers root requests such as the
 * settings store and the injection of MyApp. The constructor stores the context module and then
 * runs initialize(), which only creates the providers, so nothing is resolved until a later get()
 * call. The static accessors let ParentItemLessonAction reach the provider fields and chain
 * dependencies through them. The force-update use case, Firebase analytics and the dark-theme
 * checker are instead built anew on each request. Builders for the service and activity-retained
 * child components are also handed out here.
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import android.content.Context;

import com.dalratia.dinolearning.core.analytics.AnalyticsService;
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;
import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;
import com.dalratia.dinolearning.test.data.api.ApiInterceptor;
import com.dalratia.dinolearning.test.data.api.ApiRepository;
import com.dalratia.dinolearning.test.data.api.ApiService;
import com.dalratia.dinolearning.test.data.api.NetworkConnectionInterceptor;
import com.google.common.collect.e1_2;
import com.google.common.collect.o0_2;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.S_2;

import analytics.FirebaseAnalyticsService;
import appconfig.AppConfigHolder;
import appcontext.ContextModule;
import app.billing.BillingManager;
import clientconfig.ClientConfig;
import app.data.remote.ServiceHolder;
import dinoconfig.DinoConfig;
import app.locale.LocalizedStrings;
import providers.ScopedProviders;
import realtimedb.RealtimeDatabase;
import app.data.remote.ApiRepositoryHolder;
import com.dalratia.dinolearning.test.compose.theme.SystemDarkThemeChecker;
import usecases.ForceUpdateUseCase;

public final class SingletonComponentImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * This is the source of the application Context for every branch that needs one, and it is
     * assigned before initialize() runs.
     */
    private final ContextModule applicationContextModule;

    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once, in initialize(), and the code here never reassigns it.
     */
    private Provider<DinoConfig> dinoConfigProvider;

    private Provider<BillingManager> billingClientProvider;

    /**
     * Provider for the realtime database (id 2); within this class, only checkForceUpdateUseCase
     * reads it.
     */
    private Provider<RealtimeDatabase> providesFirebaseProvider;

    private Provider<SettingsDataStore> settingsDataStoreProvider;

    private Provider<ClassroomsNetworkRepository> provideClassroomsNetworkRepositoryProvider;

    private Provider<ApiService> provideApiServiceDIProvider;

    private Provider<S_2> provideRetrofitProvider;

    private Provider<okhttp3.d_2> provideOkHttpClientProvider;

    private Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;

    private Provider<ApiInterceptor> provideNApiInterceptorProvider;

    private Provider<Gson> provideGsonBuilderProvider;

    private Provider<ApiRepository> provideApiRepositoryProvider;

    private Provider<AuthNetworkRepository> provideAuthNetworkRepositoryProvider;

    private Provider<LocalizedStrings> localizationProvider;

    private Provider<AnalyticsService> provideAnalyticsProvider;

    private Provider<ServiceHolder> courseRepositoryProvider;

    private Provider<ApiRepositoryHolder> subscriptionRepositoryProvider;

    public SingletonComponentImpl(ContextModule applicationContextModuleParam, int marker) {
        this(applicationContextModuleParam);
    }

    private SingletonComponentImpl(ContextModule applicationContextModuleParam) {
        // The module is stored before initialize() so that it is in place for any later provider
        // call.
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);

    }

    /**
     * These static accessors give other classes access to the private fields. Each returns a raw,
     * untyped Provider, so callers cast the result of get().
     */
    public static ContextModule getApplicationContextModule(SingletonComponentImpl component) {
        return component.applicationContextModule;
    }

    public static Provider getBillingClientProvider(SingletonComponentImpl component) {
        return component.billingClientProvider;
    }

    public static Provider getCourseRepositoryProvider(SingletonComponentImpl component) {
        return component.courseRepositoryProvider;
    }

    public static Provider getLocalizationProvider(SingletonComponentImpl component) {
        return component.localizationProvider;
    }

    public static Provider getProvideAnalyticsProvider(SingletonComponentImpl component) {
        return component.provideAnalyticsProvider;
    }

    public static Provider getProvideApiRepositoryProvider(SingletonComponentImpl component) {
        return component.provideApiRepositoryProvider;
    }

    public static Provider getProvideApiServiceDIProvider(SingletonComponentImpl component) {
        return component.provideApiServiceDIProvider;
    }

    public static Provider getProvideAuthNetworkRepositoryProvider(SingletonComponentImpl component) {
        return component.provideAuthNetworkRepositoryProvider;
    }

    public static Provider getProvideClassroomsNetworkRepositoryProvider(SingletonComponentImpl component) {
        return component.provideClassroomsNetworkRepositoryProvider;
    }

    public static Provider getProvideGsonBuilderProvider(SingletonComponentImpl component) {
        return component.provideGsonBuilderProvider;
    }

    public static Provider getProvideNApiInterceptorProvider(SingletonComponentImpl component) {
        return component.provideNApiInterceptorProvider;
    }

    public static Provider getProvideNetworkConnectionInterceptorProvider(SingletonComponentImpl component) {
        return component.provideNetworkConnectionInterceptorProvider;
    }

    public static Provider getProvideOkHttpClientProvider(SingletonComponentImpl component) {
        return component.provideOkHttpClientProvider;
    }

    public static Provider getProvideRetrofitProvider(SingletonComponentImpl component) {
        return component.provideRetrofitProvider;
    }

    public static Provider getSettingsDataStoreProvider(SingletonComponentImpl component) {
        return component.settingsDataStoreProvider;
    }

    public static Provider getSubscriptionRepositoryProvider(SingletonComponentImpl component) {
        return component.subscriptionRepositoryProvider;
    }

    /**
     * Unlike the provider accessors, these three build a new object on every call.
     */
    public static ForceUpdateUseCase getCheckForceUpdateUseCase(SingletonComponentImpl component) {
        return component.checkForceUpdateUseCase();
    }

    public static FirebaseAnalyticsService getFirebaseAnalytics(SingletonComponentImpl component) {
        return component.firebaseAnalytics();
    }

    public static SystemDarkThemeChecker getIsSystemDarkTheme(SingletonComponentImpl component) {
        return component.isSystemDarkTheme();
    }

    private ForceUpdateUseCase checkForceUpdateUseCase() {
        // Resolving the realtime database can throw DatabaseSetupException from case 2 of
        // ParentItemLessonAction. Since DinoConfig (id 0) calls this method, resolving DinoConfig
        // can fail the same way.
        RealtimeDatabase database = providesFirebaseProvider.get();
        ClientConfig config = AppConfigHolder.config;
        NullChecks.checkNotNull(config);
        return new ForceUpdateUseCase(database, config);
    }

    private FirebaseAnalyticsService firebaseAnalytics() {
        Context context = applicationContextModule.applicationContext;
        NullChecks.checkNotNull(context);
        return new FirebaseAnalyticsService(context);
    }

    private SystemDarkThemeChecker isSystemDarkTheme() {
        Context context = applicationContextModule.applicationContext;
        NullChecks.checkNotNull(context);
        return new SystemDarkThemeChecker(context);
    }

    @Override
    public SettingsDataStore provideSettingsDataStore() {
        // Uses the same provider (id 3) that supplies the settings store inside DinoConfig.
        return settingsDataStoreProvider.get();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new service component builder on each call; the 0 fills the ignored int
        // argument.
        return new ViewLessonPlanAction(singletonCImpl, 0);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new activity-retained component builder on each call, bound to this component.
        return new ActivityRetainedComponentBuilderImpl(singletonCImpl, 0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        int c = o0_2.c;
        return e1_2.j;
    }

    @Override
    public void injectMyApp(MyApp app) {
        injectMyApp2(app);
    }

    private void initialize(final ContextModule applicationContextModuleParam) {
        // Each field gets a ParentItemLessonAction with its own id, wrapped by
        // ScopedProviders.cached, and the id must match the branch in ParentItemLessonAction.get()
        // that builds the field's type, such as id 5 for ApiService. The order of these
        // assignments does not matter, because branches look up other providers only when get() is
        // called.
        this.dinoConfigProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 0));
        this.billingClientProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 1));
        this.providesFirebaseProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 2));
        this.settingsDataStoreProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 3));
        this.provideClassroomsNetworkRepositoryProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 4));
        this.provideApiServiceDIProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 5));
        this.provideRetrofitProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 6));
        this.provideOkHttpClientProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 7));
        this.provideNetworkConnectionInterceptorProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 8));
        this.provideNApiInterceptorProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 9));
        this.provideGsonBuilderProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 10));
        this.provideApiRepositoryProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 11));
        this.provideAuthNetworkRepositoryProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 12));
        this.localizationProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 13));
        this.provideAnalyticsProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 14));
        this.courseRepositoryProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 15));
        this.subscriptionRepositoryProvider = ScopedProviders.cached(new ParentItemLessonAction(singletonCImpl, 16));
    }

    @CanIgnoreReturnValue
    private MyApp injectMyApp2(MyApp instance) {
        // MyApp gets its DinoConfig from provider id 0, and resolving it also pulls in billing,
        // the force-update use case with its realtime database, and the settings store.
        MyApp_MembersInjector.injectDinoConfig(instance, dinoConfigProvider.get());
        return instance;
    }
}
