package com.torvera.android.activities;
import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.albums.SharedPreferencesAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.apphome.honorcontents.PantryHonorContentsDataStore;
import com.torvera.android.activities.datastore.apphome.kondates.PantryKondateDataStore;
import com.torvera.android.activities.datastore.appinfo.SharedPreferenceAppInfoDataStore;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.internal.SharedPreferencesAppInitializationDataStore;
import com.torvera.android.activities.datastore.appinitialization.userfeatures.UserFeaturesDataStoreImpl;
import com.torvera.android.activities.datastore.callforrecipesstartupdialog.SharedPreferencesCallForRecipesStartupDialogDataStore;
import com.torvera.android.activities.datastore.devicebanners.PantryDeviceBannerDataStore;
import com.torvera.android.activities.datastore.editrecipe.SharedPreferenceSavedRecipeDialogShowStatusDataStore;
import com.torvera.android.activities.datastore.googleplayplaymentstatus.PantryGooglePlayPaymentStatusDataStore;
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore;
import com.torvera.android.activities.datastore.hotrecipe.PantryHotRecipeDataStore;
import com.torvera.android.activities.datastore.inappnotification.PantryInAppNotificationDataStore;
import com.torvera.android.activities.datastore.ingredients.PantryIngredientsDataStore;
import com.torvera.android.activities.datastore.kitchenreporttopic.PantryKitchenReportTopicDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchenUsersDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchensDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedulehistory.SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore;
import com.torvera.android.activities.datastore.notificationpermissionpredialog.SharedPreferenceNotificationPermissionPreDialogDataStore;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.oshibori.S3OshiboriDataStore;
import com.torvera.android.activities.datastore.psintroductiondialog.SharedPreferencePsIntroductionDialogDataStore;
import com.torvera.android.activities.datastore.pushlaunchfromweb.SharedPreferencePushLaunchFromWebDataStore;
import com.torvera.android.activities.datastore.pushnotificationtokens.SharedPreferenceLocalPushNotificationTokensDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore;
import com.torvera.android.activities.datastore.remotestartupdialog.SharedPreferencesRemoteStartupDialogRequestTimeDataStore;
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStore;
import com.torvera.android.activities.datastore.searchhistory.myfolder.RoomMyfolderSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.myrecipes.RoomMyRecipesSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.RoomTsukurepoSearchHistoryDataStore;
import com.torvera.android.activities.datastore.splashscreen.SharedPreferenceSplashScreenConditionDataStore;
import com.torvera.android.activities.datastore.storereviewrequest.SharedPreferenceStoreReviewRequestDataStore;
import com.torvera.android.activities.datastore.supportcontact.SharedPreferencesSupportContactDataStore;
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepositoryImpl;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.updatenotice.HardCodedUpdateNoticeDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStoreImpl;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideRxBillingClientFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideUserFeatureMaskDataStoreFactory;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.pushnotification.PushNotifier;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCaseImpl;
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl;
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.ads.di.AdsModule;
import com.google.common.collect.ImmutableSet;

import i2.h0_2;
import java.util.Optional;
import java.util.Set;

import okhttp3.OkHttpClient;

import ri.d_2;

import ui.a_2;

import xi.c_2;

