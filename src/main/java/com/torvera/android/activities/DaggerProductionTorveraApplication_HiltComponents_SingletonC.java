package com.torvera.android.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.accountmigration.AccountMigrator;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.userfeatures.UserFeaturesDataStoreImpl;
import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore;
import com.torvera.android.activities.datastore.kitchenstats.PantryKitchenStatsDataStore;
import com.torvera.android.activities.datastore.logintokens.PantryLoginTokensDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.myfoldercategories.PantryMyfolderCategoriesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.PantryMyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipesearch.PantryMyfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipe.PantryMyfolderSubfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.PantryMyfolderSubfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolders.PantryMyfolderSubfoldersDataStore;
import com.torvera.android.activities.datastore.myrecipes.PantryMyRecipesDataStore;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.onboarding.SharedPreferencesOnboardingFlagDataStore;
import com.torvera.android.activities.datastore.ordercode.PantryOrderCodeDataStore;
import com.torvera.android.activities.datastore.parsedingredients.PantryParsedIngredientsDataStore;
import com.torvera.android.activities.datastore.posttsukurepo.PantryPostTsukurepoDataStore;
import com.torvera.android.activities.datastore.pushnotificationtokens.PantryPushNotificationTokensDataStore;
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore;
import com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipes.PantryRecipesDataStore;
import com.torvera.android.activities.datastore.recipestats.PantryRecipeStatsDataStore;
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore;
import com.torvera.android.activities.datastore.recipestsukurepos.PantryRecipesTsukureposDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStore;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStoreImpl;
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepositoryImpl;
import com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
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
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.InternalLogSessionProvider;
import com.torvera.android.activities.pushnotification.PushNotifier;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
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
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl;
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.ads.di.AdsModule;
import com.torvera.android.logend.LogendClient;

import java.util.Objects;

import i2.h0_2;

import o7.b_2;

import okhttp3.OkHttpClient;

import ui.a_2;

import xi.c_2;

