package com.torvera.android.activities;
import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.kitchenstats.PantryKitchenStatsDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.PantryMyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.onboarding.SharedPreferencesOnboardingFlagDataStore;
import com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipestats.PantryRecipeStatsDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStore;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStoreImpl;
import com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore;
import com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore;
import com.torvera.android.activities.di.BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory;
import com.torvera.android.activities.di.BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideTorveraAccountFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory;
import com.torvera.android.activities.di.LegacyModule_ProvideApiClientFactory;
import com.torvera.android.activities.di.LegacyModule_ProvideLogendClientFactory;
import com.torvera.android.activities.di.ProductionAppModule_ProvideAppVersionFactory;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.ProductionCryptoSettings;
import com.torvera.android.activities.infra.ProductionServerSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.commons.UserAgentImpl;
import com.torvera.android.activities.navigation.TorveraPushRouting;
import com.torvera.android.activities.navigation.InitialScreenIntentFactoryImpl;
import com.torvera.android.activities.navigation.RegistrationDialogFactoryImpl;
import com.torvera.android.activities.navigation.factory.AppLaunchIntentFactoryImpl;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl;
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl;
import com.torvera.android.activities.navigation.result.AppActivityResultContractFactoryImpl;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.CredentialsStore;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideAccountMergeApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideApolloClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideOkHttpClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvidePantryApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.InternalLogSessionProvider;
import com.torvera.android.activities.pushnotification.PushNotifier;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabsImpl;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.OshiboriManager;
import com.google.common.collect.RegularImmutableSet;

import checks.Checks;
import java.util.Optional;
import java.util.Set;

import remote.RemoteClient;

import okhttp3.OkHttpClient;

import provider.DaggerFactory;