/**
 * Singleton-level component for the application. It builds objects through provider fields, which
 * live as long as the component, and through private factory methods, which construct a fresh
 * object on every call.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Everything the application graph shares is reached from this one instance. Child components
   * and their builders get it passed in rather than building their own.
   */
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    private final a_2 applicationContextModule;

    private final AdsModule adsModule;

    /**
     * Holds the component itself so that builders and switching providers take one shared
     * reference, the same object as this.
     */
    private final SingletonCImpl singletonCImpl = this;

    private c_2<AncientPreferenceManager> ancientPreferenceManagerProvider;

    private c_2<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;

    private c_2<AppInitializationRepositoryImpl> appInitializationRepositoryImplProvider;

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

    private c_2<AppVersion> provideAppVersionProvider;

    private c_2<TorveraAccount> provideTorveraAccountProvider;

    private c_2<OkHttpClient> provideOkHttpClientProvider;

    private c_2<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;

    private c_2<PushNotifier> pushNotifierProvider;

    /**
     * The constructor stays private, so the component is only created from inside this class.
     */
    private SingletonCImpl(AdsModule adsModuleParam,
        a_2 applicationContextModuleParam) {
      // Both modules are stored before initialize runs. Most factory methods below read
      // applicationContextModule, so it has to be set before any of them can be reached.
      this.applicationContextModule = applicationContextModuleParam;
      this.adsModule = adsModuleParam;

      initialize(adsModuleParam, applicationContextModuleParam);

    }

    /**
     * Builds a new use case on every call. The account and the initialization repository come from
     * provider fields, but the push-from-web store and the billing client are created afresh each
     * time through their factory methods.
     */
    @SuppressWarnings("unchecked")
    private PushLaunchFromWebUseCaseImpl pushLaunchFromWebUseCaseImpl() {
      return new PushLaunchFromWebUseCaseImpl(provideTorveraAccountProvider.get(), appInitializationRepositoryImplProvider.get(), sharedPreferencePushLaunchFromWebDataStore(), rxBillingClient());
    }

    /**
     * Both data stores are built per call, so two calls never share a store instance.
     */
    @SuppressWarnings("unchecked")
    private RemoteStartupDialogUseCaseImpl remoteStartupDialogUseCaseImpl() {
      return new RemoteStartupDialogUseCaseImpl(pantryRemoteStartupDialogDataStore(), sharedPreferencesRemoteStartupDialogRequestTimeDataStore());
    }

    /**
     * Only the account comes from a provider. The recipes store is created per call.
     */
    @SuppressWarnings("unchecked")
    private RequestSendFeedbackUseCaseImpl requestSendFeedbackUseCaseImpl() {
      return new RequestSendFeedbackUseCaseImpl(provideTorveraAccountProvider.get(), pantryRecipesDataStore());
    }

    /**
     * This and the next three Room stores all wrap whatever provideSearchHistoryDatabaseProvider
     * returns. The four search histories therefore draw on one database provider rather than one
     * database each.
     */
    @SuppressWarnings("unchecked")
    private RoomMyRecipesSearchHistoryDataStore roomMyRecipesSearchHistoryDataStore() {
      return new RoomMyRecipesSearchHistoryDataStore(provideSearchHistoryDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RoomMyfolderSearchHistoryDataStore roomMyfolderSearchHistoryDataStore() {
      return new RoomMyfolderSearchHistoryDataStore(provideSearchHistoryDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RoomSearchHistoryDataStore roomSearchHistoryDataStore() {
      return new RoomSearchHistoryDataStore(provideSearchHistoryDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private RoomTsukurepoSearchHistoryDataStore roomTsukurepoSearchHistoryDataStore() {
      return new RoomTsukurepoSearchHistoryDataStore(provideSearchHistoryDatabaseProvider.get());
    }

    /**
     * A new billing client is produced on each call, and pushLaunchFromWebUseCaseImpl calls this
     * every time it runs. Anything that expects one shared client must not rely on this path.
     */
    @SuppressWarnings("unchecked")
    private zb.b_2 rxBillingClient() {
      // The context comes from the module stored in the constructor. This read would fail if the
      // method ran before that assignment.
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return DataStoreModule_Companion_ProvideRxBillingClientFactory.provideRxBillingClient(context);
    }

    /**
     * The HTTP client and the server settings both come from provider fields, so a change to
     * either binding reaches this store.
     */
    @SuppressWarnings("unchecked")
    private S3OshiboriDataStore s3OshiboriDataStore() {
      return new S3OshiboriDataStore(provideOkHttpClientProvider.get(), bindServerSettings$external_releaseProvider.get());
    }

    /**
     * This pattern repeats in the SharedPreference and SharedPreferences factories below. Each
     * call returns a new store built over the module's context, and nothing keeps the previous
     * instance.
     */
    @SuppressWarnings("unchecked")
    private SharedPreferenceAppInfoDataStore sharedPreferenceAppInfoDataStore() {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceAppInfoDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore sharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceLocalPushNotificationTokensDataStore sharedPreferenceLocalPushNotificationTokensDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceLocalPushNotificationTokensDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceNotificationPermissionPreDialogDataStore sharedPreferenceNotificationPermissionPreDialogDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceNotificationPermissionPreDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencePsIntroductionDialogDataStore sharedPreferencePsIntroductionDialogDataStore(
        ) {
      Object companion = SharedPreferencePsIntroductionDialogDataStore.Companion;
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencePsIntroductionDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencePushLaunchFromWebDataStore sharedPreferencePushLaunchFromWebDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencePushLaunchFromWebDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceSavedRecipeDialogShowStatusDataStore sharedPreferenceSavedRecipeDialogShowStatusDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceSavedRecipeDialogShowStatusDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceSplashScreenConditionDataStore sharedPreferenceSplashScreenConditionDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceSplashScreenConditionDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceStoreReviewRequestDataStore sharedPreferenceStoreReviewRequestDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferenceStoreReviewRequestDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesAlbumsDataStoreImpl sharedPreferencesAlbumsDataStoreImpl() {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencesAlbumsDataStoreImpl(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesAppInitializationDataStore sharedPreferencesAppInitializationDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencesAppInitializationDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesCallForRecipesStartupDialogDataStore sharedPreferencesCallForRecipesStartupDialogDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencesCallForRecipesStartupDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore sharedPreferencesPsLPPushNotificationScheduleHistoryDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesRemoteStartupDialogRequestTimeDataStore sharedPreferencesRemoteStartupDialogRequestTimeDataStore(
        ) {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new SharedPreferencesRemoteStartupDialogRequestTimeDataStore(context);
    }

    /**
     * Unlike the other preference stores, this one takes the AncientPreferenceManager from its
     * provider instead of the context.
     */
    @SuppressWarnings("unchecked")
    private SharedPreferencesSupportContactDataStore sharedPreferencesSupportContactDataStore() {
      return new SharedPreferencesSupportContactDataStore(ancientPreferenceManagerProvider.get());
    }

    /**
     * Each use case gets its own freshly built app-info and review-request stores. Nothing in this
     * method keeps them in step with the instances handed out by the static accessors.
     */
    @SuppressWarnings("unchecked")
    private StoreReviewRequestUseCaseImpl storeReviewRequestUseCaseImpl() {
      return new StoreReviewRequestUseCaseImpl(sharedPreferenceAppInfoDataStore(), sharedPreferenceStoreReviewRequestDataStore());
    }

    /**
     * A new repository is built per call, made of a pantry store and a preferences store.
     */
    @SuppressWarnings("unchecked")
    private SupportContactRepositoryImpl supportContactRepositoryImpl() {
      return new SupportContactRepositoryImpl(pantrySupportContactDataStore(), sharedPreferencesSupportContactDataStore());
    }

    /**
     * The hard-coded notice store is built inline with no arguments. The app-info use case and the
     * app version come from their providers.
     */
    @SuppressWarnings("unchecked")
    private UpdateNoticeUseCaseImpl updateNoticeUseCaseImpl() {
      return new UpdateNoticeUseCaseImpl(new HardCodedUpdateNoticeDataStore(), appInfoUseCaseImplProvider.get(), provideAppVersionProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UserFeatureMaskDataStore userFeatureMaskDataStore() {
      // The second argument is always Optional.empty() here, so the factory is never handed an
      // alternative store alongside the default UserFeatureMaskDataStoreImpl.
      return DataStoreModule_Companion_ProvideUserFeatureMaskDataStoreFactory.provideUserFeatureMaskDataStore(new UserFeatureMaskDataStoreImpl(), Optional.empty());
    }

    /**
     * The context is read before the mask store is built. Each call builds a new mask store, so
     * two UserFeaturesDataStoreImpl instances never share one.
     */
    @SuppressWarnings("unchecked")
    private UserFeaturesDataStoreImpl userFeaturesDataStoreImpl() {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      UserFeatureMaskDataStore store = userFeatureMaskDataStore();
      return new UserFeaturesDataStoreImpl(context, store);
    }

    // Static accessors for the component's providers and data stores.
    public static c_2 accessBindOnboardingFlagsDataStoreProvider(SingletonCImpl impl) {
      // Accessors that return a provider field hand back the same field on every call. Accessors
      // that call a factory method, like the next one, return a new object each time.
      return impl.bindOnboardingFlagsDataStoreProvider;
    }

    public static PantryDeviceBannerDataStore accessPantryDeviceBannerDataStore(SingletonCImpl impl) {
      return impl.pantryDeviceBannerDataStore();
    }

    /**
     * This returns a different instance from the store that storeReviewRequestUseCaseImpl builds
     * for itself.
     */
    public static SharedPreferenceAppInfoDataStore accessSharedPreferenceAppInfoDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceAppInfoDataStore();
    }

    public static c_2 accessBindPsLPPushNotificationScheduleDataStoreProvider(SingletonCImpl impl) {
      return impl.bindPsLPPushNotificationScheduleDataStoreProvider;
    }

    public static PantryGooglePlayPaymentStatusDataStore accessPantryGooglePlayPaymentStatusDataStore(SingletonCImpl impl) {
      return impl.pantryGooglePlayPaymentStatusDataStore();
    }

    public static SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore accessSharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore();
    }

    public static c_2 accessBindPushRoutingProvider(SingletonCImpl impl) {
      return impl.bindPushRoutingProvider;
    }

    public static PantryHonorContentsDataStore accessPantryHonorContentsDataStore(SingletonCImpl impl) {
      return impl.pantryHonorContentsDataStore();
    }

    public static SharedPreferenceLocalPushNotificationTokensDataStore accessSharedPreferenceLocalPushNotificationTokensDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceLocalPushNotificationTokensDataStore();
    }

    public static c_2 accessBindRecipeNotificationDataStoreProvider(SingletonCImpl impl) {
      return impl.bindRecipeNotificationDataStoreProvider;
    }

    public static PantryHotRecipeDataStore accessPantryHotRecipeDataStore(SingletonCImpl impl) {
      return impl.pantryHotRecipeDataStore();
    }

    public static SharedPreferenceNotificationPermissionPreDialogDataStore accessSharedPreferenceNotificationPermissionPreDialogDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceNotificationPermissionPreDialogDataStore();
    }

    public static c_2 accessBindRecipeStatsDataStoreProvider(SingletonCImpl impl) {
      return impl.bindRecipeStatsDataStoreProvider;
    }

    public static PantryInAppNotificationDataStore accessPantryInAppNotificationDataStore(SingletonCImpl impl) {
      return impl.pantryInAppNotificationDataStore();
    }

    public static SharedPreferenceSavedRecipeDialogShowStatusDataStore accessSharedPreferenceSavedRecipeDialogShowStatusDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceSavedRecipeDialogShowStatusDataStore();
    }

    public static c_2 accessBindRegistrationDialogFactoryProvider(SingletonCImpl impl) {
      return impl.bindRegistrationDialogFactoryProvider;
    }

    public static PantryIngredientsDataStore accessPantryIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryIngredientsDataStore();
    }

    public static SharedPreferenceSplashScreenConditionDataStore accessSharedPreferenceSplashScreenConditionDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceSplashScreenConditionDataStore();
    }

    public static c_2 accessBindSearchHistoryMigrationDataStoreProvider(SingletonCImpl impl) {
      return impl.bindSearchHistoryMigrationDataStoreProvider;
    }

    public static PantryKitchenReportTopicDataStore accessPantryKitchenReportTopicDataStore(SingletonCImpl impl) {
      return impl.pantryKitchenReportTopicDataStore();
    }

    public static SharedPreferenceStoreReviewRequestDataStore accessSharedPreferenceStoreReviewRequestDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceStoreReviewRequestDataStore();
    }

    public static c_2 accessBindServerSettingsProvider(SingletonCImpl impl) {
      return impl.bindServerSettings$external_releaseProvider;
    }

    public static PantryKitchenUsersDataStore accessPantryKitchenUsersDataStore(SingletonCImpl impl) {
      return impl.pantryKitchenUsersDataStore();
    }

    public static SharedPreferencesAlbumsDataStoreImpl accessSharedPreferencesAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.sharedPreferencesAlbumsDataStoreImpl();
    }

    public static c_2 accessBindStoryMediaVideoSourceFactoryProvider(SingletonCImpl impl) {
      return impl.bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    }

    public static PantryKitchensDataStore accessPantryKitchensDataStore(SingletonCImpl impl) {
      return impl.pantryKitchensDataStore();
    }

    public static SharedPreferencesAppInitializationDataStore accessSharedPreferencesAppInitializationDataStore(SingletonCImpl impl) {
      return impl.sharedPreferencesAppInitializationDataStore();
    }

    public static c_2 accessBindTsukurepoNotificationDataStoreProvider(SingletonCImpl impl) {
      return impl.bindTsukurepoNotificationDataStoreProvider;
    }

    public static PantryKondateDataStore accessPantryKondateDataStore(SingletonCImpl impl) {
      return impl.pantryKondateDataStore();
    }

    public static SharedPreferencesCallForRecipesStartupDialogDataStore accessSharedPreferencesCallForRecipesStartupDialogDataStore(SingletonCImpl impl) {
      return impl.sharedPreferencesCallForRecipesStartupDialogDataStore();
    }

    /**
     * The public override only forwards to injectProductionTorveraApplication2. Any change to what
     * the application receives belongs there.
     */
    @Override
    public void injectProductionTorveraApplication(ProductionTorveraApplication application) {
      injectProductionTorveraApplication2(application);
    }

    /**
     * Always returns an empty immutable set, so no contribution is made and callers cannot add
     * one. The library's default behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder that shares this component as its parent.
     */
    @Override
    public ri.b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * Same rule as retainedComponentBuilder: a new builder per call, pointing back at this
     * component.
     */
    @Override
    public d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Reads through pushNotifierProvider, so every caller goes through the same field. Whether
     * they also get the same object depends on that provider.
     */
    @Override
    public PushNotifier pushNotifier() {
      return pushNotifierProvider.get();
    }

    /**
     * Each instance is fixed at construction to one component and one id. Both fields are final.
     */
    public static final class SwitchingProvider<T> implements c_2<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is set once in the constructor and never changes, so one instance always stands for
       * the same binding.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