/**
 * Entry point for the singleton component. builder() returns a Builder, and its build() produces a
 * SingletonCImpl that holds the application-wide provider fields declared below.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  /**
   * Always returns a new Builder. The 0 only selects the int-taking constructor, which ignores it.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private AdsModule adsModule;

    private a_2 applicationContextModule;

    /**
     * The int parameter is unused. This constructor only forwards to the private no-argument one,
     * so every Builder starts with both modules unset.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter, not later in build(). A
     * second call replaces the earlier value. It returns this so calls can be chained.
     */
    public Builder applicationContextModule(a_2 applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new, independent SingletonCImpl with its own provider fields. The
     * AdsModule created on the first call is stored back into the builder, so later builds from
     * the same builder share that one AdsModule instance.
     */
    public ProductionTorveraApplication_HiltComponents.SingletonC build() {
      // Falls back to a default AdsModule, so the component is never handed a null one.
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // Receives whatever applicationContextModule currently holds. That is null if
      // applicationContextModule(...) was never called on this builder.
      h0_2.d(a_2.class, applicationContextModule);
      // The trailing 0 is ignored by the three-argument SingletonCImpl constructor.
      return new SingletonCImpl(adsModule, applicationContextModule, 0);
    }
  }

  /**
   * Holds one provider field per binding. Many bindings appear twice, once typed by an interface
   * (bind...Provider) and once by an implementation (...ImplProvider), for example
   * bindAlbumsRepositoryProvider and albumsRepositoryImplProvider. These are separate fields, so
   * renaming or removing one does not touch the other.
   */
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    /**
     * None of the provider fields are final. They are assigned after the object exists, and
     * reading one before it is assigned yields null.
     */
    private c_2<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    private c_2<AlbumsRepositoryImpl> albumsRepositoryImplProvider;
    private c_2<AncientPreferenceManager> ancientPreferenceManagerProvider;
    private c_2<AppActivityResultContractFactoryImpl> appActivityResultContractFactoryImplProvider;
    private c_2<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;
    private c_2<AppInitializationRepositoryImpl> appInitializationRepositoryImplProvider;
    private c_2<AppLaunchIntentFactoryImpl> appLaunchIntentFactoryImplProvider;
    private c_2<AppSubFragmentFactoryImpl> appSubFragmentFactoryImplProvider;
    private c_2<AlbumsRepository> bindAlbumsRepositoryProvider;
    private c_2<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    private c_2<AppLaunchIntentFactory> bindAppLaunchIntentFactory$torvera_base_releaseProvider;
    private c_2<AppSubFragmentFactory> bindAppSubFragmentFactory$torvera_base_releaseProvider;
    private c_2<BottomTabRootFragmentFactory> bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider;
    private c_2<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;
    private c_2<CryptoSettings> bindCryptoSettingsProvider;
    private c_2<DailyRecipeRankingDataStore> bindDailyRecipeRankingDataStoreProvider;
    private c_2<DeviceGuestCredentialsStore> bindDeviceGuestCredentialsStore$network_releaseProvider;
    private c_2<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCaseProvider;
    private c_2<InitialScreenIntentFactory> bindInitialScreenIntentFactory$torvera_base_releaseProvider;
    private c_2<KitchenStatsDataStore> bindKitchenStatsDataStoreProvider;
    private c_2<OnboardingFlagsDataStore> bindOnboardingFlagsDataStoreProvider;
    private c_2<PsLPPushNotificationScheduleDataStore> bindPsLPPushNotificationScheduleDataStoreProvider;
    private c_2<PushRouting> bindPushRoutingProvider;
    private c_2<RecipeNotificationDataStore> bindRecipeNotificationDataStoreProvider;
    private c_2<RecipeStatsDataStore> bindRecipeStatsDataStoreProvider;
    private c_2<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;
    private c_2<SearchHistoryMigrationDataStore> bindSearchHistoryMigrationDataStoreProvider;
    private c_2<ServerSettings> bindServerSettings$external_releaseProvider;
    private c_2<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    private c_2<TsukurepoNotificationDataStore> bindTsukurepoNotificationDataStoreProvider;
    private c_2<UpdatePushNotificationTokenUseCase> bindUpdatePushNotificationTokenUseCaseProvider;
    private c_2<UserAgent> bindUserAgentProvider;
    private c_2<VisitedHistoryDataStore> bindVisitedHistoryDataStoreProvider;
    private c_2<BottomTabRootFragmentFactoryImpl> bottomTabRootFragmentFactoryImplProvider;
    private c_2<CardUrlRoutingImpl> cardUrlRoutingImplProvider;
    private c_2<TorveraPushRouting> torveraPushRoutingProvider;
    private c_2<TorveraStoryMediaVideoSourceFactory> torveraStoryMediaVideoSourceFactoryProvider;
    private c_2<DeviceGuestCredentialsStoreImpl> deviceGuestCredentialsStoreImplProvider;
    /**
     * The element type here is TofuImage.Factory, even though the field name does not say so.
     * getFactoryProvider returns this field.
     */
    private c_2<TofuImage.Factory> factoryProvider;
    private c_2<GracePeriodStatusObserverUseCaseImpl> gracePeriodStatusObserverUseCaseImplProvider;
    private c_2<InMemoryPsLPPushNotificationScheduleDataStore> inMemoryPsLPPushNotificationScheduleDataStoreProvider;
    private c_2<InMemoryRecipeNotificationDataStore> inMemoryRecipeNotificationDataStoreProvider;
    private c_2<InMemoryTsukurepoNotificationDataStore> inMemoryTsukurepoNotificationDataStoreProvider;
    private c_2<InitialScreenIntentFactoryImpl> initialScreenIntentFactoryImplProvider;
    private c_2<InternalAppSettings> internalAppSettingsProvider;
    private c_2<InternalLogSessionProvider> internalLogSessionProvider;
    private c_2<LoginCustomTabsImpl> loginCustomTabsImplProvider;
    private c_2<LoginCustomTabs> loginCustomTabsProvider;
    private c_2<OshiboriManager> oshiboriManagerProvider;
    private c_2<PantryDailyRecipeRankingDataStore> pantryDailyRecipeRankingDataStoreProvider;
    private c_2<PantryKitchenStatsDataStore> pantryKitchenStatsDataStoreProvider;
    private c_2<PantryMyfolderRecipesDataStore> pantryMyfolderRecipesDataStoreProvider;
    private c_2<PantryRecipeStatsDataStore> pantryRecipeStatsDataStoreProvider;
    private c_2<PantryVisitedHistoryDataStore> pantryVisitedHistoryDataStoreProvider;
    private c_2<ProductionCryptoSettings> productionCryptoSettingsProvider;
    private c_2<ProductionServerSettings> productionServerSettingsProvider;
    private c_2<AccountMergeApiClient> provideAccountMergeApiClientProvider;
    private c_2<AccountMigrator> provideAccountMigrator$torvera_base_releaseProvider;
    private c_2<ApiClient> provideApiClientProvider;
    /**
     * The element type is b_2, as declared here. getProvideApolloClientProvider exposes this field
     * with that type erased.
     */
    private c_2<b_2> provideApolloClientProvider;
    private c_2<AppInitializationRepository> provideAppInitializationRepositoryProvider;
    private c_2<AppVersion> provideAppVersionProvider;
    private c_2<BootstrapDeviceIdentifiersApiClient> provideBootstrapDeviceIdentifiersApiClientProvider;
    private c_2<TorveraAccount> provideTorveraAccountProvider;
    private c_2<TorveraAuth> provideTorveraAuth$network_releaseProvider;
    private c_2<LogendClient> provideLogendClientProvider;
    private c_2<MyfolderRecipesDataStore> provideMyfolderRecipesDataStoreProvider;
    private c_2<OkHttpClient> provideOkHttpClientProvider;
    private c_2<PantryApiClient> providePantryApiClientProvider;
    private c_2<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;
    private c_2<UserSessionStore> provideUserSessionStore$network_releaseProvider;
    private c_2<PushNotifier> pushNotifierProvider;
    private c_2<RecipeApiClient> recipeApiClientProvider;
    private c_2<RegistrationDialogFactoryImpl> registrationDialogFactoryImplProvider;
    private c_2<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;
    private c_2<SearchHistoryMigrationDataStoreImpl> searchHistoryMigrationDataStoreImplProvider;
    private c_2<SearchHistoryMigration> searchHistoryMigrationProvider;
    private c_2<SharedPreferencesOnboardingFlagDataStore> sharedPreferencesOnboardingFlagDataStoreProvider;
    private c_2<TrackingIdManager> trackingIdManagerProvider;
    private c_2<UpdatePushNotificationTokenUseCaseImpl> updatePushNotificationTokenUseCaseImplProvider;
    private c_2<UserAgentImpl> userAgentImplProvider;

    /**
     * Always refers to this same instance. It is an instance initializer, so it is set before the
     * body of the constructor that the three-argument one delegates to runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Final: the value comes from the constructor and never changes for the life of the component.
     * It is whatever the Builder held, including null if its setter was never called.
     */
    private final a_2 applicationContextModule;

    /**
     * Final. Always non-null when built through Builder.build(), which substitutes a default
     * AdsModule.
     */
    private final AdsModule adsModule;

    /**
     * The int parameter is unused. This constructor only forwards to the two-argument constructor
     * with the same modules.
     */
    public SingletonCImpl(AdsModule module, a_2 applicationContextModule, int i) {
      this(module, applicationContextModule);
    }

    // Static accessors used by the component's other generated classes.
    public static c_2 getBindUpdatePushNotificationTokenUseCaseProvider(SingletonCImpl impl) {
      // These accessors return a raw c_2, so the element type is not checked where they are
      // called. The field declaration gives the real type, here
      // c_2<UpdatePushNotificationTokenUseCase>. A wrong cast in a caller still compiles and fails
      // with ClassCastException only when the provided value is used. Passing a null impl throws
      // NullPointerException.
      return impl.bindUpdatePushNotificationTokenUseCaseProvider;
    }

    public static PantryLoginTokensDataStore getPantryLoginTokensDataStore(SingletonCImpl impl) {
      // Unlike the provider accessors, this one calls an instance method on every invocation and
      // keeps no result. Repeated calls each go through pantryLoginTokensDataStore(), so callers
      // get whatever that method returns per call.
      return impl.pantryLoginTokensDataStore();
    }

    public static StoreReviewRequestUseCaseImpl getStoreReviewRequestUseCaseImpl(SingletonCImpl impl) {
      // Like the other non-provider accessors, this delegates on every call, here to
      // storeReviewRequestUseCaseImpl(). Changing what that method returns changes every caller of
      // this accessor.
      return impl.storeReviewRequestUseCaseImpl();
    }

    public static c_2 getBindUserAgentProvider(SingletonCImpl impl) {
      return impl.bindUserAgentProvider;
    }

    public static PantryMyRecipesDataStore getPantryMyRecipesDataStore(SingletonCImpl impl) {
      return impl.pantryMyRecipesDataStore();
    }

    public static SupportContactRepositoryImpl getSupportContactRepositoryImpl(SingletonCImpl impl) {
      return impl.supportContactRepositoryImpl();
    }

    public static c_2 getBindVisitedHistoryDataStoreProvider(SingletonCImpl impl) {
      // Returns the field as it stands at call time. If this runs before the field has been
      // assigned, callers receive null rather than a provider.
      return impl.bindVisitedHistoryDataStoreProvider;
    }

    public static PantryMyfolderCategoriesDataStore getPantryMyfolderCategoriesDataStore(SingletonCImpl impl) {
      return impl.pantryMyfolderCategoriesDataStore();
    }

    public static UpdateNoticeUseCaseImpl getUpdateNoticeUseCaseImpl(SingletonCImpl impl) {
      return impl.updateNoticeUseCaseImpl();
    }

    public static c_2 getFactoryProvider(SingletonCImpl impl) {
      return impl.factoryProvider;
    }

    public static PantryMyfolderRecipeSearchDataStore getPantryMyfolderRecipeSearchDataStore(SingletonCImpl impl) {
      return impl.pantryMyfolderRecipeSearchDataStore();
    }

    /**
     * The returned type is the implementation class UserFeaturesDataStoreImpl, not an interface.
     * Callers therefore compile against the concrete type.
     */
    public static UserFeaturesDataStoreImpl getUserFeaturesDataStoreImpl(SingletonCImpl impl) {
      return impl.userFeaturesDataStoreImpl();
    }

    public static c_2 getInternalAppSettingsProvider(SingletonCImpl impl) {
      // Returns the same provider object on every call, so all callers share it. Any caching is
      // done by that provider, not here.
      return impl.internalAppSettingsProvider;
    }

    public static PantryMyfolderSubfolderRecipeSearchDataStore getPantryMyfolderSubfolderRecipeSearchDataStore(
        SingletonCImpl impl) {
      return impl.pantryMyfolderSubfolderRecipeSearchDataStore();
    }

    public static c_2 getInternalLogSessionProvider(SingletonCImpl impl) {
      return impl.internalLogSessionProvider;
    }

    public static PantryMyfolderSubfolderRecipesDataStore getPantryMyfolderSubfolderRecipesDataStore(
        SingletonCImpl impl) {
      return impl.pantryMyfolderSubfolderRecipesDataStore();
    }

    public static c_2 getLoginCustomTabsProvider(SingletonCImpl impl) {
      // Returns the interface-typed field, c_2<LoginCustomTabs>, not loginCustomTabsImplProvider.
      // Callers see only LoginCustomTabs.
      return impl.loginCustomTabsProvider;
    }

    public static PantryMyfolderSubfoldersDataStore getPantryMyfolderSubfoldersDataStore(SingletonCImpl impl) {
      return impl.pantryMyfolderSubfoldersDataStore();
    }

    public static c_2 getOshiboriManagerProvider(SingletonCImpl impl) {
      return impl.oshiboriManagerProvider;
    }

    public static PantryOrderCodeDataStore getPantryOrderCodeDataStore(SingletonCImpl impl) {
      return impl.pantryOrderCodeDataStore();
    }

    public static c_2 getProvideAccountMergeApiClientProvider(SingletonCImpl impl) {
      // Raw return type again. The field declares c_2<AccountMergeApiClient>, and callers must
      // cast to that type themselves.
      return impl.provideAccountMergeApiClientProvider;
    }

    public static PantryParsedIngredientsDataStore getPantryParsedIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryParsedIngredientsDataStore();
    }

    public static c_2 getProvideApiClientProvider(SingletonCImpl impl) {
      return impl.provideApiClientProvider;
    }

    public static PantryPostTsukurepoDataStore getPantryPostTsukurepoDataStore(SingletonCImpl impl) {
      return impl.pantryPostTsukurepoDataStore();
    }

    public static c_2 getProvideApolloClientProvider(SingletonCImpl impl) {
      return impl.provideApolloClientProvider;
    }

    public static PantryPushNotificationTokensDataStore getPantryPushNotificationTokensDataStore(SingletonCImpl impl) {
      return impl.pantryPushNotificationTokensDataStore();
    }

    public static c_2 getProvideAppInitializationRepositoryProvider(SingletonCImpl impl) {
      // Returns the interface-typed provider, c_2<AppInitializationRepository>. The separate
      // appInitializationRepositoryImplProvider field is not exposed by any accessor here.
      return impl.provideAppInitializationRepositoryProvider;
    }

    public static PantryRecentRecipeDataStore getPantryRecentRecipeDataStore(SingletonCImpl impl) {
      return impl.pantryRecentRecipeDataStore();
    }

    public static c_2 getProvideAppVersionProvider(SingletonCImpl impl) {
      return impl.provideAppVersionProvider;
    }

    public static PantryRecipesDataStore getPantryRecipesDataStore(SingletonCImpl impl) {
      return impl.pantryRecipesDataStore();
    }

    public static c_2 getProvideBootstrapDeviceIdentifiersApiClientProvider(SingletonCImpl impl) {
      return impl.provideBootstrapDeviceIdentifiersApiClientProvider;
    }

    public static PantryRecipesTsukureposDataStore getPantryRecipesTsukureposDataStore(SingletonCImpl impl) {
      return impl.pantryRecipesTsukureposDataStore();
    }

    public static c_2 getProvideTorveraAccountProvider(SingletonCImpl impl) {
      // Raw return type. The field is declared as c_2<TorveraAccount>, and like every accessor
      // here the field is read at call time, not captured earlier.
      return impl.provideTorveraAccountProvider;
    }
  }
}
