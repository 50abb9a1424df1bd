package com.torvera.android.activities;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.albums.MediaStoreAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.albums.PantryAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.apphome.deauarticles.PantryDeauArticlesDataStore;
import com.torvera.android.activities.datastore.apphome.honorcontents.PantryHonorContentsDataStore;
import com.torvera.android.activities.datastore.apphome.kondates.PantryKondateDataStore;
import com.torvera.android.activities.datastore.autocompletehashtag.PantryAutoCompleteHashtagDataStore;
import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.deaucontents.PantryDeauContentsDataStore;
import com.torvera.android.activities.datastore.devicebanners.PantryDeviceBannerDataStore;
import com.torvera.android.activities.datastore.googleplayplaymentstatus.PantryGooglePlayPaymentStatusDataStore;
import com.torvera.android.activities.datastore.hotrecipe.PantryHotRecipeDataStore;
import com.torvera.android.activities.datastore.inappnotification.PantryInAppNotificationDataStore;
import com.torvera.android.activities.datastore.ingredients.PantryIngredientsDataStore;
import com.torvera.android.activities.datastore.kitchenreporttopic.PantryKitchenReportTopicDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchenUsersDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchensDataStore;
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore;
import com.torvera.android.activities.datastore.localmedia.MediaStoreLocalMediaDataStore;
import com.torvera.android.activities.datastore.logintokens.PantryLoginTokensDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.myfoldercategories.PantryMyfolderCategoriesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipesearch.PantryMyfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipe.PantryMyfolderSubfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.PantryMyfolderSubfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolders.PantryMyfolderSubfoldersDataStore;
import com.torvera.android.activities.datastore.myrecipes.PantryMyRecipesDataStore;
import com.torvera.android.activities.datastore.ordercode.PantryOrderCodeDataStore;
import com.torvera.android.activities.datastore.oshibori.OshiboriRepositoryImpl;
import com.torvera.android.activities.datastore.oshibori.PantryOshiboriDataStore;
import com.torvera.android.activities.datastore.parsedingredients.PantryParsedIngredientsDataStore;
import com.torvera.android.activities.datastore.posttsukurepo.PantryPostTsukurepoDataStore;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepositoryImpl;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.HardCodedPremiumServicePaymentDataStore;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PantryPremiumServicePaymentDataStore;
import com.torvera.android.activities.datastore.pushnotificationsettings.PantryUsersPushNotificationSettingsDataStore;
import com.torvera.android.activities.datastore.pushnotificationtokens.PantryPushNotificationTokensDataStore;
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore;
import com.torvera.android.activities.datastore.recipes.PantryRecipesDataStore;
import com.torvera.android.activities.datastore.recipestsukurepos.PantryRecipesTsukureposDataStore;
import com.torvera.android.activities.datastore.remotestartupdialog.PantryRemoteStartupDialogDataStore;
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.myfolder.RoomMyfolderSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.myrecipes.RoomMyRecipesSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.RoomTsukurepoSearchHistoryDataStore;
import com.torvera.android.activities.datastore.seasoncategories.PantrySeasonCategoriesDataStore;
import com.torvera.android.activities.datastore.servicelist.PantryServiceListDataStore;
import com.torvera.android.activities.datastore.steps.PantryStepsDataStore;
import com.torvera.android.activities.datastore.subscriptionreceipt.PantrySubscriptionReceiptDataStore;
import com.torvera.android.activities.datastore.supportcontact.PantrySupportContactDataStore;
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
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvidePremiumServicePaymentRepositoryFactory;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCaseImpl;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCaseImpl;

import java.util.Optional;

import ui.a_2;

import i2.h0_2;

import xi.c_2;

