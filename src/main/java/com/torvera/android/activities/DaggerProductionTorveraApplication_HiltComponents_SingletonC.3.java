package com.torvera.android.activities;

import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.TorveraPushRouting;
import com.torvera.android.activities.navigation.InitialScreenIntentFactoryImpl;
import com.torvera.android.activities.navigation.factory.AppLaunchIntentFactoryImpl;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl;
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl;
import com.torvera.android.activities.navigation.result.AppActivityResultContractFactoryImpl;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.InternalLogSessionProvider;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabsImpl;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl;
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCaseImpl;
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCaseImpl;
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.ads.di.AdsModule;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the application-wide component implementation. It declares no state of its own.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
    /**
     * Holds every application-scoped binding. The provider fields start null, so initialize must
     * run before any of them is read. injectProductionTorveraApplication2 and the static accessors
     * dereference them without checks.
     */
    public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents$SingletonC {
        /**
         * Bindings exposed under an interface keep two fields. The xxxImplProvider field holds the
         * bare SwitchingProvider, and the matching bindXxx field holds the DoubleCheck wrapper
         * around it. Only the wrapper is scoped, so consumers that need the shared instance must
         * read the bind field.
         */
        private Provider<AlbumsRepositoryImpl> albumsRepositoryImplProvider;

        private Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;

        private Provider<AppActivityResultContractFactoryImpl> appActivityResultContractFactoryImplProvider;

        private Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;

        private Provider<AppInitializationRepositoryImpl> appInitializationRepositoryImplProvider;

        private Provider<AppLaunchIntentFactoryImpl> appLaunchIntentFactoryImplProvider;

        private Provider<AppSubFragmentFactoryImpl> appSubFragmentFactoryImplProvider;

        private Provider<BottomTabRootFragmentFactoryImpl> bottomTabRootFragmentFactoryImplProvider;

        private Provider<CardUrlRoutingImpl> cardUrlRoutingImplProvider;

        private Provider<TorveraPushRouting> torveraPushRoutingProvider;

        private Provider<TorveraStoryMediaVideoSourceFactory> torveraStoryMediaVideoSourceFactoryProvider;

        private Provider<DeviceGuestCredentialsStoreImpl> deviceGuestCredentialsStoreImplProvider;

        private Provider<GracePeriodStatusObserverUseCaseImpl> gracePeriodStatusObserverUseCaseImplProvider;

        private Provider<InMemoryPsLPPushNotificationScheduleDataStore> inMemoryPsLPPushNotificationScheduleDataStoreProvider;

        private Provider<InMemoryRecipeNotificationDataStore> inMemoryRecipeNotificationDataStoreProvider;

        private Provider<InMemoryTsukurepoNotificationDataStore> inMemoryTsukurepoNotificationDataStoreProvider;

        private Provider<InitialScreenIntentFactoryImpl> initialScreenIntentFactoryImplProvider;

        private Provider<InternalAppSettings> internalAppSettingsProvider;

        private Provider<LoginCustomTabsImpl> loginCustomTabsImplProvider;

        private Provider<OshiboriManager> oshiboriManagerProvider;

        /**
         * Read in injectProductionTorveraApplication2 to hand TofuImage.Factory to the
         * application. It is wrapped in DoubleCheck like the other fields.
         */
        private Provider<TofuImage.Factory> factoryProvider;

        private Provider<UserAgent> bindUserAgentProvider;

        private Provider<ServerSettings> bindServerSettings$external_releaseProvider;

        private Provider<CryptoSettings> bindCryptoSettingsProvider;

        private Provider<SearchHistoryMigrationDataStore> bindSearchHistoryMigrationDataStoreProvider;

        private Provider<KitchenStatsDataStore> bindKitchenStatsDataStoreProvider;

        private Provider<DailyRecipeRankingDataStore> bindDailyRecipeRankingDataStoreProvider;

        private Provider<RecipeStatsDataStore> bindRecipeStatsDataStoreProvider;

        private Provider<VisitedHistoryDataStore> bindVisitedHistoryDataStoreProvider;

        private Provider<PsLPPushNotificationScheduleDataStore> bindPsLPPushNotificationScheduleDataStoreProvider;

        private Provider<PushRouting> bindPushRoutingProvider;

        private Provider<InternalLogSessionProvider> internalLogSessionProvider;

        private Provider<RecipeNotificationDataStore> bindRecipeNotificationDataStoreProvider;

        private Provider<TsukurepoNotificationDataStore> bindTsukurepoNotificationDataStoreProvider;

        private Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

        private Provider<InitialScreenIntentFactory> bindInitialScreenIntentFactory$torvera_base_releaseProvider;

        private Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

        private Provider<OnboardingFlagsDataStore> bindOnboardingFlagsDataStoreProvider;

        private Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;

        private Provider<DeviceGuestCredentialsStore> bindDeviceGuestCredentialsStore$network_releaseProvider;

        private Provider<AppLaunchIntentFactory> bindAppLaunchIntentFactory$torvera_base_releaseProvider;

        private Provider<AppSubFragmentFactory> bindAppSubFragmentFactory$torvera_base_releaseProvider;

        private Provider<BottomTabRootFragmentFactory> bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider;

        private Provider<AlbumsRepository> bindAlbumsRepositoryProvider;

        private Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

        private Provider<LoginCustomTabs> loginCustomTabsProvider;

        private Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;

        private Provider<UpdatePushNotificationTokenUseCase> bindUpdatePushNotificationTokenUseCaseProvider;

        private Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCaseProvider;

        // Each binding is wrapped in DoubleCheck so it is created once per component.
        private void initialize(final AdsModule adsModuleParam, final ApplicationContextModule applicationContextModuleParam) {
            // The SwitchingProvider ids 0 to 53 each appear exactly once in this method. They are
            // not assigned in id order; for example, id 0 is assigned after ids 1 to 10. No get()
            // is called here, so the order only has to leave every field set before the first
            // get(). A new binding needs an id that is not yet used, such as 54.
            this.provideAppVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            // Chained assignment: userAgentImplProvider keeps the unwrapped provider, and
            // bindUserAgentProvider receives the DoubleCheck wrapper around that same object.
            this.bindUserAgentProvider = DoubleCheck.provider(this.userAgentImplProvider = new SwitchingProvider<>(singletonCImpl, 3));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            this.bindServerSettings$external_releaseProvider = DoubleCheck.provider(this.productionServerSettingsProvider = new SwitchingProvider<>(singletonCImpl, 5));
            this.provideBootstrapDeviceIdentifiersApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            this.provideUserSessionStore$network_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.provideTorveraAuth$network_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            this.appInitializationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            this.provideAppInitializationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            // provideTorveraAccountProvider is the first member injected into the application. It
            // is assigned near the end of this block, which is fine because nothing reads it until
            // initialize has returned.
            this.provideTorveraAccountProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            this.bindDeviceGuestCredentialsStore$network_releaseProvider = DoubleCheck.provider(this.deviceGuestCredentialsStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 11));
            this.provideAccountMigrator$torvera_base_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            this.providePantryApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            this.provideLogendClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.ancientPreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.provideApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            this.trackingIdManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.internalAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.internalLogSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            this.provideSearchHistoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            // searchHistoryMigrationDataStoreImplProvider and the bind field share one
            // SwitchingProvider object. Only the bind field caches its result.
            this.bindSearchHistoryMigrationDataStoreProvider = DoubleCheck.provider(this.searchHistoryMigrationDataStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 22));
            this.searchHistoryMigrationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            this.bindPsLPPushNotificationScheduleDataStoreProvider = DoubleCheck.provider(this.inMemoryPsLPPushNotificationScheduleDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 23));
            this.bindPushRoutingProvider = DoubleCheck.provider(this.torveraPushRoutingProvider = new SwitchingProvider<>(singletonCImpl, 24));
            this.factoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            this.bindCryptoSettingsProvider = DoubleCheck.provider(this.productionCryptoSettingsProvider = new SwitchingProvider<>(singletonCImpl, 27));
            this.pushNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            this.oshiboriManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            this.AppDestinationFactory$torvera_base_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.bindInitialScreenIntentFactory$torvera_base_releaseProvider = DoubleCheck.provider(this.initialScreenIntentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30));
            this.bindAppActivityResultContractFactory$torvera_base_releaseProvider = DoubleCheck.provider(this.appActivityResultContractFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31));
            this.bindRecipeNotificationDataStoreProvider = DoubleCheck.provider(this.inMemoryRecipeNotificationDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 32));
            this.bindTsukurepoNotificationDataStoreProvider = DoubleCheck.provider(this.inMemoryTsukurepoNotificationDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 33));
            this.bindOnboardingFlagsDataStoreProvider = DoubleCheck.provider(this.sharedPreferencesOnboardingFlagDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 34));
            this.bindStoryMediaVideoSourceFactory$ui_releaseProvider = DoubleCheck.provider(this.torveraStoryMediaVideoSourceFactoryProvider = new SwitchingProvider<>(singletonCImpl, 35));
            this.appInfoUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            this.loginCustomTabsProvider = DoubleCheck.provider(this.loginCustomTabsImplProvider = new SwitchingProvider<>(singletonCImpl, 37));
            this.bindUpdatePushNotificationTokenUseCaseProvider = DoubleCheck.provider(this.updatePushNotificationTokenUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 38));
            this.bindRegistrationDialogFactoryProvider = DoubleCheck.provider(this.registrationDialogFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 39));
            this.bindGracePeriodStatusObserverUseCaseProvider = DoubleCheck.provider(this.gracePeriodStatusObserverUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 40));
            this.runtimePermissionDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            this.bindAppSubFragmentFactory$torvera_base_releaseProvider = DoubleCheck.provider(this.appSubFragmentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 42));
            this.provideAccountMergeApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            this.bindAlbumsRepositoryProvider = DoubleCheck.provider(this.albumsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 44));
            this.bindCardUrlRouting$torvera_base_releaseProvider = DoubleCheck.provider(this.cardUrlRoutingImplProvider = new SwitchingProvider<>(singletonCImpl, 45));
            this.recipeApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            this.bindAppLaunchIntentFactory$torvera_base_releaseProvider = DoubleCheck.provider(this.appLaunchIntentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 47));
            this.provideMyfolderRecipesDataStoreProvider = DoubleCheck.provider(this.pantryMyfolderRecipesDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 48));
            this.bindVisitedHistoryDataStoreProvider = DoubleCheck.provider(this.pantryVisitedHistoryDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 49));
            this.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider = DoubleCheck.provider(this.bottomTabRootFragmentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 50));
            this.bindKitchenStatsDataStoreProvider = DoubleCheck.provider(this.pantryKitchenStatsDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 51));
            this.bindDailyRecipeRankingDataStoreProvider = DoubleCheck.provider(this.pantryDailyRecipeRankingDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 52));
            this.bindRecipeStatsDataStoreProvider = DoubleCheck.provider(this.pantryRecipeStatsDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 53));
        }

        /**
         * Sets every injected member on the application and returns the same object it was given.
         * DoubleCheck creates lazily, so a get() here may be the call that first builds an
         * instance along with what it depends on. Reordering these lines therefore changes the
         * order of first construction.
         */
        private ProductionTorveraApplication injectProductionTorveraApplication2(final ProductionTorveraApplication productionTorveraApplication) {
            // This get() runs first among the injections, so the account binding and anything it
            // pulls in are built before the other members.
            TorveraApplication_MembersInjector.injectTorveraAccount(productionTorveraApplication, this.provideTorveraAccountProvider.get());
            TorveraApplication_MembersInjector.injectDeviceGuestCredentialsStore(productionTorveraApplication, this.bindDeviceGuestCredentialsStore$network_releaseProvider.get());
            TorveraApplication_MembersInjector.injectAccountMigrator(productionTorveraApplication, this.provideAccountMigrator$torvera_base_releaseProvider.get());
            TorveraApplication_MembersInjector.injectPantryApiClient(productionTorveraApplication, this.providePantryApiClientProvider.get());
            TorveraApplication_MembersInjector.injectAppVersion(productionTorveraApplication, this.provideAppVersionProvider.get());
            TorveraApplication_MembersInjector.injectUserAgent(productionTorveraApplication, this.bindUserAgentProvider.get());
            TorveraApplication_MembersInjector.injectServerSettings(productionTorveraApplication, this.bindServerSettings$external_releaseProvider.get());
            TorveraApplication_MembersInjector.injectLogendClient(productionTorveraApplication, this.provideLogendClientProvider.get());
            // provideOkHttpClientProvider is read twice: here and again for injectOkhttpClient.
            // Because the provider is DoubleCheck-wrapped, both members receive the same client
            // instance.
            TorveraApplication_MembersInjector.injectOkHttpClient(productionTorveraApplication, this.provideOkHttpClientProvider.get());
            TorveraApplication_MembersInjector.injectTrackingIdManager(productionTorveraApplication, this.trackingIdManagerProvider.get());
            TorveraApplication_MembersInjector.injectAppSettings(productionTorveraApplication, this.internalAppSettingsProvider.get());
            TorveraApplication_MembersInjector.injectLogSessionProvider(productionTorveraApplication, this.internalLogSessionProvider.get());
            TorveraApplication_MembersInjector.injectSearchHistoryMigration(productionTorveraApplication, this.searchHistoryMigrationProvider.get());
            // Always an empty set, because this component contributes no log viewers. Code that
            // uses this member has to handle the case where there are none.
            TorveraApplication_MembersInjector.injectOutLogViewer(productionTorveraApplication, ImmutableSet.of());
            // Comes from a method call instead of a cached provider field. Nothing in this line
            // makes the result shared with other consumers.
            TorveraApplication_MembersInjector.injectSupportContactRepository(productionTorveraApplication, supportContactRepositoryImpl());
            // Obtained the same way as the repository above, through a method rather than a
            // DoubleCheck-wrapped field.
            TorveraApplication_MembersInjector.injectPsLPPushNotificationScheduleUseCase(productionTorveraApplication, psLPPushNotificationScheduleUseCaseImpl());
            TorveraApplication_MembersInjector.injectPushRouting(productionTorveraApplication, this.bindPushRoutingProvider.get());
            // A new Factory is constructed each time this method runs. It is not held in a
            // provider field.
            TorveraApplication_MembersInjector.injectTorveraWorkerFactoryFactory(productionTorveraApplication, new TorveraWorkerFactory.Factory());
            TorveraApplication_MembersInjector.injectOkhttpClient(productionTorveraApplication, this.provideOkHttpClientProvider.get());
            TorveraApplication_MembersInjector.injectTorveraAuth(productionTorveraApplication, this.provideTorveraAuth$network_releaseProvider.get());
            // factoryProvider is scoped, so the application holds the same TofuImage.Factory that
            // every other consumer of this field receives.
            TorveraApplication_MembersInjector.injectTofuImageFactory(productionTorveraApplication, this.factoryProvider.get());
            return productionTorveraApplication;
        }

        // Static accessors to the component's private providers and use cases.
        public static Provider accessBindBottomTabRootFragmentFactoryProvider(SingletonCImpl impl) {
            // These accessors expose private fields to other classes. They return a raw Provider,
            // so callers must cast the result of get() themselves. The value handed out is the
            // DoubleCheck wrapper, which means callers share the component's single instance.
            return impl.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider;
        }

        /**
         * Goes through a method rather than a provider field, so no DoubleCheck caching applies to
         * this access.
         */
        public static MyfolderRecipeSearchUseCaseImpl accessMyfolderRecipeSearchUseCaseImpl(SingletonCImpl impl) {
            return impl.myfolderRecipeSearchUseCaseImpl();
        }

        public static RemoteStartupDialogUseCaseImpl accessRemoteStartupDialogUseCaseImpl(SingletonCImpl impl) {
            return impl.remoteStartupDialogUseCaseImpl();
        }

        /**
         * Returns the scoped field, not cardUrlRoutingImplProvider. The unwrapped field would skip
         * the once-per-component caching.
         */
        public static Provider accessBindCardUrlRoutingProvider(SingletonCImpl impl) {
            return impl.bindCardUrlRouting$torvera_base_releaseProvider;
        }

        /**
         * Returns the listener from a method call. No provider field backs it in this class.
         */
        public static OnCredentialsExpiredSaveStatusListener accessOnCredentialsExpiredSaveStatusListener(SingletonCImpl impl) {
            return impl.onCredentialsExpiredSaveStatusListener();
        }

        public static RequestSendFeedbackUseCaseImpl accessRequestSendFeedbackUseCaseImpl(SingletonCImpl impl) {
            return impl.requestSendFeedbackUseCaseImpl();
        }

        /**
         * Hands out the DoubleCheck wrapper, not productionCryptoSettingsProvider, so every caller
         * sees one CryptoSettings instance.
         */
        public static Provider accessBindCryptoSettingsProvider(SingletonCImpl impl) {
            return impl.bindCryptoSettingsProvider;
        }
    }
}
