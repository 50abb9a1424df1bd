package com.torvera.android.activities;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.albums.MediaStoreAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.application.TorveraApplicationVariableDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl;
import com.torvera.android.activities.datastore.hashtagsearchword.AggregatedHashtagSearchWordsDataStore;
import com.torvera.android.activities.datastore.localmedia.MediaStoreLocalMediaDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.datastore.pushnotificationsettings.PantryUsersPushNotificationSettingsDataStore;
import com.torvera.android.activities.datastore.recipessearch.AggregatedHashtagRecipesSearchDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;
import com.torvera.android.activities.datastore.seasoncategories.PantrySeasonCategoriesDataStore;
import com.torvera.android.activities.datastore.servicelist.PantryServiceListDataStore;
import com.torvera.android.activities.datastore.steps.PantryStepsDataStore;
import com.torvera.android.activities.datastore.subscriptionreceipt.PantrySubscriptionReceiptDataStore;
import com.torvera.android.activities.datastore.supportticket.PantrySupportTicketCommentDataStore;
import com.torvera.android.activities.datastore.supportticket.PantrySupportTicketDataStore;
import com.torvera.android.activities.datastore.teaserrecipessearch.PantryTeaserRecipesSearchDataStore;
import com.torvera.android.activities.datastore.titletoingredients.PantryTitleToIngredientsDataStore;
import com.torvera.android.activities.datastore.topcategories.PantryTopCategoriesDataStore;
import com.torvera.android.activities.datastore.tsukurepodetails.PantryTsukurepoDetailsDataStore;
import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.PantryTsukurepoPartySuggestedHashtagsDataStore;
import com.torvera.android.activities.datastore.tsukureporeply.PantryTsukurepoReplyDataStore;
import com.torvera.android.activities.datastore.userblocking.PantryUserBlockingDataStore;
import com.torvera.android.activities.datastore.users.PantryUsersDataStore;
import com.torvera.android.activities.datastore.usersenttsukurepos.PantryUserSentTsukureposDataStore;
import com.torvera.android.activities.datastore.videoplaycounts.PantryVideoPlayCountsDataStore;
import com.torvera.android.activities.datastore.videos.PantryVideosDataStore;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideFeatureFlagsFactory;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLogImpl;
import com.torvera.android.activities.logs.di.LogsModule_Companion_ProvideDeepLinkNavigationEventLogFactory;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.accountmergingauthorizationcode.AccountMergingAuthorizationCodeUseCaseImpl;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.CookieUtils;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;
import com.torvera.android.ads.di.AdsModule;
import com.torvera.android.ads.di.AdsModule_ProvideAdViewDataStoreFactory;

import i2.h0_2;
import java.util.Optional;

import okhttp3.OkHttpClient;

import ui.a_2;