/**
 * This is the outer holder for the singleton component implementation. It holds no state of its
 * own.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Singleton component: each binding is reached either through one of the provider fields or
   * through a private method that constructs a new object on each call. The static access methods
   * let code outside this class reach those private members.
   */
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    private c_2<DailyRecipeRankingDataStore> bindDailyRecipeRankingDataStoreProvider;
    private c_2<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCaseProvider;
    private c_2<InitialScreenIntentFactory> bindInitialScreenIntentFactory$torvera_base_releaseProvider;
    private c_2<KitchenStatsDataStore> bindKitchenStatsDataStoreProvider;
    private c_2<PsLPPushNotificationScheduleDataStore> bindPsLPPushNotificationScheduleDataStoreProvider;
    private c_2<AppVersion> provideAppVersionProvider;
    private c_2<TorveraAccount> provideTorveraAccountProvider;
    private c_2<MyfolderRecipesDataStore> provideMyfolderRecipesDataStoreProvider;
    private c_2<PantryApiClient> providePantryApiClientProvider;
    /**
     * The field is final, so every constructor must assign it. The context-backed factories below
     * all read the same context from it.
     */
    private final a_2 applicationContextModule;

    // Static accessors to the component's private bindings.
    public static OshiboriRepositoryImpl accessOshiboriRepositoryImpl(SingletonCImpl impl) {
      return impl.oshiboriRepositoryImpl();
    }

    public static RoomMyRecipesSearchHistoryDataStore accessRoomMyRecipesSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomMyRecipesSearchHistoryDataStore();
    }

    /**
     * Returns the provider field itself, not a value from it, so callers get whatever that
     * provider yields rather than a new instance. The return type drops the type argument, so the
     * compiler cannot check what a caller reads from it.
     */
    public static c_2 accessBindDailyRecipeRankingDataStoreProvider(SingletonCImpl impl) {
      return impl.bindDailyRecipeRankingDataStoreProvider;
    }

    public static PantryAlbumsDataStoreImpl accessPantryAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.pantryAlbumsDataStoreImpl();
    }

    public static RoomMyfolderSearchHistoryDataStore accessRoomMyfolderSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomMyfolderSearchHistoryDataStore();
    }

    public static c_2 accessBindGracePeriodStatusObserverUseCaseProvider(SingletonCImpl impl) {
      return impl.bindGracePeriodStatusObserverUseCaseProvider;
    }

    public static PantryAutoCompleteHashtagDataStore accessPantryAutoCompleteHashtagDataStore(SingletonCImpl impl) {
      return impl.pantryAutoCompleteHashtagDataStore();
    }

    public static RoomSearchHistoryDataStore accessRoomSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomSearchHistoryDataStore();
    }

    /**
     * The accessor name leaves out the $torvera_base_release suffix of the field. If the field is
     * renamed, only this body changes, not its callers.
     */
    public static c_2 accessBindInitialScreenIntentFactoryProvider(SingletonCImpl impl) {
      return impl.bindInitialScreenIntentFactory$torvera_base_releaseProvider;
    }

    public static PantryDeauArticlesDataStore accessPantryDeauArticlesDataStore(SingletonCImpl impl) {
      return impl.pantryDeauArticlesDataStore();
    }

    public static RoomTsukurepoSearchHistoryDataStore accessRoomTsukurepoSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomTsukurepoSearchHistoryDataStore();
    }

    public static c_2 accessBindKitchenStatsDataStoreProvider(SingletonCImpl impl) {
      return impl.bindKitchenStatsDataStoreProvider;
    }

    public static PantryDeauContentsDataStore accessPantryDeauContentsDataStore(SingletonCImpl impl) {
      return impl.pantryDeauContentsDataStore();
    }

    /**
     * The return type is written with its package prefix because its short name is not imported
     * here.
     */
    public static zb.b_2 accessRxBillingClient(SingletonCImpl impl) {
      return impl.rxBillingClient();
    }

    private OnCredentialsExpiredSaveStatusListener onCredentialsExpiredSaveStatusListener() {
      // The context is read from applicationContextModule and passed to h0_2.f before the listener
      // is built. Each call makes a new listener over that same context.
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new OnCredentialsExpiredSaveStatusListener(context);
    }

    private MyfolderRecipeSearchUseCaseImpl myfolderRecipeSearchUseCaseImpl() {
      // Java evaluates arguments left to right, so the search store is built, querying the API
      // client provider, before the myfolder recipes provider is asked. If the first step throws,
      // the second is never reached.
      return new MyfolderRecipeSearchUseCaseImpl(pantryMyfolderRecipeSearchDataStore(), provideMyfolderRecipesDataStoreProvider.get());
    }

    private PantryMyfolderRecipeSearchDataStore pantryMyfolderRecipeSearchDataStore() {
      // Every Pantry data store below follows this pattern: a new instance on each call, wrapped
      // around providePantryApiClientProvider.get(). If that field has not been assigned when this
      // runs, the call throws NullPointerException before any constructor runs.
      return new PantryMyfolderRecipeSearchDataStore(providePantryApiClientProvider.get());
    }

    private PremiumServicePaymentRepositoryImpl premiumServicePaymentRepositoryImpl() {
      // Both stores are created anew per call: a Pantry store built on the API client provider,
      // and a HardCodedPremiumServicePaymentDataStore that takes no dependencies.
      return new PremiumServicePaymentRepositoryImpl(pantryPremiumServicePaymentDataStore(), new HardCodedPremiumServicePaymentDataStore());
    }

    private PantryPremiumServicePaymentDataStore pantryPremiumServicePaymentDataStore() {
      return new PantryPremiumServicePaymentDataStore(providePantryApiClientProvider.get());
    }

    private PremiumServicePaymentRepository premiumServicePaymentRepository() {
      // Optional.empty() is passed on every call, so the factory never receives a present second
      // argument by this path. The first argument is a newly built
      // PremiumServicePaymentRepositoryImpl on each call.
      return DataStoreModule_Companion_ProvidePremiumServicePaymentRepositoryFactory.providePremiumServicePaymentRepository(premiumServicePaymentRepositoryImpl(), Optional.empty());
    }

    private PantryGooglePlayPaymentStatusDataStore pantryGooglePlayPaymentStatusDataStore() {
      return new PantryGooglePlayPaymentStatusDataStore(providePantryApiClientProvider.get());
    }

    private PantryInAppNotificationDataStore pantryInAppNotificationDataStore() {
      return new PantryInAppNotificationDataStore(providePantryApiClientProvider.get());
    }

    private PsLPPushNotificationScheduleUseCaseImpl psLPPushNotificationScheduleUseCaseImpl() {
      // Arguments are evaluated left to right: the account, then the shared-preferences history
      // store, then the schedule data store provider.
      return new PsLPPushNotificationScheduleUseCaseImpl(provideTorveraAccountProvider.get(), sharedPreferencesPsLPPushNotificationScheduleHistoryDataStore(), bindPsLPPushNotificationScheduleDataStoreProvider.get());
    }

    private PsIntroductionDialogUseCaseImpl psIntroductionDialogUseCaseImpl() {
      // This uses the same rxBillingClient() that accessRxBillingClient exposes, so both see
      // whatever that method returns.
      return new PsIntroductionDialogUseCaseImpl(sharedPreferencePsIntroductionDialogDataStore(), rxBillingClient());
    }

    private PantrySupportTicketCommentDataStore pantrySupportTicketCommentDataStore() {
      return new PantrySupportTicketCommentDataStore(providePantryApiClientProvider.get());
    }

    private PantrySupportContactDataStore pantrySupportContactDataStore() {
      return new PantrySupportContactDataStore(providePantryApiClientProvider.get());
    }

    private OshiboriRepositoryImpl oshiboriRepositoryImpl() {
      // The S3 store is requested before the Pantry store. The Pantry one is always newly built,
      // so it is never shared with another OshiboriRepositoryImpl made here.
      return new OshiboriRepositoryImpl(s3OshiboriDataStore(), pantryOshiboriDataStore());
    }

    private PantryRemoteStartupDialogDataStore pantryRemoteStartupDialogDataStore() {
      return new PantryRemoteStartupDialogDataStore(providePantryApiClientProvider.get());
    }

    private MediaStoreAlbumsDataStoreImpl mediaStoreAlbumsDataStoreImpl() {
      // Like the listener above, this store and MediaStoreLocalMediaDataStore take the application
      // context instead of the API client, with a new instance per call.
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new MediaStoreAlbumsDataStoreImpl(context);
    }

    private PantryAlbumsDataStoreImpl pantryAlbumsDataStoreImpl() {
      return new PantryAlbumsDataStoreImpl(providePantryApiClientProvider.get());
    }

    private MediaStoreLocalMediaDataStore mediaStoreLocalMediaDataStore() {
      Context context = applicationContextModule.a;
      h0_2.f(context);
      return new MediaStoreLocalMediaDataStore(context);
    }

    private PantryVideosDataStore pantryVideosDataStore() {
      return new PantryVideosDataStore(providePantryApiClientProvider.get());
    }

    private PantryVideoPlayCountsDataStore pantryVideoPlayCountsDataStore() {
      return new PantryVideoPlayCountsDataStore(providePantryApiClientProvider.get());
    }

    private PantryUserBlockingDataStore pantryUserBlockingDataStore() {
      return new PantryUserBlockingDataStore(providePantryApiClientProvider.get());
    }

    private PantryUserSentTsukureposDataStore pantryUserSentTsukureposDataStore() {
      return new PantryUserSentTsukureposDataStore(providePantryApiClientProvider.get());
    }

    private PantryUsersPushNotificationSettingsDataStore pantryUsersPushNotificationSettingsDataStore() {
      return new PantryUsersPushNotificationSettingsDataStore(providePantryApiClientProvider.get());
    }

    private PantryMyfolderSubfoldersDataStore pantryMyfolderSubfoldersDataStore() {
      return new PantryMyfolderSubfoldersDataStore(providePantryApiClientProvider.get());
    }

    private PantryMyfolderCategoriesDataStore pantryMyfolderCategoriesDataStore() {
      return new PantryMyfolderCategoriesDataStore(providePantryApiClientProvider.get());
    }

    private PantryMyfolderSubfolderRecipeSearchDataStore pantryMyfolderSubfolderRecipeSearchDataStore() {
      return new PantryMyfolderSubfolderRecipeSearchDataStore(providePantryApiClientProvider.get());
    }

    private PantryMyfolderSubfolderRecipesDataStore pantryMyfolderSubfolderRecipesDataStore() {
      return new PantryMyfolderSubfolderRecipesDataStore(providePantryApiClientProvider.get());
    }

    private PantryUsersDataStore pantryUsersDataStore() {
      return new PantryUsersDataStore(providePantryApiClientProvider.get());
    }

    private PantrySubscriptionReceiptDataStore pantrySubscriptionReceiptDataStore() {
      return new PantrySubscriptionReceiptDataStore(providePantryApiClientProvider.get());
    }

    private PantryTsukurepoPartySuggestedHashtagsDataStore pantryTsukurepoPartySuggestedHashtagsDataStore(
        ) {
      return new PantryTsukurepoPartySuggestedHashtagsDataStore(providePantryApiClientProvider.get());
    }

    private PantryTsukurepoDetailsDataStore pantryTsukurepoDetailsDataStore() {
      return new PantryTsukurepoDetailsDataStore(providePantryApiClientProvider.get());
    }

    private PantryStepsDataStore pantryStepsDataStore() {
      return new PantryStepsDataStore(providePantryApiClientProvider.get());
    }

    private PantryServiceListDataStore pantryServiceListDataStore() {
      return new PantryServiceListDataStore(providePantryApiClientProvider.get());
    }

    private PantryOshiboriDataStore pantryOshiboriDataStore() {
      return new PantryOshiboriDataStore(providePantryApiClientProvider.get());
    }

    private PantryParsedIngredientsDataStore pantryParsedIngredientsDataStore() {
      return new PantryParsedIngredientsDataStore(providePantryApiClientProvider.get());
    }

    private PantryAutoCompleteHashtagDataStore pantryAutoCompleteHashtagDataStore() {
      return new PantryAutoCompleteHashtagDataStore(providePantryApiClientProvider.get());
    }

    private PantryRecipesTsukureposDataStore pantryRecipesTsukureposDataStore() {
      return new PantryRecipesTsukureposDataStore(providePantryApiClientProvider.get());
    }

    private PantryTsukurepoReplyDataStore pantryTsukurepoReplyDataStore() {
      return new PantryTsukurepoReplyDataStore(providePantryApiClientProvider.get());
    }

    private PantryPostTsukurepoDataStore pantryPostTsukurepoDataStore() {
      return new PantryPostTsukurepoDataStore(providePantryApiClientProvider.get());
    }

    private PantrySupportTicketDataStore pantrySupportTicketDataStore() {
      return new PantrySupportTicketDataStore(providePantryApiClientProvider.get());
    }

    private PantryKitchenReportTopicDataStore pantryKitchenReportTopicDataStore() {
      return new PantryKitchenReportTopicDataStore(providePantryApiClientProvider.get());
    }

    private PantryRecipesDataStore pantryRecipesDataStore() {
      return new PantryRecipesDataStore(providePantryApiClientProvider.get());
    }

    private PantryKondateDataStore pantryKondateDataStore() {
      return new PantryKondateDataStore(providePantryApiClientProvider.get());
    }

    private PantryDeviceBannerDataStore pantryDeviceBannerDataStore() {
      return new PantryDeviceBannerDataStore(providePantryApiClientProvider.get());
    }

    private PantryKitchenUsersDataStore pantryKitchenUsersDataStore() {
      return new PantryKitchenUsersDataStore(providePantryApiClientProvider.get());
    }

    private PantryMyRecipesDataStore pantryMyRecipesDataStore() {
      return new PantryMyRecipesDataStore(providePantryApiClientProvider.get());
    }

    private PantryRecentRecipeDataStore pantryRecentRecipeDataStore() {
      return new PantryRecentRecipeDataStore(providePantryApiClientProvider.get());
    }

    private PantrySeasonCategoriesDataStore pantrySeasonCategoriesDataStore() {
      return new PantrySeasonCategoriesDataStore(providePantryApiClientProvider.get());
    }

    private PantryTitleToIngredientsDataStore pantryTitleToIngredientsDataStore() {
      return new PantryTitleToIngredientsDataStore(providePantryApiClientProvider.get());
    }

    private PantryTeaserRecipesSearchDataStore pantryTeaserRecipesSearchDataStore() {
      return new PantryTeaserRecipesSearchDataStore(providePantryApiClientProvider.get());
    }

    private PantryIngredientsDataStore pantryIngredientsDataStore() {
      return new PantryIngredientsDataStore(providePantryApiClientProvider.get());
    }

    private PantryHonorContentsDataStore pantryHonorContentsDataStore() {
      return new PantryHonorContentsDataStore(providePantryApiClientProvider.get());
    }

    private PantryDeauArticlesDataStore pantryDeauArticlesDataStore() {
      return new PantryDeauArticlesDataStore(providePantryApiClientProvider.get());
    }

    private PantryOrderCodeDataStore pantryOrderCodeDataStore() {
      return new PantryOrderCodeDataStore(providePantryApiClientProvider.get());
    }

    private PantryDeauContentsDataStore pantryDeauContentsDataStore() {
      return new PantryDeauContentsDataStore(providePantryApiClientProvider.get());
    }

    private PantryTopCategoriesDataStore pantryTopCategoriesDataStore() {
      return new PantryTopCategoriesDataStore(providePantryApiClientProvider.get());
    }

    private PantryKitchensDataStore pantryKitchensDataStore() {
      return new PantryKitchensDataStore(providePantryApiClientProvider.get());
    }

    private PantryHotRecipeDataStore pantryHotRecipeDataStore() {
      return new PantryHotRecipeDataStore(providePantryApiClientProvider.get());
    }

    private PantryPushNotificationTokensDataStore pantryPushNotificationTokensDataStore() {
      // This is the only data store here that also needs the app version. Both providers are
      // queried on every call, the API client first.
      return new PantryPushNotificationTokensDataStore(providePantryApiClientProvider.get(), provideAppVersionProvider.get());
    }

    private PantryLoginTokensDataStore pantryLoginTokensDataStore() {
      return new PantryLoginTokensDataStore(providePantryApiClientProvider.get());
    }
  }
}