/**
 * Holds the singleton-level component, whose bindings are built on demand by id through
 * SwitchingProvider.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Component implementation for the application-wide scope. Every binding in SwitchingProvider
   * resolves its dependencies through this instance.
   */
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    /**
     * A self-reference, so nested providers and helpers can be handed the component explicitly
     * instead of reaching for an outer `this`.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding here, and the id picks the case in get(). Each get()
     * call runs the case again, so `new` cases return a fresh object every time. Any sharing of
     * one instance has to come from whoever holds this provider.
     */
    public static final class SwitchingProvider<T> implements DaggerFactory<T> {
      private final SingletonCImpl singletonCImpl;
      /**
       * Must equal one of the case labels in get(). Any other value is accepted here and fails
       * later.
       */
      private final int id;

      /**
       * The id is not checked when the provider is built. A wrong id only surfaces as an
       * AssertionError on the first get().
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every dependency is fetched through the component's own providers, never constructed
        // inline. Each type therefore has a single construction site, reached through its id.
        switch (id) {
          case 0: // com.torvera.android.activities.account.TorveraAccount
          return (T) DataStoreModule_Companion_ProvideTorveraAccountFactory.provideTorveraAccount(torveraAccountSource(singletonCImpl), Optional.empty());

          // Needs ids 2, 5, 6 and 7 before it can be built. Id 6 again pulls in ids 2 and 5, and
          // id 2 pulls in 3, which pulls in 4. None of them asks for id 1 back, so the chain ends.
          case 1: { // com.torvera.android.activities.network.authcenter.TorveraAuth
            OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider(singletonCImpl).get();
            ServerSettings serverSettings = (ServerSettings) serverSettingsProvider(singletonCImpl).get();
            BootstrapDeviceIdentifiersApiClient bootstrapDeviceIdentifiersApiClient = (BootstrapDeviceIdentifiersApiClient) bootstrapDeviceIdentifiersApiClientProvider(singletonCImpl).get();
            UserSessionStore userSessionStore = (UserSessionStore) userSessionStoreProvider(singletonCImpl).get();
            // Unlike the other arguments, this comes from a component helper rather than a
            // provider.
            OnCredentialsExpiredSaveStatusListener onCredentialsExpiredListener = onCredentialsExpiredSaveStatusListener(singletonCImpl);
            Context context = applicationContextModule(singletonCImpl).context;
            // The context is read after all the providers above have already been asked for their
            // objects.
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory.provideTorveraAuth$network_release(okHttpClient, serverSettings, bootstrapDeviceIdentifiersApiClient, userSessionStore, onCredentialsExpiredListener, context);
          }

          // The chain runs OkHttpClient to UserAgent (id 3), then UserAgent to AppVersion (id 4).
          // A change that makes any of those depend on the HTTP client would close a loop.
          case 2: { // okhttp3.OkHttpClient
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            // An empty immutable set fills the Set parameter, so no elements are contributed from
            // here. The raw Set cast bypasses the generic check.
            return (T) NetworkModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(context, (UserAgent) userAgentProvider(singletonCImpl).get(), (Set) RegularImmutableSet.EMPTY);
          }

          case 3: { // com.torvera.android.activities.infra.commons.UserAgent
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new UserAgentImpl(context, (AppVersion) appVersionProvider(singletonCImpl).get());
          }

          // Built with no arguments. This is the leaf of the OkHttpClient and UserAgent chain and
          // must not depend on any of them.
          case 4: // com.torvera.android.activities.infra.AppVersion
          return (T) ProductionAppModule_ProvideAppVersionFactory.provideAppVersion();

          case 5: { // com.torvera.android.activities.settings.ServerSettings
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new ProductionServerSettings(context);
          }

          case 6: { // com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient
            OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider(singletonCImpl).get();
            ServerSettings serverSettings = (ServerSettings) serverSettingsProvider(singletonCImpl).get();
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory.provideBootstrapDeviceIdentifiersApiClient(okHttpClient, (Set) RegularImmutableSet.EMPTY, serverSettings, context);
          }

          case 7: { // com.torvera.android.activities.network.authcenter.UserSessionStore
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory.provideUserSessionStore$network_release(context);
          }

          // The public repository type is backed by the Impl from id 9, with an empty Optional
          // passed for the second parameter.
          case 8: // com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
          return (T) DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory.provideAppInitializationRepository((AppInitializationRepositoryImpl) appInitializationRepositoryImplProvider(singletonCImpl).get(), Optional.empty());

          case 9: // com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl
          // Sits underneath id 8. It is also asked for directly by id 37, where it stands in for
          // UserFeaturesDataStore.
          return (T) new AppInitializationRepositoryImpl((AppVersion) appVersionProvider(singletonCImpl).get(), (RemoteClient) remoteClientProvider(singletonCImpl).get(), sharedPreferencesAppInitializationDataStore(singletonCImpl), userFeaturesDataStoreImpl(singletonCImpl));

          // Follows the same argument pattern as ids 13 and 43: shared HTTP client, empty Set,
          // auth from id 1, context and server settings.
          case 10: { // Apollo client
            OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) torveraAuthProvider(singletonCImpl).get();
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideApolloClientFactory.provideApolloClient(okHttpClient, (Set) RegularImmutableSet.EMPTY, torveraAuth, context, (ServerSettings) serverSettingsProvider(singletonCImpl).get());
          }

          case 11: { // com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new DeviceGuestCredentialsStoreImpl(context);
          }

          // The UserSessionStore from id 7 is passed as the CredentialsStore. The cast holds only
          // while that store also implements CredentialsStore, otherwise get() throws
          // ClassCastException.
          case 12: { // account migrator
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory.provideAccountMigrator$torvera_base_release(context, (TorveraAccount) torveraAccountProvider(singletonCImpl).get(), (CredentialsStore) userSessionStoreProvider(singletonCImpl).get());
          }

          case 13: { // com.torvera.android.activities.network.garage.PantryApiClient
            OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) torveraAuthProvider(singletonCImpl).get();
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvidePantryApiClientFactory.providePantryApiClient(okHttpClient, (Set) RegularImmutableSet.EMPTY, torveraAuth, context, (ServerSettings) serverSettingsProvider(singletonCImpl).get());
          }

          // Builds on the same HTTP client and user agent as the network clients, plus the server
          // settings.
          case 14: // Logend client
          return (T) LegacyModule_ProvideLogendClientFactory.provideLogendClient((OkHttpClient) okHttpClientProvider(singletonCImpl).get(), (ServerSettings) serverSettingsProvider(singletonCImpl).get(), (UserAgent) userAgentProvider(singletonCImpl).get());

          // Takes the legacy ApiClient from id 17, which wraps the PantryApiClient from id 13.
          // Requesting this therefore builds the whole network chain through TorveraAuth.
          case 15: // com.torvera.android.activities.tools.TrackingIdManager
          return (T) new TrackingIdManager((TorveraAccount) torveraAccountProvider(singletonCImpl).get(), (AncientPreferenceManager) ancientPreferenceManagerProvider(singletonCImpl).get(), (ApiClient) apiClientProvider(singletonCImpl).get());

          case 16: { // com.torvera.android.activities.utils.AncientPreferenceManager
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new AncientPreferenceManager(context);
          }

          // The legacy ApiClient has no HTTP setup of its own. Everything comes from the
          // PantryApiClient of id 13.
          case 17: // com.torvera.android.activities.api.ApiClient
          return (T) LegacyModule_ProvideApiClientFactory.provideApiClient((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          case 18: { // com.torvera.android.activities.infra.InternalAppSettings
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new InternalAppSettings(context);
          }

          // Needs only app settings, taken from the component's AppSettings provider.
          case 19: // com.torvera.android.activities.puree.InternalLogSessionProvider
          return (T) new InternalLogSessionProvider((AppSettings) appSettingsProvider(singletonCImpl).get());

          // Needs both the database of id 21 and the migration store of id 22.
          case 20: { // com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new SearchHistoryMigration(context, (SearchHistoryDatabase) searchHistoryDatabaseProvider(singletonCImpl).get(), (SearchHistoryMigrationDataStore) searchHistoryMigrationDataStoreProvider(singletonCImpl).get());
          }

          case 21: { // com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory.provideSearchHistoryDatabase(context);
          }

          case 22: { // com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStoreImpl
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new SearchHistoryMigrationDataStoreImpl(context);
          }

          case 23: // com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore
          return (T) new InMemoryPsLPPushNotificationScheduleDataStore();

          case 24: // com.torvera.android.activities.navigation.TorveraPushRouting
          return (T) new TorveraPushRouting();

          // A nested Factory type whose only input is the server settings.
          case 25: // com.torvera.android.activities.network.tofu.TofuImage.Factory
          return (T) new TofuImage.Factory((ServerSettings) serverSettingsProvider(singletonCImpl).get());

          // Pulls together the account, app version, crypto settings, preferences and push
          // routing. Routing comes through the PushRouting provider, not by naming
          // TorveraPushRouting directly.
          case 26: { // com.torvera.android.activities.pushnotification.PushNotifier
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new PushNotifier(context, (TorveraAccount) torveraAccountProvider(singletonCImpl).get(), (AppVersion) appVersionProvider(singletonCImpl).get(), (CryptoSettings) cryptoSettingsProvider(singletonCImpl).get(), (AncientPreferenceManager) ancientPreferenceManagerProvider(singletonCImpl).get(), (PushRouting) pushRoutingProvider(singletonCImpl).get());
          }

          case 27: // com.torvera.android.activities.settings.CryptoSettings
          return (T) new ProductionCryptoSettings();

          // The repository argument comes from a helper rather than a provider, so every call here
          // also calls that helper.
          case 28: // com.torvera.android.activities.utils.OshiboriManager
          return (T) new OshiboriManager(oshiboriRepositoryImpl(singletonCImpl), (AncientPreferenceManager) ancientPreferenceManagerProvider(singletonCImpl).get(), (AppVersion) appVersionProvider(singletonCImpl).get());

          // Combines the account, a destination dependency built by a helper, and the server
          // settings.
          case 29: // com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
          return (T) BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory.AppDestinationFactory$torvera_base_release((TorveraAccount) torveraAccountProvider(singletonCImpl).get(), appDestinationDependency(singletonCImpl), (ServerSettings) serverSettingsProvider(singletonCImpl).get());

          case 30: // com.torvera.android.activities.navigation.InitialScreenIntentFactoryImpl
          return (T) new InitialScreenIntentFactoryImpl((ServerSettings) serverSettingsProvider(singletonCImpl).get());

          case 31: // com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
          return (T) new AppActivityResultContractFactoryImpl();

          case 32: // com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore
          return (T) new InMemoryRecipeNotificationDataStore();

          case 33: // com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore
          return (T) new InMemoryTsukurepoNotificationDataStore();

          case 34: { // com.torvera.android.activities.datastore.onboarding.SharedPreferencesOnboardingFlagDataStore
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new SharedPreferencesOnboardingFlagDataStore(context);
          }

          case 35: { // com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new TorveraStoryMediaVideoSourceFactory(context, (UserAgent) userAgentProvider(singletonCImpl).get(), (OkHttpClient) okHttpClientProvider(singletonCImpl).get(), (TorveraAuth) torveraAuthProvider(singletonCImpl).get());
          }

          case 36: // com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl
          return (T) new AppInfoUseCaseImpl(sharedPreferenceAppInfoDataStore(singletonCImpl));

          // The object from the AppInitializationRepositoryImpl provider is passed as the
          // UserFeaturesDataStore. The cast holds only while that class implements
          // UserFeaturesDataStore, otherwise get() throws ClassCastException.
          case 37: // com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabsImpl
          return (T) new LoginCustomTabsImpl((ServerSettings) serverSettingsProvider(singletonCImpl).get(), (UserFeaturesDataStore) appInitializationRepositoryImplProvider(singletonCImpl).get(), (TorveraAccount) torveraAccountProvider(singletonCImpl).get());

          // Both token stores come from helpers, so a fresh pair is obtained on every get() of
          // this id.
          case 38: // com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl
          return (T) new UpdatePushNotificationTokenUseCaseImpl((AppVersion) appVersionProvider(singletonCImpl).get(), (TorveraAccount) torveraAccountProvider(singletonCImpl).get(), pantryPushNotificationTokensDataStore(singletonCImpl), sharedPreferenceLocalPushNotificationTokensDataStore(singletonCImpl));

          case 39: // com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory
          return (T) new RegistrationDialogFactoryImpl();

          case 40: // com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl
          return (T) new GracePeriodStatusObserverUseCaseImpl();

          case 41: { // com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new RuntimePermissionDialogHelper(context);
          }

          case 42: // com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl
          return (T) new AppSubFragmentFactoryImpl();

          // Receives both the raw HTTP client and auth and the built PantryApiClient of id 13.
          // Requesting it therefore walks the auth chain through two routes.
          case 43: { // account merge API client
            OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) torveraAuthProvider(singletonCImpl).get();
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideAccountMergeApiClientFactory.provideAccountMergeApiClient(okHttpClient, (Set) RegularImmutableSet.EMPTY, torveraAuth, context, (PantryApiClient) pantryApiClientProvider(singletonCImpl).get(), (ServerSettings) serverSettingsProvider(singletonCImpl).get());
          }

          // The three album stores come from helpers, not providers.
          case 44: // com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl
          return (T) new AlbumsRepositoryImpl(pantryAlbumsDataStoreImpl(singletonCImpl), mediaStoreAlbumsDataStoreImpl(singletonCImpl), sharedPreferencesAlbumsDataStoreImpl(singletonCImpl));

          // All four arguments come from other ids here: account, destination factory, result
          // contract factory and registration dialog factory. Changing any of those bindings
          // changes what this routing receives.
          case 45: // com.torvera.android.activities.CardUrlRoutingImpl
          return (T) new CardUrlRoutingImpl((TorveraAccount) torveraAccountProvider(singletonCImpl).get(), (AppDestinationFactory) appDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) appActivityResultContractFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) registrationDialogFactoryProvider(singletonCImpl).get());

          // Context plus the legacy ApiClient of id 17.
          case 46: { // com.torvera.android.activities.api.RecipeApiClient
            Context context = applicationContextModule(singletonCImpl).context;
            Checks.checkNotNull(context);
            return (T) new RecipeApiClient(context, (ApiClient) apiClientProvider(singletonCImpl).get());
          }

          case 47: // com.torvera.android.activities.navigation.factory.AppLaunchIntentFactoryImpl
          return (T) new AppLaunchIntentFactoryImpl();

          // Ids 48, 49, 51, 52 and 53 each wrap only the PantryApiClient of id 13.
          case 48: // com.torvera.android.activities.datastore.myfolderrecipes.PantryMyfolderRecipesDataStore
          return (T) new PantryMyfolderRecipesDataStore((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          case 49: // com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore
          return (T) new PantryVisitedHistoryDataStore((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          case 50: // com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl
          return (T) new BottomTabRootFragmentFactoryImpl();

          case 51: // com.torvera.android.activities.datastore.kitchenstats.PantryKitchenStatsDataStore
          return (T) new PantryKitchenStatsDataStore((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          case 52: // com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore
          return (T) new PantryDailyRecipeRankingDataStore((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          case 53: // com.torvera.android.activities.datastore.recipestats.PantryRecipeStatsDataStore
          return (T) new PantryRecipeStatsDataStore((PantryApiClient) pantryApiClientProvider(singletonCImpl).get());

          // Reached only for an id with no case above, with the bad id kept in the error. A new
          // binding needs both a case here and a matching id wherever its provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