import providers.DaggerFactory;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  /**
   * Holds the application-wide bindings. Its providers and factory methods are private, so other
   * components reach them only through the static access methods. Those accessors must stay in
   * step with the fields and methods they expose.
   */
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    /**
     * Modules are final because the component keeps the same module objects for its whole life.
     * Bindings drawn from them always go through these instances.
     */
    private final AdsModule adsModule;

    private final a_2 applicationContextModule;

    /**
     * Provider fields are read through get() at each use rather than holding a built object. This
     * lets a binding be shared or rebuilt according to the provider's own scope.
     */
    private DaggerFactory<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;

    private DaggerFactory<AppInitializationRepositoryImpl> appInitializationRepositoryImplProvider;

    private DaggerFactory<UserAgent> bindUserAgentProvider;

    private DaggerFactory<AlbumsRepository> bindAlbumsRepositoryProvider;

    private DaggerFactory<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

    private DaggerFactory<AppLaunchIntentFactory> bindAppLaunchIntentFactory$torvera_base_releaseProvider;

    private DaggerFactory<AppSubFragmentFactory> bindAppSubFragmentFactory$torvera_base_releaseProvider;

    private DaggerFactory<ServerSettings> bindServerSettings$external_releaseProvider;

    private DaggerFactory<AccountMergeApiClient> provideAccountMergeApiClientProvider;

    private DaggerFactory<TorveraAccount> provideTorveraAccountProvider;

    private DaggerFactory<AppInitializationRepository> provideAppInitializationRepositoryProvider;

    private DaggerFactory<TorveraAuth> provideTorveraAuth$network_releaseProvider;

    private DaggerFactory<UserSessionStore> provideUserSessionStore$network_releaseProvider;

    private DaggerFactory<RecipeApiClient> recipeApiClientProvider;

    private DaggerFactory<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

    private DaggerFactory<AncientPreferenceManager> ancientPreferenceManagerProvider;

    private DaggerFactory<MyfolderRecipesDataStore> provideMyfolderRecipesDataStoreProvider;

    private DaggerFactory<TrackingIdManager> trackingIdManagerProvider;

    private DaggerFactory<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;

    private DaggerFactory<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;

    private DaggerFactory<OkHttpClient> provideOkHttpClientProvider;

    private DaggerFactory<PantryApiClient> providePantryApiClientProvider;

    // Static accessors that let other generated classes reach the component's private members.
    public static PantrySeasonCategoriesDataStore accessPantrySeasonCategoriesDataStore(SingletonCImpl impl) {
      return impl.pantrySeasonCategoriesDataStore();
    }

    /**
     * Accessors typed DaggerFactory return the provider itself, not an instance. Callers can then
     * delay get() until the value is needed, or call it more than once.
     */
    public static DaggerFactory accessTorveraAuthProvider(SingletonCImpl impl) {
      return impl.provideTorveraAuth$network_releaseProvider;
    }

    public static PantryServiceListDataStore accessPantryServiceListDataStore(SingletonCImpl impl) {
      return impl.pantryServiceListDataStore();
    }

    public static DaggerFactory accessMyfolderRecipesDataStoreProvider(SingletonCImpl impl) {
      return impl.provideMyfolderRecipesDataStoreProvider;
    }

    public static PantryStepsDataStore accessPantryStepsDataStore(SingletonCImpl impl) {
      return impl.pantryStepsDataStore();
    }

    public static DaggerFactory accessOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClientProvider;
    }

    public static PantrySubscriptionReceiptDataStore accessPantrySubscriptionReceiptDataStore(SingletonCImpl impl) {
      return impl.pantrySubscriptionReceiptDataStore();
    }

    public static DaggerFactory accessPantryApiClientProvider(SingletonCImpl impl) {
      return impl.providePantryApiClientProvider;
    }

    public static PantrySupportTicketCommentDataStore accessPantrySupportTicketCommentDataStore(SingletonCImpl impl) {
      return impl.pantrySupportTicketCommentDataStore();
    }

    public static DaggerFactory accessSearchHistoryDatabaseProvider(SingletonCImpl impl) {
      return impl.provideSearchHistoryDatabaseProvider;
    }

    public static PantrySupportTicketDataStore accessPantrySupportTicketDataStore(SingletonCImpl impl) {
      return impl.pantrySupportTicketDataStore();
    }

    public static DaggerFactory accessUserSessionStoreProvider(SingletonCImpl impl) {
      return impl.provideUserSessionStore$network_releaseProvider;
    }

    public static PantryTeaserRecipesSearchDataStore accessPantryTeaserRecipesSearchDataStore(SingletonCImpl impl) {
      return impl.pantryTeaserRecipesSearchDataStore();
    }

    public static DaggerFactory accessRecipeApiClientProvider(SingletonCImpl impl) {
      return impl.recipeApiClientProvider;
    }

    public static PantryTitleToIngredientsDataStore accessPantryTitleToIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryTitleToIngredientsDataStore();
    }

    public static DaggerFactory accessRuntimePermissionDialogHelperProvider(SingletonCImpl impl) {
      return impl.runtimePermissionDialogHelperProvider;
    }

    public static PantryTopCategoriesDataStore accessPantryTopCategoriesDataStore(SingletonCImpl impl) {
      return impl.pantryTopCategoriesDataStore();
    }

    public static DaggerFactory accessTrackingIdManagerProvider(SingletonCImpl impl) {
      return impl.trackingIdManagerProvider;
    }

    public static PantryTsukurepoDetailsDataStore accessPantryTsukurepoDetailsDataStore(SingletonCImpl impl) {
      return impl.pantryTsukurepoDetailsDataStore();
    }

    public static AccountMergingAuthorizationCodeUseCaseImpl accessAccountMergingAuthorizationCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.accountMergingAuthorizationCodeUseCaseImpl();
    }

    public static PantryTsukurepoPartySuggestedHashtagsDataStore accessPantryTsukurepoPartySuggestedHashtagsDataStore(SingletonCImpl impl) {
      return impl.pantryTsukurepoPartySuggestedHashtagsDataStore();
    }

    public static AccountMergingOpenidLoginUseCaseImpl accessAccountMergingOpenidLoginUseCaseImpl(SingletonCImpl impl) {
      return impl.accountMergingOpenidLoginUseCaseImpl();
    }

    public static PantryTsukurepoReplyDataStore accessPantryTsukurepoReplyDataStore(SingletonCImpl impl) {
      return impl.pantryTsukurepoReplyDataStore();
    }

    public static DaggerFactory accessAppDestinationFactoryProvider(SingletonCImpl impl) {
      return impl.AppDestinationFactory$torvera_base_releaseProvider;
    }

    public static AdViewDataStore accessAdViewDataStore(SingletonCImpl impl) {
      return impl.adViewDataStore();
    }

    public static PantryUserBlockingDataStore accessPantryUserBlockingDataStore(SingletonCImpl impl) {
      return impl.pantryUserBlockingDataStore();
    }

    private AccountMergingAuthorizationCodeUseCaseImpl accountMergingAuthorizationCodeUseCaseImpl(
        ) {
      // Both account-merging use cases take the same two providers in the same order. Reorder the
      // constructor parameters and both factory methods must change together.
      return new AccountMergingAuthorizationCodeUseCaseImpl(provideAccountMergeApiClientProvider.get(), provideTorveraAccountProvider.get());
    }

    private AccountMergingOpenidLoginUseCaseImpl accountMergingOpenidLoginUseCaseImpl(
        ) {
      return new AccountMergingOpenidLoginUseCaseImpl(provideAccountMergeApiClientProvider.get(), provideTorveraAccountProvider.get());
    }

    private AdViewDataStore adViewDataStore() {
      // The application context is handed to h0_2.f before it reaches the ads factory. Keep that
      // call ahead of any use of the context.
      Context context = applicationContextModule.a;
      h0_2.f(context);
      // The AdsModule instance is passed because the provider method is invoked on that module
      // object held by this component. Server settings and the destination factory are resolved at
      // each call, not at construction.
      return AdsModule_ProvideAdViewDataStoreFactory.provideAdViewDataStore(adsModule, context, bindServerSettings$external_releaseProvider.get(), AppDestinationFactory$torvera_base_releaseProvider.get());
    }

    private AggregatedHashtagRecipesSearchDataStore aggregatedHashtagRecipesSearchDataStore(
        ) {
      // Both aggregated hashtag stores depend only on the Pantry API client. Each call creates a
      // new store around whatever providePantryApiClientProvider returns.
      return new AggregatedHashtagRecipesSearchDataStore(providePantryApiClientProvider.get());
    }

    private AggregatedHashtagSearchWordsDataStore aggregatedHashtagSearchWordsDataStore(
        ) {
      return new AggregatedHashtagSearchWordsDataStore(providePantryApiClientProvider.get());
    }

    public static DaggerFactory accessAncientPreferenceManagerProvider(SingletonCImpl impl) {
      return impl.ancientPreferenceManagerProvider;
    }

    public static AggregatedHashtagRecipesSearchDataStore accessAggregatedHashtagRecipesSearchDataStore(SingletonCImpl impl) {
      return impl.aggregatedHashtagRecipesSearchDataStore();
    }

    public static PantryUserSentTsukureposDataStore accessPantryUserSentTsukureposDataStore(SingletonCImpl impl) {
      return impl.pantryUserSentTsukureposDataStore();
    }

    public static DaggerFactory accessAppInfoUseCaseImplProvider(SingletonCImpl impl) {
      return impl.appInfoUseCaseImplProvider;
    }

    public static AggregatedHashtagSearchWordsDataStore accessAggregatedHashtagSearchWordsDataStore(SingletonCImpl impl) {
      return impl.aggregatedHashtagSearchWordsDataStore();
    }

    public static PantryUsersDataStore accessPantryUsersDataStore(SingletonCImpl impl) {
      return impl.pantryUsersDataStore();
    }

    /**
     * Unscoped, so each call builds a new TorveraAccountImpl and a new CookieUtils. Only the
     * provider-backed arguments can be shared between calls, and only if their own providers cache
     * the instance.
     */
    private TorveraAccountImpl torveraAccountImpl() {
      // Arguments are positional, and two of them come from separate fields:
      // provideAppInitializationRepositoryProvider is typed as the AppInitializationRepository
      // interface, appInitializationRepositoryImplProvider as the concrete class. Keep each in its
      // own constructor slot even if both end up resolving to the same object.
      return new TorveraAccountImpl(provideTorveraAuth$network_releaseProvider.get(), provideUserSessionStore$network_releaseProvider.get(), provideAppInitializationRepositoryProvider.get(), sharedPreferenceSplashScreenConditionDataStore(), new CookieUtils(), appInitializationRepositoryImplProvider.get());
    }

    /**
     * Builds a new TorveraApplicationVariableDataStore on every call. Only the UserAgent comes
     * from a provider, so only it can be shared.
     */
    private TorveraApplicationVariableDataStore torveraApplicationVariableDataStore(
        ) {
      Context context = applicationContextModule.a;
      // The same h0_2.f step as in adViewDataStore runs on the context before it is used here.
      h0_2.f(context);
      UserAgent agent = bindUserAgentProvider.get();
      return new TorveraApplicationVariableDataStore(context, agent);
    }

    public static DaggerFactory accessAppInitializationRepositoryImplProvider(SingletonCImpl impl) {
      return impl.appInitializationRepositoryImplProvider;
    }

    /**
     * Each call returns a fresh TorveraAccountImpl, because the underlying method is unscoped.
     */
    public static TorveraAccountImpl accessTorveraAccountImpl(SingletonCImpl impl) {
      return impl.torveraAccountImpl();
    }

    public static PantryUsersPushNotificationSettingsDataStore accessPantryUsersPushNotificationSettingsDataStore(SingletonCImpl impl) {
      return impl.pantryUsersPushNotificationSettingsDataStore();
    }

    /**
     * Built anew on every call. The wrapped DeepLinkNavigationEventLogImpl is never reused between
     * calls.
     */
    private DeepLinkNavigationEventLog deepLinkNavigationEventLog() {
      // Optional.empty() tells the factory that no alternative log is bound. The freshly built
      // DeepLinkNavigationEventLogImpl is the only implementation passed in.
      return LogsModule_Companion_ProvideDeepLinkNavigationEventLogFactory.provideDeepLinkNavigationEventLog(new DeepLinkNavigationEventLogImpl(), Optional.empty());
    }

    /**
     * Exposes the module object itself, not a Context. Callers read the context from it the same
     * way adViewDataStore does.
     */
    public static a_2 accessApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    public static TorveraApplicationVariableDataStore accessTorveraApplicationVariableDataStore(SingletonCImpl impl) {
      return impl.torveraApplicationVariableDataStore();
    }

    public static PantryVideoPlayCountsDataStore accessPantryVideoPlayCountsDataStore(SingletonCImpl impl) {
      return impl.pantryVideoPlayCountsDataStore();
    }

    public static DaggerFactory accessAlbumsRepositoryProvider(SingletonCImpl impl) {
      return impl.bindAlbumsRepositoryProvider;
    }

    public static DeepLinkNavigationEventLog accessDeepLinkNavigationEventLog(SingletonCImpl impl) {
      return impl.deepLinkNavigationEventLog();
    }

    public static PantryVideosDataStore accessPantryVideosDataStore(SingletonCImpl impl) {
      return impl.pantryVideosDataStore();
    }

    private FeatureFlagsDataStore featureFlagsDataStore() {
      // As with the deep link log, Optional.empty() offers the factory no alternative. The new
      // FeatureFlagsDataStoreImpl is the only implementation it receives, and a new one is built
      // on every call.
      return DataStoreModule_Companion_ProvideFeatureFlagsFactory.provideFeatureFlags(new FeatureFlagsDataStoreImpl(), Optional.empty());
    }

    public static DaggerFactory accessAppActivityResultContractFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    }

    public static FeatureFlagsDataStore accessFeatureFlagsDataStore(SingletonCImpl impl) {
      return impl.featureFlagsDataStore();
    }

    public static PremiumServicePaymentRepository accessPremiumServicePaymentRepository(SingletonCImpl impl) {
      return impl.premiumServicePaymentRepository();
    }

    public static DaggerFactory accessAppLaunchIntentFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppLaunchIntentFactory$torvera_base_releaseProvider;
    }

    public static MediaStoreAlbumsDataStoreImpl accessMediaStoreAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.mediaStoreAlbumsDataStoreImpl();
    }

    public static PsIntroductionDialogUseCaseImpl accessPsIntroductionDialogUseCaseImpl(SingletonCImpl impl) {
      return impl.psIntroductionDialogUseCaseImpl();
    }

    public static DaggerFactory accessAppSubFragmentFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppSubFragmentFactory$torvera_base_releaseProvider;
    }

    public static MediaStoreLocalMediaDataStore accessMediaStoreLocalMediaDataStore(SingletonCImpl impl) {
      return impl.mediaStoreLocalMediaDataStore();
    }

    public static PushLaunchFromWebUseCaseImpl accessPushLaunchFromWebUseCaseImpl(SingletonCImpl impl) {
      return impl.pushLaunchFromWebUseCaseImpl();
    }
  }
}
