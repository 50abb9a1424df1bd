package com.torvera.android.activities;

import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity_MembersInjector;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuInteractor;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuPresenter;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuRouting;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationActivity;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationInteractor;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment_MembersInjector;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewPresenter;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewRouting;
import com.torvera.android.activities.datasource.logintokens.PantryLoginTokensDataSource;
import com.torvera.android.activities.datasource.users.PantryUsersDataSource;
import com.torvera.android.activities.datasource.users.SharedPreferencesUsersDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStoreImpl;
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCaseImpl;
import com.torvera.android.activities.auth.viper.login.LoginRouting;
import com.torvera.android.activities.auth.viper.login.LoginPresenter;
import com.torvera.android.activities.auth.viper.login.LoginModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.login.LoginInteractor;
import com.torvera.android.activities.auth.viper.login.LoginActivity_MembersInjector;
import com.torvera.android.activities.auth.viper.login.LoginActivity;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_MembersInjector;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity_MembersInjector;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity_MembersInjector;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_MembersInjector;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity_MembersInjector;
import com.torvera.android.activities.forceupdate.ForceUpdateActivity_MembersInjector;
import com.torvera.android.activities.activities.OshiboriActivity_MembersInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment_MembersInjector;
import com.torvera.android.activities.fragments.PremiumLeadFragment_MembersInjector;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity_MembersInjector;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity_MembersInjector;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity_MembersInjector;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;
import com.torvera.android.activities.accountmigration.AccountMigrator;
import com.torvera.android.activities.activities.OshiboriActivity;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity_MembersInjector;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity_MembersInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailContract;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailInteractor;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailPresenter;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailRouting;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoPresenter;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoRouting;
import com.torvera.android.activities.album.viper.albums.AlbumsContract;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsInteractor;
import com.torvera.android.activities.album.viper.albums.AlbumsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.album.viper.albums.AlbumsPaging;
import com.torvera.android.activities.album.viper.albums.AlbumsPresenter;
import com.torvera.android.activities.album.viper.albums.AlbumsRouting;
import com.torvera.android.activities.datastore.kirokutop.PantryKirokuTopDataStore;
import com.torvera.android.activities.datastore.tier2recipes.PantryTier2RecipeDataStore;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment_MembersInjector;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopInteractor;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopPresenter;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopRouting;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopViewModel_Factory;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService_MembersInjector;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl;
import com.torvera.android.activities.datastore.albums.MediaStoreAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.albums.PantryAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.albums.SharedPreferencesAlbumsDataStoreImpl;
import com.torvera.android.activities.datastore.apphome.deauarticles.PantryDeauArticlesDataStore;
import com.torvera.android.activities.datastore.apphome.honorcontents.PantryHonorContentsDataStore;
import com.torvera.android.activities.datastore.apphome.trendcontents.PantryTrendContentsDataStore;
import com.torvera.android.activities.datastore.apphome.kondates.PantryKondateDataStore;
import com.torvera.android.activities.datastore.appinfo.SharedPreferenceAppInfoDataStore;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl;
import com.torvera.android.activities.datastore.appinitialization.internal.SharedPreferencesAppInitializationDataStore;
import com.torvera.android.activities.datastore.appinitialization.userfeatures.UserFeaturesDataStoreImpl;
import com.torvera.android.activities.datastore.application.TorveraApplicationVariableDataStore;
import com.torvera.android.activities.datastore.autocompletehashtag.PantryAutoCompleteHashtagDataStore;
import com.torvera.android.activities.datastore.callforrecipesstartupdialog.SharedPreferencesCallForRecipesStartupDialogDataStore;
import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore;
import com.torvera.android.activities.datastore.deaucontents.PantryDeauContentsDataStore;
import com.torvera.android.activities.datastore.devicebanners.PantryDeviceBannerDataStore;
import com.torvera.android.activities.datastore.editrecipe.SharedPreferenceSavedRecipeDialogShowStatusDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl;
import com.torvera.android.activities.datastore.googleplayplaymentstatus.PantryGooglePlayPaymentStatusDataStore;
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore;
import com.torvera.android.activities.datastore.hashtagsearchword.AggregatedHashtagSearchWordsDataStore;
import com.torvera.android.activities.datastore.hotrecipe.PantryHotRecipeDataStore;
import com.torvera.android.activities.datastore.inappnotification.PantryInAppNotificationDataStore;
import com.torvera.android.activities.datastore.ingredients.PantryIngredientsDataStore;
import com.torvera.android.activities.datastore.kitchenreporttopic.PantryKitchenReportTopicDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchenUsersDataStore;
import com.torvera.android.activities.datastore.kitchens.PantryKitchensDataStore;
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore;
import com.torvera.android.activities.datastore.kitchenstats.PantryKitchenStatsDataStore;
import com.torvera.android.activities.datastore.localmedia.MediaStoreLocalMediaDataStore;
import com.torvera.android.activities.datastore.logintokens.PantryLoginTokensDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore;
import com.torvera.android.activities.datastore.lppushnotificationschedulehistory.SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore;
import com.torvera.android.activities.datastore.myfoldercategories.PantryMyfolderCategoriesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipes.PantryMyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfolderrecipesearch.PantryMyfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipe.PantryMyfolderSubfolderRecipesDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.PantryMyfolderSubfolderRecipeSearchDataStore;
import com.torvera.android.activities.datastore.myfoldersubfolders.PantryMyfolderSubfoldersDataStore;
import com.torvera.android.activities.datastore.myrecipes.PantryMyRecipesDataStore;
import com.torvera.android.activities.datastore.notificationpermissionpredialog.SharedPreferenceNotificationPermissionPreDialogDataStore;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.onboarding.SharedPreferencesOnboardingFlagDataStore;
import com.torvera.android.activities.datastore.ordercode.PantryOrderCodeDataStore;
import com.torvera.android.activities.datastore.oshibori.OshiboriRepositoryImpl;
import com.torvera.android.activities.datastore.oshibori.PantryOshiboriDataStore;
import com.torvera.android.activities.datastore.oshibori.S3OshiboriDataStore;
import com.torvera.android.activities.datastore.parsedingredients.PantryParsedIngredientsDataStore;
import com.torvera.android.activities.datastore.posttsukurepo.PantryPostTsukurepoDataStore;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepositoryImpl;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.HardCodedPremiumServicePaymentDataStore;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PantryPremiumServicePaymentDataStore;
import com.torvera.android.activities.datastore.psintroductiondialog.SharedPreferencePsIntroductionDialogDataStore;
import com.torvera.android.activities.datastore.pushlaunchfromweb.SharedPreferencePushLaunchFromWebDataStore;
import com.torvera.android.activities.datastore.pushnotificationsettings.PantryUsersPushNotificationSettingsDataStore;
import com.torvera.android.activities.datastore.pushnotificationtokens.PantryPushNotificationTokensDataStore;
import com.torvera.android.activities.datastore.pushnotificationtokens.SharedPreferenceLocalPushNotificationTokensDataStore;
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore;
import com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore;
import com.torvera.android.activities.datastore.recipes.PantryRecipesDataStore;
import com.torvera.android.activities.datastore.recipessearch.AggregatedHashtagRecipesSearchDataStore;
import com.torvera.android.activities.datastore.recipestats.PantryRecipeStatsDataStore;
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore;
import com.torvera.android.activities.datastore.recipestsukurepos.PantryRecipesTsukureposDataStore;
import com.torvera.android.activities.datastore.remotestartupdialog.PantryRemoteStartupDialogDataStore;
import com.torvera.android.activities.datastore.remotestartupdialog.SharedPreferencesRemoteStartupDialogRequestTimeDataStore;
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.HardCodedSagasuSearchResultsTabContentsDataStore;
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStore;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStoreImpl;
import com.torvera.android.activities.datastore.searchhistory.myfolder.RoomMyfolderSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.myrecipes.RoomMyRecipesSearchHistoryDataStore;
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.RoomTsukurepoSearchHistoryDataStore;
import com.torvera.android.activities.datastore.seasoncategories.PantrySeasonCategoriesDataStore;
import com.torvera.android.activities.datastore.servicelist.PantryServiceListDataStore;
import com.torvera.android.activities.datastore.splashscreen.SharedPreferenceSplashScreenConditionDataStore;
import com.torvera.android.activities.datastore.steps.PantryStepsDataStore;
import com.torvera.android.activities.datastore.storereviewrequest.SharedPreferenceStoreReviewRequestDataStore;
import com.torvera.android.activities.datastore.subscriptionreceipt.PantrySubscriptionReceiptDataStore;
import com.torvera.android.activities.datastore.supportcontact.PantrySupportContactDataStore;
import com.torvera.android.activities.datastore.supportcontact.SharedPreferencesSupportContactDataStore;
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepositoryImpl;
import com.torvera.android.activities.datastore.supportticket.PantrySupportTicketCommentDataStore;
import com.torvera.android.activities.datastore.supportticket.PantrySupportTicketDataStore;
import com.torvera.android.activities.datastore.teaserrecipessearch.PantryTeaserRecipesSearchDataStore;
import com.torvera.android.activities.datastore.titletoingredients.PantryTitleToIngredientsDataStore;
import com.torvera.android.activities.datastore.topcategories.PantryTopCategoriesDataStore;
import com.torvera.android.activities.datastore.tsukurepodetails.PantryTsukurepoDetailsDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.PantryTsukurepoPartySuggestedHashtagsDataStore;
import com.torvera.android.activities.datastore.tsukureporeply.PantryTsukurepoReplyDataStore;
import com.torvera.android.activities.datastore.updatenotice.HardCodedUpdateNoticeDataStore;
import com.torvera.android.activities.datastore.userblocking.PantryUserBlockingDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore;
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStoreImpl;
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore;
import com.torvera.android.activities.datastore.users.PantryUsersDataStore;
import com.torvera.android.activities.datastore.usersenttsukurepos.PantryUserSentTsukureposDataStore;
import com.torvera.android.activities.datastore.videoplaycounts.PantryVideoPlayCountsDataStore;
import com.torvera.android.activities.datastore.videos.PantryVideosDataStore;
import com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.di.BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory;
import com.torvera.android.activities.di.BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideFeatureFlagsFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvidePremiumServicePaymentRepositoryFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideRxBillingClientFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideTorveraAccountFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideUserFeatureMaskDataStoreFactory;
import com.torvera.android.activities.di.LegacyModule_ProvideApiClientFactory;
import com.torvera.android.activities.di.LegacyModule_ProvideLogendClientFactory;
import com.torvera.android.activities.di.ProductionAppModule_ProvideAppVersionFactory;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog_MembersInjector;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog_MembersInjector;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog_MembersInjector;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity_MembersInjector;
import billing.InAppBillingClient;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog;
import com.torvera.android.activities.forceupdate.ForceUpdateActivity;
import com.torvera.android.activities.forceupdate.ForceUpdateRouting;
import com.torvera.android.activities.forceupdate.ForceUpdateViewModel;
import com.torvera.android.activities.fragments.AboutTorveraFragment;
import com.torvera.android.activities.fragments.AboutTorveraFragment_MembersInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment_MembersInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment_MembersInjector;
import com.torvera.android.activities.fragments.FoodMenuListFragment;
import com.torvera.android.activities.fragments.FoodMenuListFragment_MembersInjector;
import com.torvera.android.activities.fragments.FoodTabFragment;
import com.torvera.android.activities.fragments.FoodTabFragment_MembersInjector;
import com.torvera.android.activities.fragments.HonorRecipeListFragment;
import com.torvera.android.activities.fragments.HonorRecipeListFragment_MembersInjector;
import com.torvera.android.activities.fragments.HotRecipe100Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment_MembersInjector;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment_MembersInjector;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment_MembersInjector;
import com.torvera.android.activities.fragments.PremiumLeadFragment;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment_MembersInjector;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment_MembersInjector;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkCategoriesAndRecipesFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkCategoriesAndRecipesFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkRecipesFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkRecipesFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkRootCategoriesFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkRootCategoriesFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkSearchResultFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkSearchResultFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagEditFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagEditFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagViewFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagViewFragment_MembersInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagsFragment;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagsFragment_MembersInjector;
import com.torvera.android.activities.datastore.tier2recipes.PantryTier2RecipeDataStore;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment_MembersInjector;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment_MembersInjector;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment_MembersInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeRouting;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel_HiltModules;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListContract;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListInteractor;
import com.torvera.android.activities.idea.viper.list.IdeaListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.idea.viper.list.IdeaListPaging;
import com.torvera.android.activities.idea.viper.list.IdeaListPresenter;
import com.torvera.android.activities.idea.viper.list.IdeaListRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailInteractor;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailPresenter;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailRouting;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.PaymentLogger;
import com.torvera.android.activities.infra.ProductionCryptoSettings;
import com.torvera.android.activities.infra.ProductionServerSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.commons.UserAgentImpl;
import com.torvera.android.activities.infra.di.ActivityModule_ProvideActivityFactory;
import com.torvera.android.activities.datastore.hashtagdetails.PantryHashtagDetailsDataStore;
import com.torvera.android.activities.datastore.hashtagdetailspopularrecipes.PantryHashtagDetailsPopularRecipesDataStore;
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HardCodedHashtagDetailsTabContentsDataStore;
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.PantryHashtagDetailsTsukureposDataStore;
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsFragment;
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsFragment_MembersInjector;
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsInteractor;
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsViewModel;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesFragment;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesFragment_MembersInjector;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesPaging;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesRouting;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesViewModel;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposFragment;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposFragment_MembersInjector;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposPaging;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposRouting;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposViewModel;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment;
import com.torvera.android.activities.datastore.kaimonouser.PantryKaimonoUserDataStore;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListFragment;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailFragment;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailFragment_MembersInjector;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailInteractor;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailRouting;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailViewModel;
import com.torvera.android.activities.datastore.kaimonoproductcategories.PantryKaimonoProductCategoriesDataStore;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsFragment;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsFragment_MembersInjector;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsInteractor;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsRouting;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsViewModel;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductsSearchResultsPaging;
import com.torvera.android.activities.datastore.kaimonocartproducts.PantryKaimonoCartProductsDataStore;
import com.torvera.android.activities.datastore.kaimonosearchproducts.PantryKaimonoSearchProductsDataStore;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListFragment_MembersInjector;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListPaging;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListRouting;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListViewModel;
import com.torvera.android.activities.datastore.kaimonocart.PantryKaimonoCartDataStore;
import com.torvera.android.activities.datastore.kaimonofeatures.PantryKaimonoFeaturesDataStore;
import com.torvera.android.activities.navigation.factory.KaimonoAppDestinationFactoryImpl;
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionFragment;
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionFragment_MembersInjector;
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionRouting;
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionViewModel;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingFragment;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingFragment_MembersInjector;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingInteractor;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingRouting;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingViewModel;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsInteractor;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsPaging;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsRouting;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportInteractor;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportRouting;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingContract;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingInteractor;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingPresenter;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPaging;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportInteractor;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportRouting;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenContract;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPaging;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenRouting;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLog;
import com.torvera.android.activities.logs.DeepLinkNavigationEventLogImpl;
import com.torvera.android.activities.logs.di.LogsModule_Companion_ProvideDeepLinkNavigationEventLogFactory;
import com.torvera.android.activities.models.KitchenId;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.models.TsukurepoId;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderInteractor;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderRouting;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesInteractor;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesPaging;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesRouting;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultPaging;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultRouting;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditRouting;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesPaging;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesRouting;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionInteractor;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionRouting;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel_HiltModules;
import com.torvera.android.activities.navigation.InitialScreenIntentFactoryImpl;
import com.torvera.android.activities.navigation.RegistrationDialogFactoryImpl;
import com.torvera.android.activities.navigation.TorveraPushRouting;
import com.torvera.android.activities.navigation.factory.AppLaunchIntentFactoryImpl;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl;
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl;
import com.torvera.android.activities.navigation.result.AppActivityResultContractFactoryImpl;
import com.torvera.android.activities.network.authcenter.CredentialsStore;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideAccountMergeApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideApolloClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideOkHttpClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvidePantryApiClientFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.InternalLogSessionProvider;
import com.torvera.android.activities.puree.LogSessionProvider;
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger;
import com.torvera.android.activities.pushnotification.PushNotifier;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailInteractor;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailPresenter;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailRouting;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel_HiltModules;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditInteractor;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditPresenter;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditRouting;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeValidator;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment_MembersInjector;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchPaging;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchRouting;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel_HiltModules;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchContract;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchInteractor;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchModule_Companion_ProvideActivityInputFactory;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchPresenter;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchRouting;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment_MembersInjector;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerInteractor;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerPresenter;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerRouting;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel_HiltModules;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment_MembersInjector;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsRouting;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel_HiltModules;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel_HiltModules;
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerContract;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerInteractor;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerPresenter;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerRouting;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateInteractor;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePaging;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePresenter;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateRouting;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularContract;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularInteractor;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPaging;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPresenter;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularRouting;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationContract;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationInteractor;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationPresenter;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationRouting;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.splash.viper.SplashScreenInteractor;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment_MembersInjector;
import com.torvera.android.activities.trend.viper.honor.HonorContentsInteractor;
import com.torvera.android.activities.trend.viper.honor.HonorContentsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.trend.viper.honor.HonorContentsRouting;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment;
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment_MembersInjector;
import com.torvera.android.activities.trend.viper.top.TrendContentsInteractor;
import com.torvera.android.activities.trend.viper.top.TrendContentsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.trend.viper.top.TrendContentsPresenter;
import com.torvera.android.activities.trend.viper.top.TrendContentsRouting;
import com.torvera.android.activities.trend.viper.top.TrendContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment_MembersInjector;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateInteractor;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateRouting;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListInteractor;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListPaging;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListRouting;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageInteractor;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImagePresenter;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackContract;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsInteractor;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPresenter;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel_HiltModules;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.ErrorView_MembersInjector;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.NavigationController;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.ui.navigation.di.ActivityModule_Companion_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.di.NavigationActivityModule_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.di.NavigationFragmentModule_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabsImpl;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput;
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment;
import com.torvera.android.activities.usecase.accountmergingauthorizationcode.AccountMergingAuthorizationCodeUseCaseImpl;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl;
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCaseImpl;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCaseImpl;
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl;
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageContract;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageInteractor;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessagePresenter;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageRouting;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateContract;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreatePresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailPresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListContract;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListInteractor;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListPresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.CookieUtils;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.activities.views.webview.CustomWebView;
import com.torvera.android.activities.views.webview.CustomWebView_MembersInjector;
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.category.CategoryFragment_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainContract;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainPresenter;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainRouting;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayFragment;
import com.torvera.android.activities.viper.menu.MenuFragment;
import com.torvera.android.activities.viper.menu.MenuFragment_MembersInjector;
import com.torvera.android.activities.datastore.menus.PantryPickupMenusDataStore;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayFragment_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayInteractor;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayRouting;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel;
import com.torvera.android.activities.datastore.clip.ClipRepositoryImpl;
import com.torvera.android.activities.datastore.clip.PantryClipRemoteDataStore;
import com.torvera.android.activities.datastore.clip.SharedPreferenceClipLocalDataStore;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuInteractor;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuPresenter;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.CallForRecipesStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialogFragment;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.PsIntroductionStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.RemoteStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.StartupDialogRouting;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.UpdateNoticeStartupDialog;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListInteractor;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPaging;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPresenter;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListRouting;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionInteractor;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionLogger;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.googleplaysubs.HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewContract;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewInteractor;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewPresenter;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewRouting;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment_MembersInjector;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity;
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity;
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogPresenter;
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogRouting;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogInteractor;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogPresenter;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogRouting;
import com.torvera.android.activities.datastore.birthofmonth.SharedPreferenceBirthOfMonthDataStore;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabInteractor;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabRouting;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonInteractor;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonPaging;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonRouting;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeRouting;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeInteractor;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipePaging;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeInteractor;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipePaging;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoRouting;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.pager.TsukurepoPaging;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoInteractor;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionPresenter;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionRouting;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity;
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract;
import com.torvera.android.activities.viper.selectmedia.SelectMediaInteractor;
import com.torvera.android.activities.viper.selectmedia.SelectMediaModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPaging;
import com.torvera.android.activities.viper.selectmedia.SelectMediaPresenter;
import com.torvera.android.activities.viper.selectmedia.SelectMediaRouting;
import com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment_MembersInjector;
import com.torvera.android.activities.viper.servicelist.ServiceListInteractor;
import com.torvera.android.activities.viper.servicelist.ServiceListRouting;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel_HiltModules;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import com.torvera.android.activities.viper.settings.SettingsContract;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.settings.SettingsFragment_MembersInjector;
import com.torvera.android.activities.viper.settings.SettingsInteractor;
import com.torvera.android.activities.viper.settings.SettingsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.settings.SettingsPresenter;
import com.torvera.android.activities.viper.settings.SettingsRouting;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewContract;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewInteractor;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewPresenter;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewRouting;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity_MembersInjector;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity_MembersInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel_HiltModules;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity_MembersInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity_MembersInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Routing;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel;
import com.torvera.android.activities.viper.walkthrough.WalkthroughActivity;
import com.torvera.android.activities.viper.walkthrough.WalkthroughActivity_MembersInjector;
import com.torvera.android.activities.viper.walkthrough.WalkthroughPresenter;
import com.torvera.android.activities.viper.walkthrough.WalkthroughRouting;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.WebViewContract;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.torvera.android.activities.viper.webview.WebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.WebViewInteractor;
import com.torvera.android.activities.viper.webview.WebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.webview.WebViewPresenter;
import com.torvera.android.activities.viper.webview.WebViewRouting;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment_MembersInjector;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryInteractor;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryRouting;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel_HiltModules;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;
import com.torvera.android.ads.di.AdsModule;
import com.torvera.android.ads.di.AdsModule_ProvideAdViewDataStoreFactory;
import com.torvera.android.logend.LogendClient;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import com.apollographql.apollo3.ApolloClient;
import com.torvera.billing.rx.RxBillingClient;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import okhttp3.OkHttpClient;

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

    private ApplicationContextModule applicationContextModule;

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
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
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
    private Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
        /**
         * Bindings exposed under an interface keep two fields. The xxxImplProvider field holds the
         * bare SwitchingProvider, and the matching bindXxx field holds the DoubleCheck wrapper
         * around it. Only the wrapper is scoped, so consumers that need the shared instance must
         * read the bind field.
         */
        private Provider<AlbumsRepositoryImpl> albumsRepositoryImplProvider;
    private Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;
    private Provider<AppActivityResultContractFactoryImpl> appActivityResultContractFactoryImplProvider;

    /**
     * Provider fields are read through get() at each use rather than holding a built object. This
     * lets a binding be shared or rebuilt according to the provider's own scope.
     */
    private Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;
    private Provider<AppInitializationRepositoryImpl> appInitializationRepositoryImplProvider;
    private Provider<AppLaunchIntentFactoryImpl> appLaunchIntentFactoryImplProvider;
    private Provider<AppSubFragmentFactoryImpl> appSubFragmentFactoryImplProvider;
    private Provider<AlbumsRepository> bindAlbumsRepositoryProvider;
    private Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    private Provider<AppLaunchIntentFactory> bindAppLaunchIntentFactory$torvera_base_releaseProvider;
    private Provider<AppSubFragmentFactory> bindAppSubFragmentFactory$torvera_base_releaseProvider;
    private Provider<BottomTabRootFragmentFactory> bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider;
    private Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;
    private Provider<CryptoSettings> bindCryptoSettingsProvider;
    private Provider<DailyRecipeRankingDataStore> bindDailyRecipeRankingDataStoreProvider;
    private Provider<DeviceGuestCredentialsStore> bindDeviceGuestCredentialsStore$network_releaseProvider;
    private Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCaseProvider;
    private Provider<InitialScreenIntentFactory> bindInitialScreenIntentFactory$torvera_base_releaseProvider;
    private Provider<KitchenStatsDataStore> bindKitchenStatsDataStoreProvider;
    private Provider<OnboardingFlagsDataStore> bindOnboardingFlagsDataStoreProvider;
    private Provider<PsLPPushNotificationScheduleDataStore> bindPsLPPushNotificationScheduleDataStoreProvider;
    private Provider<PushRouting> bindPushRoutingProvider;
    private Provider<RecipeNotificationDataStore> bindRecipeNotificationDataStoreProvider;
    private Provider<RecipeStatsDataStore> bindRecipeStatsDataStoreProvider;
    private Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;
    private Provider<SearchHistoryMigrationDataStore> bindSearchHistoryMigrationDataStoreProvider;
    private Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    private Provider<TsukurepoNotificationDataStore> bindTsukurepoNotificationDataStoreProvider;
    private Provider<UpdatePushNotificationTokenUseCase> bindUpdatePushNotificationTokenUseCaseProvider;
    private Provider<UserAgent> bindUserAgentProvider;
    private Provider<VisitedHistoryDataStore> bindVisitedHistoryDataStoreProvider;
    private Provider<BottomTabRootFragmentFactoryImpl> bottomTabRootFragmentFactoryImplProvider;
    private Provider<CardUrlRoutingImpl> cardUrlRoutingImplProvider;
    private Provider<TorveraPushRouting> torveraPushRoutingProvider;
    private Provider<DeviceGuestCredentialsStoreImpl> deviceGuestCredentialsStoreImplProvider;
    /**
     * The element type here is TofuImage.Factory, even though the field name does not say so.
     * getFactoryProvider returns this field.
     * Read in injectProductionTorveraApplication2 to hand TofuImage.Factory to the
     * application. It is wrapped in DoubleCheck like the other fields.
     */
    private Provider<TofuImage.Factory> factoryProvider;
    private Provider<GracePeriodStatusObserverUseCaseImpl> gracePeriodStatusObserverUseCaseImplProvider;
    private Provider<InMemoryPsLPPushNotificationScheduleDataStore> inMemoryPsLPPushNotificationScheduleDataStoreProvider;
    private Provider<InMemoryRecipeNotificationDataStore> inMemoryRecipeNotificationDataStoreProvider;
    private Provider<InMemoryTsukurepoNotificationDataStore> inMemoryTsukurepoNotificationDataStoreProvider;
    private Provider<InitialScreenIntentFactoryImpl> initialScreenIntentFactoryImplProvider;
    private Provider<InternalAppSettings> internalAppSettingsProvider;
    private Provider<InternalLogSessionProvider> internalLogSessionProvider;
    private Provider<LoginCustomTabsImpl> loginCustomTabsImplProvider;
    private Provider<LoginCustomTabs> loginCustomTabsProvider;
    private Provider<OshiboriManager> oshiboriManagerProvider;
    private Provider<PantryDailyRecipeRankingDataStore> pantryDailyRecipeRankingDataStoreProvider;
    private Provider<PantryKitchenStatsDataStore> pantryKitchenStatsDataStoreProvider;
    private Provider<PantryMyfolderRecipesDataStore> pantryMyfolderRecipesDataStoreProvider;
    private Provider<PantryRecipeStatsDataStore> pantryRecipeStatsDataStoreProvider;
    private Provider<PantryVisitedHistoryDataStore> pantryVisitedHistoryDataStoreProvider;
    private Provider<ProductionCryptoSettings> productionCryptoSettingsProvider;
    private Provider<ProductionServerSettings> productionServerSettingsProvider;
    private Provider<AccountMergeApiClient> provideAccountMergeApiClientProvider;
    private Provider<AccountMigrator> provideAccountMigrator$torvera_base_releaseProvider;
    private Provider<ApiClient> provideApiClientProvider;
    /**
     * The element type is ApolloClient, as declared here. getProvideApolloClientProvider exposes this field
     * with that type erased.
     */
    private Provider<ApolloClient> provideApolloClientProvider;
    private Provider<AppInitializationRepository> provideAppInitializationRepositoryProvider;
    private Provider<AppVersion> provideAppVersionProvider;
    private Provider<BootstrapDeviceIdentifiersApiClient> provideBootstrapDeviceIdentifiersApiClientProvider;
    private Provider<TorveraAccount> provideTorveraAccountProvider;
    private Provider<TorveraAuth> provideTorveraAuth$network_releaseProvider;
    private Provider<LogendClient> provideLogendClientProvider;
    private Provider<MyfolderRecipesDataStore> provideMyfolderRecipesDataStoreProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<PantryApiClient> providePantryApiClientProvider;
    private Provider<SearchHistoryDatabase> provideSearchHistoryDatabaseProvider;
    private Provider<UserSessionStore> provideUserSessionStore$network_releaseProvider;
    private Provider<PushNotifier> pushNotifierProvider;
    private Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    private Provider<TorveraStoryMediaVideoSourceFactory> torveraStoryMediaVideoSourceFactoryProvider;
    private Provider<RecipeApiClient> recipeApiClientProvider;
    private Provider<RegistrationDialogFactoryImpl> registrationDialogFactoryImplProvider;
    private Provider<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;
    private Provider<SearchHistoryMigrationDataStoreImpl> searchHistoryMigrationDataStoreImplProvider;
    private Provider<SearchHistoryMigration> searchHistoryMigrationProvider;
    private Provider<SharedPreferencesOnboardingFlagDataStore> sharedPreferencesOnboardingFlagDataStoreProvider;
    private Provider<TrackingIdManager> trackingIdManagerProvider;
    private Provider<UpdatePushNotificationTokenUseCaseImpl> updatePushNotificationTokenUseCaseImplProvider;
    private Provider<UserAgentImpl> userAgentImplProvider;

    /**
     * Always refers to this same instance. It is an instance initializer, so it is set before the
     * body of the constructor that the three-argument one delegates to runs.
     * Holds the component itself so that builders and switching providers take one shared
     * reference, the same object as this.
     * A self-reference, so nested providers and helpers can be handed the component explicitly
     * instead of reaching for an outer `this`.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Final: the value comes from the constructor and never changes for the life of the component.
     * It is whatever the Builder held, including null if its setter was never called.
     * The field is final, so every constructor must assign it. The context-backed factories below
     * all read the same context from it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Final. Always non-null when built through Builder.build(), which substitutes a default
     * AdsModule.
     * Modules are final because the component keeps the same module objects for its whole life.
     * Bindings drawn from them always go through these instances.
     */
    private final AdsModule adsModule;

    /**
     * The int parameter is unused. This constructor only forwards to the two-argument constructor
     * with the same modules.
     */
    public SingletonCImpl(AdsModule module, ApplicationContextModule applicationContextModule, int i) {
      this(module, applicationContextModule);
    }

    // Static accessors used by the component's other generated classes.
    public static Provider getBindUpdatePushNotificationTokenUseCaseProvider(SingletonCImpl impl) {
      // These accessors return a raw Provider, so the element type is not checked where they are
      // called. The field declaration gives the real type, here
      // Provider<UpdatePushNotificationTokenUseCase>. A wrong cast in a caller still compiles and fails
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

    public static Provider getBindUserAgentProvider(SingletonCImpl impl) {
      return impl.bindUserAgentProvider;
    }

    public static PantryMyRecipesDataStore getPantryMyRecipesDataStore(SingletonCImpl impl) {
      return impl.pantryMyRecipesDataStore();
    }

    public static SupportContactRepositoryImpl getSupportContactRepositoryImpl(SingletonCImpl impl) {
      return impl.supportContactRepositoryImpl();
    }

    public static Provider getBindVisitedHistoryDataStoreProvider(SingletonCImpl impl) {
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

    public static Provider getFactoryProvider(SingletonCImpl impl) {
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

    public static Provider getInternalAppSettingsProvider(SingletonCImpl impl) {
      // Returns the same provider object on every call, so all callers share it. Any caching is
      // done by that provider, not here.
      return impl.internalAppSettingsProvider;
    }

    public static PantryMyfolderSubfolderRecipeSearchDataStore getPantryMyfolderSubfolderRecipeSearchDataStore(
        SingletonCImpl impl) {
      return impl.pantryMyfolderSubfolderRecipeSearchDataStore();
    }

    public static Provider getInternalLogSessionProvider(SingletonCImpl impl) {
      return impl.internalLogSessionProvider;
    }

    public static PantryMyfolderSubfolderRecipesDataStore getPantryMyfolderSubfolderRecipesDataStore(
        SingletonCImpl impl) {
      return impl.pantryMyfolderSubfolderRecipesDataStore();
    }

    public static Provider getLoginCustomTabsProvider(SingletonCImpl impl) {
      // Returns the interface-typed field, Provider<LoginCustomTabs>, not loginCustomTabsImplProvider.
      // Callers see only LoginCustomTabs.
      return impl.loginCustomTabsProvider;
    }

    public static PantryMyfolderSubfoldersDataStore getPantryMyfolderSubfoldersDataStore(SingletonCImpl impl) {
      return impl.pantryMyfolderSubfoldersDataStore();
    }

    public static Provider getOshiboriManagerProvider(SingletonCImpl impl) {
      return impl.oshiboriManagerProvider;
    }

    public static PantryOrderCodeDataStore getPantryOrderCodeDataStore(SingletonCImpl impl) {
      return impl.pantryOrderCodeDataStore();
    }

    /**
     * The billing client the subscription interactors are built with: the in-app billing client,
     * new on each call.
     */
    public static InAppBillingClient subscriptionsDataStoreOf(SingletonCImpl impl) {
      return new InAppBillingClient();
    }

    /**
     * The receipt store the subscription interactors validate purchases with; new on each call.
     */
    public static PantrySubscriptionReceiptDataStore purchaseDataStoreOf(SingletonCImpl impl) {
      return accessPantrySubscriptionReceiptDataStore(impl);
    }

    public static Provider getProvideAccountMergeApiClientProvider(SingletonCImpl impl) {
      // Raw return type again. The field declares Provider<AccountMergeApiClient>, and callers must
      // cast to that type themselves.
      return impl.provideAccountMergeApiClientProvider;
    }

    public static PantryParsedIngredientsDataStore getPantryParsedIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryParsedIngredientsDataStore();
    }

    public static Provider getProvideApiClientProvider(SingletonCImpl impl) {
      return impl.provideApiClientProvider;
    }

    public static PantryPostTsukurepoDataStore getPantryPostTsukurepoDataStore(SingletonCImpl impl) {
      return impl.pantryPostTsukurepoDataStore();
    }

    public static Provider getProvideApolloClientProvider(SingletonCImpl impl) {
      return impl.provideApolloClientProvider;
    }

    public static PantryPushNotificationTokensDataStore getPantryPushNotificationTokensDataStore(SingletonCImpl impl) {
      return impl.pantryPushNotificationTokensDataStore();
    }

    public static Provider getProvideAppInitializationRepositoryProvider(SingletonCImpl impl) {
      // Returns the interface-typed provider, Provider<AppInitializationRepository>. The separate
      // appInitializationRepositoryImplProvider field is not exposed by any accessor here.
      return impl.provideAppInitializationRepositoryProvider;
    }

    public static PantryRecentRecipeDataStore getPantryRecentRecipeDataStore(SingletonCImpl impl) {
      return impl.pantryRecentRecipeDataStore();
    }

    public static Provider getProvideAppVersionProvider(SingletonCImpl impl) {
      return impl.provideAppVersionProvider;
    }

    public static PantryRecipesDataStore getPantryRecipesDataStore(SingletonCImpl impl) {
      return impl.pantryRecipesDataStore();
    }

    public static Provider getProvideBootstrapDeviceIdentifiersApiClientProvider(SingletonCImpl impl) {
      return impl.provideBootstrapDeviceIdentifiersApiClientProvider;
    }

    public static PantryRecipesTsukureposDataStore getPantryRecipesTsukureposDataStore(SingletonCImpl impl) {
      return impl.pantryRecipesTsukureposDataStore();
    }

    public static Provider getProvideTorveraAccountProvider(SingletonCImpl impl) {
      // Raw return type. The field is declared as Provider<TorveraAccount>, and like every accessor
      // here the field is read at call time, not captured earlier.
      return impl.provideTorveraAccountProvider;
    }

    /**
     * Holds the application-wide bindings. Its providers and factory methods are private, so other
     * components reach them only through the static access methods. Those accessors must stay in
     * step with the fields and methods they expose.
     */

    // Static accessors that let other generated classes reach the component's private members.
    public static PantrySeasonCategoriesDataStore accessPantrySeasonCategoriesDataStore(SingletonCImpl impl) {
      return impl.pantrySeasonCategoriesDataStore();
    }

    /**
     * Accessors typed Provider return the provider itself, not an instance. Callers can then
     * delay get() until the value is needed, or call it more than once.
     */
    public static Provider accessTorveraAuthProvider(SingletonCImpl impl) {
      return impl.provideTorveraAuth$network_releaseProvider;
    }

    public static PantryServiceListDataStore accessPantryServiceListDataStore(SingletonCImpl impl) {
      return impl.pantryServiceListDataStore();
    }

    public static Provider accessMyfolderRecipesDataStoreProvider(SingletonCImpl impl) {
      return impl.provideMyfolderRecipesDataStoreProvider;
    }

    public static PantryStepsDataStore accessPantryStepsDataStore(SingletonCImpl impl) {
      return impl.pantryStepsDataStore();
    }

    public static Provider accessOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClientProvider;
    }
    public static Provider accessBindStoryMediaVideoSourceFactoryProvider(SingletonCImpl impl) {
      return impl.bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    }

    public static PantrySubscriptionReceiptDataStore accessPantrySubscriptionReceiptDataStore(SingletonCImpl impl) {
      return impl.pantrySubscriptionReceiptDataStore();
    }

    public static Provider accessPantryApiClientProvider(SingletonCImpl impl) {
      return impl.providePantryApiClientProvider;
    }

    public static PantrySupportTicketCommentDataStore accessPantrySupportTicketCommentDataStore(SingletonCImpl impl) {
      return impl.pantrySupportTicketCommentDataStore();
    }

    public static Provider accessSearchHistoryDatabaseProvider(SingletonCImpl impl) {
      return impl.provideSearchHistoryDatabaseProvider;
    }

    public static PantrySupportTicketDataStore accessPantrySupportTicketDataStore(SingletonCImpl impl) {
      return impl.pantrySupportTicketDataStore();
    }

    public static Provider accessUserSessionStoreProvider(SingletonCImpl impl) {
      return impl.provideUserSessionStore$network_releaseProvider;
    }

    public static PantryTeaserRecipesSearchDataStore accessPantryTeaserRecipesSearchDataStore(SingletonCImpl impl) {
      return impl.pantryTeaserRecipesSearchDataStore();
    }

    public static Provider accessRecipeApiClientProvider(SingletonCImpl impl) {
      return impl.recipeApiClientProvider;
    }

    public static PantryTitleToIngredientsDataStore accessPantryTitleToIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryTitleToIngredientsDataStore();
    }

    public static Provider accessRuntimePermissionDialogHelperProvider(SingletonCImpl impl) {
      return impl.runtimePermissionDialogHelperProvider;
    }

    public static PantryTopCategoriesDataStore accessPantryTopCategoriesDataStore(SingletonCImpl impl) {
      return impl.pantryTopCategoriesDataStore();
    }

    public static Provider accessTrackingIdManagerProvider(SingletonCImpl impl) {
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

    public static Provider accessAppDestinationFactoryProvider(SingletonCImpl impl) {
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

    private AccountMergingSignedPasswordLoginUseCaseImpl accountMergingSignedPasswordLoginUseCaseImpl() {
      return new AccountMergingSignedPasswordLoginUseCaseImpl(provideAccountMergeApiClientProvider.get(), provideTorveraAccountProvider.get());
    }

    public static AccountMergingSignedPasswordLoginUseCaseImpl accessAccountMergingSignedPasswordLoginUseCaseImpl(SingletonCImpl impl) {
      return impl.accountMergingSignedPasswordLoginUseCaseImpl();
    }

    private AccountMergingOpenidLoginUseCaseImpl accountMergingOpenidLoginUseCaseImpl(
        ) {
      return new AccountMergingOpenidLoginUseCaseImpl(provideAccountMergeApiClientProvider.get(), provideTorveraAccountProvider.get());
    }

    private AdViewDataStore adViewDataStore() {
      // The application context is handed to h0_2.f before it reaches the ads factory. Keep that
      // call ahead of any use of the context.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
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

    public static Provider accessAncientPreferenceManagerProvider(SingletonCImpl impl) {
      return impl.ancientPreferenceManagerProvider;
    }

    public static AggregatedHashtagRecipesSearchDataStore accessAggregatedHashtagRecipesSearchDataStore(SingletonCImpl impl) {
      return impl.aggregatedHashtagRecipesSearchDataStore();
    }

    public static PantryUserSentTsukureposDataStore accessPantryUserSentTsukureposDataStore(SingletonCImpl impl) {
      return impl.pantryUserSentTsukureposDataStore();
    }

    public static Provider accessAppInfoUseCaseImplProvider(SingletonCImpl impl) {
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
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // The same h0_2.f step as in adViewDataStore runs on the context before it is used here.
      Preconditions.checkNotNullFromProvides(context);
      UserAgent agent = bindUserAgentProvider.get();
      return new TorveraApplicationVariableDataStore(context, agent);
    }

    public static Provider accessAppInitializationRepositoryImplProvider(SingletonCImpl impl) {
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
    public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    public static TorveraApplicationVariableDataStore accessTorveraApplicationVariableDataStore(SingletonCImpl impl) {
      return impl.torveraApplicationVariableDataStore();
    }

    public static PantryVideoPlayCountsDataStore accessPantryVideoPlayCountsDataStore(SingletonCImpl impl) {
      return impl.pantryVideoPlayCountsDataStore();
    }

    public static Provider accessAlbumsRepositoryProvider(SingletonCImpl impl) {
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

    public static Provider accessAppActivityResultContractFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    }

    public static FeatureFlagsDataStore accessFeatureFlagsDataStore(SingletonCImpl impl) {
      return impl.featureFlagsDataStore();
    }

    public static PremiumServicePaymentRepository accessPremiumServicePaymentRepository(SingletonCImpl impl) {
      return impl.premiumServicePaymentRepository();
    }

    public static Provider accessAppLaunchIntentFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppLaunchIntentFactory$torvera_base_releaseProvider;
    }

    public static MediaStoreAlbumsDataStoreImpl accessMediaStoreAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.mediaStoreAlbumsDataStoreImpl();
    }

    public static PsIntroductionDialogUseCaseImpl accessPsIntroductionDialogUseCaseImpl(SingletonCImpl impl) {
      return impl.psIntroductionDialogUseCaseImpl();
    }

    public static Provider accessAppSubFragmentFactoryProvider(SingletonCImpl impl) {
      return impl.bindAppSubFragmentFactory$torvera_base_releaseProvider;
    }

    public static MediaStoreLocalMediaDataStore accessMediaStoreLocalMediaDataStore(SingletonCImpl impl) {
      return impl.mediaStoreLocalMediaDataStore();
    }

    public static PushLaunchFromWebUseCaseImpl accessPushLaunchFromWebUseCaseImpl(SingletonCImpl impl) {
      return impl.pushLaunchFromWebUseCaseImpl();
    }

    /**
     * Outer holder for the application-wide component implementation. It declares no state of its own.
     */

    /**
     * Holds every application-scoped binding. The provider fields start null, so initialize must
     * run before any of them is read. injectProductionTorveraApplication2 and the static accessors
     * dereference them without checks.
     */

        // Each binding is wrapped in DoubleCheck so it is created once per component.
        private void initialize(final AdsModule adsModuleParam, final ApplicationContextModule applicationContextModuleParam) {
            // The SwitchingProvider ids 0 to 53 each appear exactly once in this method. They are
            // not assigned in id order; for example, id 0 is assigned after ids 1 to 10. No get()
            // is called here, so the order only has to leave every field set before the first
            // get(). A new binding needs an id that is not yet used, such as 54.
            this.provideAppVersionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            // Chained assignment: userAgentImplProvider keeps the unwrapped provider, and
            // bindUserAgentProvider receives the DoubleCheck wrapper around that same object.
            this.bindUserAgentProvider = DoubleCheck.provider((Provider) (this.userAgentImplProvider = new SwitchingProvider<>(singletonCImpl, 3)));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            this.bindStoryMediaVideoSourceFactory$ui_releaseProvider = DoubleCheck.provider((Provider) (this.torveraStoryMediaVideoSourceFactoryProvider = new SwitchingProvider<>(singletonCImpl, 35)));
            this.bindServerSettings$external_releaseProvider = DoubleCheck.provider((Provider) (this.productionServerSettingsProvider = new SwitchingProvider<>(singletonCImpl, 5)));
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
            this.bindDeviceGuestCredentialsStore$network_releaseProvider = DoubleCheck.provider((Provider) (this.deviceGuestCredentialsStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 11)));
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
            this.bindSearchHistoryMigrationDataStoreProvider = DoubleCheck.provider((Provider) (this.searchHistoryMigrationDataStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 22)));
            this.searchHistoryMigrationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            this.bindPsLPPushNotificationScheduleDataStoreProvider = DoubleCheck.provider((Provider) (this.inMemoryPsLPPushNotificationScheduleDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 23)));
            this.bindPushRoutingProvider = DoubleCheck.provider((Provider) (this.torveraPushRoutingProvider = new SwitchingProvider<>(singletonCImpl, 24)));
            this.factoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            this.bindCryptoSettingsProvider = DoubleCheck.provider((Provider) (this.productionCryptoSettingsProvider = new SwitchingProvider<>(singletonCImpl, 27)));
            this.pushNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            this.oshiboriManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            this.AppDestinationFactory$torvera_base_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.bindInitialScreenIntentFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.initialScreenIntentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30)));
            this.bindAppActivityResultContractFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.appActivityResultContractFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31)));
            this.bindRecipeNotificationDataStoreProvider = DoubleCheck.provider((Provider) (this.inMemoryRecipeNotificationDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 32)));
            this.bindTsukurepoNotificationDataStoreProvider = DoubleCheck.provider((Provider) (this.inMemoryTsukurepoNotificationDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 33)));
            this.bindOnboardingFlagsDataStoreProvider = DoubleCheck.provider((Provider) (this.sharedPreferencesOnboardingFlagDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 34)));
            this.appInfoUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            this.loginCustomTabsProvider = DoubleCheck.provider((Provider) (this.loginCustomTabsImplProvider = new SwitchingProvider<>(singletonCImpl, 37)));
            this.bindUpdatePushNotificationTokenUseCaseProvider = DoubleCheck.provider((Provider) (this.updatePushNotificationTokenUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 38)));
            this.bindRegistrationDialogFactoryProvider = DoubleCheck.provider((Provider) (this.registrationDialogFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 39)));
            this.bindGracePeriodStatusObserverUseCaseProvider = DoubleCheck.provider((Provider) (this.gracePeriodStatusObserverUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 40)));
            this.runtimePermissionDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            this.bindAppSubFragmentFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.appSubFragmentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 42)));
            this.provideAccountMergeApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            this.bindAlbumsRepositoryProvider = DoubleCheck.provider((Provider) (this.albumsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 44)));
            this.bindCardUrlRouting$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.cardUrlRoutingImplProvider = new SwitchingProvider<>(singletonCImpl, 45)));
            this.recipeApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            this.bindAppLaunchIntentFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.appLaunchIntentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 47)));
            this.provideMyfolderRecipesDataStoreProvider = DoubleCheck.provider((Provider) (this.pantryMyfolderRecipesDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 48)));
            this.bindVisitedHistoryDataStoreProvider = DoubleCheck.provider((Provider) (this.pantryVisitedHistoryDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 49)));
            this.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.bottomTabRootFragmentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 50)));
            this.bindKitchenStatsDataStoreProvider = DoubleCheck.provider((Provider) (this.pantryKitchenStatsDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 51)));
            this.bindDailyRecipeRankingDataStoreProvider = DoubleCheck.provider((Provider) (this.pantryDailyRecipeRankingDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 52)));
            this.bindRecipeStatsDataStoreProvider = DoubleCheck.provider((Provider) (this.pantryRecipeStatsDataStoreProvider = new SwitchingProvider<>(singletonCImpl, 53)));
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
            TorveraApplication_MembersInjector.injectTorveraWorkerFactoryFactory(productionTorveraApplication, new TorveraWorkerFactory.Factory(this.provideTorveraAccountProvider.get(), this.bindAppLaunchIntentFactory$torvera_base_releaseProvider.get()));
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

    /**
     * This is the outer holder for the singleton component implementation. It holds no state of its
     * own.
     */

    /**
     * Singleton component: each binding is reached either through one of the provider fields or
     * through a private method that constructs a new object on each call. The static access methods
     * let code outside this class reach those private members.
     */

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
    public static Provider accessBindDailyRecipeRankingDataStoreProvider(SingletonCImpl impl) {
      return impl.bindDailyRecipeRankingDataStoreProvider;
    }

    public static PantryAlbumsDataStoreImpl accessPantryAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.pantryAlbumsDataStoreImpl();
    }

    public static RoomMyfolderSearchHistoryDataStore accessRoomMyfolderSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomMyfolderSearchHistoryDataStore();
    }

    public static Provider accessBindGracePeriodStatusObserverUseCaseProvider(SingletonCImpl impl) {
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
    public static Provider accessBindInitialScreenIntentFactoryProvider(SingletonCImpl impl) {
      return impl.bindInitialScreenIntentFactory$torvera_base_releaseProvider;
    }

    public static PantryDeauArticlesDataStore accessPantryDeauArticlesDataStore(SingletonCImpl impl) {
      return impl.pantryDeauArticlesDataStore();
    }

    public static RoomTsukurepoSearchHistoryDataStore accessRoomTsukurepoSearchHistoryDataStore(SingletonCImpl impl) {
      return impl.roomTsukurepoSearchHistoryDataStore();
    }

    public static Provider accessBindKitchenStatsDataStoreProvider(SingletonCImpl impl) {
      return impl.bindKitchenStatsDataStoreProvider;
    }

    public static PantryDeauContentsDataStore accessPantryDeauContentsDataStore(SingletonCImpl impl) {
      return impl.pantryDeauContentsDataStore();
    }

    /**
     * The return type is written with its package prefix because its short name is not imported
     * here.
     */
    public static RxBillingClient accessRxBillingClient(SingletonCImpl impl) {
      return impl.rxBillingClient();
    }

    private OnCredentialsExpiredSaveStatusListener onCredentialsExpiredSaveStatusListener() {
      // The context is read from applicationContextModule and passed to h0_2.f before the listener
      // is built. Each call makes a new listener over that same context.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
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
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new MediaStoreAlbumsDataStoreImpl(context);
    }

    private PantryAlbumsDataStoreImpl pantryAlbumsDataStoreImpl() {
      return new PantryAlbumsDataStoreImpl(providePantryApiClientProvider.get());
    }

    private MediaStoreLocalMediaDataStore mediaStoreLocalMediaDataStore() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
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

    private PantryTrendContentsDataStore pantryTrendContentsDataStore() {
      return new PantryTrendContentsDataStore(providePantryApiClientProvider.get());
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

    /**
     * Singleton-level component for the application. It builds objects through provider fields, which
     * live as long as the component, and through private factory methods, which construct a fresh
     * object on every call.
     */

    /**
     * Everything the application graph shares is reached from this one instance. Child components
     * and their builders get it passed in rather than building their own.
     */

    /**
     * The constructor stays private, so the component is only created from inside this class.
     */
    private SingletonCImpl(AdsModule adsModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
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
    private RxBillingClient rxBillingClient() {
      // The context comes from the module stored in the constructor. This read would fail if the
      // method ran before that assignment.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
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
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceAppInfoDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore sharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceBirthOfMonthDataStore sharedPreferenceBirthOfMonthDataStore() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceBirthOfMonthDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceLocalPushNotificationTokensDataStore sharedPreferenceLocalPushNotificationTokensDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceLocalPushNotificationTokensDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceNotificationPermissionPreDialogDataStore sharedPreferenceNotificationPermissionPreDialogDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceNotificationPermissionPreDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencePsIntroductionDialogDataStore sharedPreferencePsIntroductionDialogDataStore(
        ) {
      Object companion = SharedPreferencePsIntroductionDialogDataStore.Companion;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencePsIntroductionDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencePushLaunchFromWebDataStore sharedPreferencePushLaunchFromWebDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencePushLaunchFromWebDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceSavedRecipeDialogShowStatusDataStore sharedPreferenceSavedRecipeDialogShowStatusDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceSavedRecipeDialogShowStatusDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceSplashScreenConditionDataStore sharedPreferenceSplashScreenConditionDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceSplashScreenConditionDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferenceStoreReviewRequestDataStore sharedPreferenceStoreReviewRequestDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferenceStoreReviewRequestDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesAlbumsDataStoreImpl sharedPreferencesAlbumsDataStoreImpl() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencesAlbumsDataStoreImpl(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesAppInitializationDataStore sharedPreferencesAppInitializationDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencesAppInitializationDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesCallForRecipesStartupDialogDataStore sharedPreferencesCallForRecipesStartupDialogDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencesCallForRecipesStartupDialogDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore sharedPreferencesPsLPPushNotificationScheduleHistoryDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SharedPreferencesPsLPPushNotificationScheduleHistoryDataStore(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferencesRemoteStartupDialogRequestTimeDataStore sharedPreferencesRemoteStartupDialogRequestTimeDataStore(
        ) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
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
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      UserFeatureMaskDataStore store = userFeatureMaskDataStore();
      return new UserFeaturesDataStoreImpl(context, store);
    }

    // Static accessors for the component's providers and data stores.
    public static Provider accessBindOnboardingFlagsDataStoreProvider(SingletonCImpl impl) {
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

    public static Provider accessBindPsLPPushNotificationScheduleDataStoreProvider(SingletonCImpl impl) {
      return impl.bindPsLPPushNotificationScheduleDataStoreProvider;
    }

    public static PantryGooglePlayPaymentStatusDataStore accessPantryGooglePlayPaymentStatusDataStore(SingletonCImpl impl) {
      return impl.pantryGooglePlayPaymentStatusDataStore();
    }

    public static SharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore accessSharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore();
    }

    public static SharedPreferenceBirthOfMonthDataStore accessSharedPreferenceBirthOfMonthDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceBirthOfMonthDataStore();
    }

    public static ClipRepositoryImpl accessClipRepositoryImpl(SingletonCImpl impl) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
      return new ClipRepositoryImpl(new SharedPreferenceClipLocalDataStore(context), new PantryClipRemoteDataStore(impl.providePantryApiClientProvider.get()));
    }

    public static Provider accessBindPushRoutingProvider(SingletonCImpl impl) {
      return impl.bindPushRoutingProvider;
    }

    public static PantryHonorContentsDataStore accessPantryHonorContentsDataStore(SingletonCImpl impl) {
      return impl.pantryHonorContentsDataStore();
    }

    public static PantryTrendContentsDataStore accessPantryTrendContentsDataStore(SingletonCImpl impl) {
      return impl.pantryTrendContentsDataStore();
    }

    public static SharedPreferenceLocalPushNotificationTokensDataStore accessSharedPreferenceLocalPushNotificationTokensDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceLocalPushNotificationTokensDataStore();
    }

    public static Provider accessBindRecipeNotificationDataStoreProvider(SingletonCImpl impl) {
      return impl.bindRecipeNotificationDataStoreProvider;
    }

    public static PantryHotRecipeDataStore accessPantryHotRecipeDataStore(SingletonCImpl impl) {
      return impl.pantryHotRecipeDataStore();
    }

    public static SharedPreferenceNotificationPermissionPreDialogDataStore accessSharedPreferenceNotificationPermissionPreDialogDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceNotificationPermissionPreDialogDataStore();
    }

    public static Provider accessBindRecipeStatsDataStoreProvider(SingletonCImpl impl) {
      return impl.bindRecipeStatsDataStoreProvider;
    }

    public static PantryInAppNotificationDataStore accessPantryInAppNotificationDataStore(SingletonCImpl impl) {
      return impl.pantryInAppNotificationDataStore();
    }

    public static SharedPreferenceSavedRecipeDialogShowStatusDataStore accessSharedPreferenceSavedRecipeDialogShowStatusDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceSavedRecipeDialogShowStatusDataStore();
    }

    public static Provider accessBindRegistrationDialogFactoryProvider(SingletonCImpl impl) {
      return impl.bindRegistrationDialogFactoryProvider;
    }

    public static PantryIngredientsDataStore accessPantryIngredientsDataStore(SingletonCImpl impl) {
      return impl.pantryIngredientsDataStore();
    }

    public static SharedPreferenceSplashScreenConditionDataStore accessSharedPreferenceSplashScreenConditionDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceSplashScreenConditionDataStore();
    }

    public static Provider accessBindSearchHistoryMigrationDataStoreProvider(SingletonCImpl impl) {
      return impl.bindSearchHistoryMigrationDataStoreProvider;
    }

    public static PantryKitchenReportTopicDataStore accessPantryKitchenReportTopicDataStore(SingletonCImpl impl) {
      return impl.pantryKitchenReportTopicDataStore();
    }

    public static SharedPreferenceStoreReviewRequestDataStore accessSharedPreferenceStoreReviewRequestDataStore(SingletonCImpl impl) {
      return impl.sharedPreferenceStoreReviewRequestDataStore();
    }

    public static Provider accessBindServerSettingsProvider(SingletonCImpl impl) {
      return impl.bindServerSettings$external_releaseProvider;
    }

    public static PantryKitchenUsersDataStore accessPantryKitchenUsersDataStore(SingletonCImpl impl) {
      return impl.pantryKitchenUsersDataStore();
    }

    public static SharedPreferencesAlbumsDataStoreImpl accessSharedPreferencesAlbumsDataStoreImpl(SingletonCImpl impl) {
      return impl.sharedPreferencesAlbumsDataStoreImpl();
    }

    public static PantryKitchensDataStore accessPantryKitchensDataStore(SingletonCImpl impl) {
      return impl.pantryKitchensDataStore();
    }

    public static SharedPreferencesAppInitializationDataStore accessSharedPreferencesAppInitializationDataStore(SingletonCImpl impl) {
      return impl.sharedPreferencesAppInitializationDataStore();
    }

    public static Provider accessBindTsukurepoNotificationDataStoreProvider(SingletonCImpl impl) {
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
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * Same rule as retainedComponentBuilder: a new builder per call, pointing back at this
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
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
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is set once in the constructor and never changes, so one instance always stands for
       * the same binding.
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

    /**
     * One provider class serves every binding here, and the id picks the case in get(). Each get()
     * call runs the case again, so `new` cases return a fresh object every time. Any sharing of
     * one instance has to come from whoever holds this provider.
     */

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every dependency is fetched through the component's own providers, never constructed
        // inline. Each type therefore has a single construction site, reached through its id.
        switch (id) {
          case 0: // com.torvera.android.activities.account.TorveraAccount
          return (T) DataStoreModule_Companion_ProvideTorveraAccountFactory.provideTorveraAccount(accessTorveraAccountImpl(singletonCImpl), Optional.empty());

          // Needs ids 2, 5, 6 and 7 before it can be built. Id 6 again pulls in ids 2 and 5, and
          // id 2 pulls in 3, which pulls in 4. None of them asks for id 1 back, so the chain ends.
          case 1: { // com.torvera.android.activities.network.authcenter.TorveraAuth
            OkHttpClient okHttpClient = (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get();
            ServerSettings serverSettings = (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get();
            BootstrapDeviceIdentifiersApiClient bootstrapDeviceIdentifiersApiClient = (BootstrapDeviceIdentifiersApiClient) getProvideBootstrapDeviceIdentifiersApiClientProvider(singletonCImpl).get();
            UserSessionStore userSessionStore = (UserSessionStore) accessUserSessionStoreProvider(singletonCImpl).get();
            // Unlike the other arguments, this comes from a component helper rather than a
            // provider.
            OnCredentialsExpiredSaveStatusListener onCredentialsExpiredListener = accessOnCredentialsExpiredSaveStatusListener(singletonCImpl);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            // The context is read after all the providers above have already been asked for their
            // objects.
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory.provideTorveraAuth$network_release(okHttpClient, serverSettings, bootstrapDeviceIdentifiersApiClient, userSessionStore, onCredentialsExpiredListener, context);
          }

          // The chain runs OkHttpClient to UserAgent (id 3), then UserAgent to AppVersion (id 4).
          // A change that makes any of those depend on the HTTP client would close a loop.
          case 2: { // okhttp3.OkHttpClient
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            // An empty immutable set fills the Set parameter, so no elements are contributed from
            // here. The raw Set cast bypasses the generic check.
            return (T) NetworkModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(context, (UserAgent) getBindUserAgentProvider(singletonCImpl).get(), (Set) ImmutableSet.of());
          }

          case 3: { // com.torvera.android.activities.infra.commons.UserAgent
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new UserAgentImpl(context, (AppVersion) getProvideAppVersionProvider(singletonCImpl).get());
          }

          // Built with no arguments. This is the leaf of the OkHttpClient and UserAgent chain and
          // must not depend on any of them.
          case 4: // com.torvera.android.activities.infra.AppVersion
          return (T) ProductionAppModule_ProvideAppVersionFactory.provideAppVersion();

          case 5: { // com.torvera.android.activities.settings.ServerSettings
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new ProductionServerSettings(context);
          }

          case 6: { // com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient
            OkHttpClient okHttpClient = (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get();
            ServerSettings serverSettings = (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory.provideBootstrapDeviceIdentifiersApiClient(okHttpClient, (Set) ImmutableSet.of(), serverSettings, context);
          }

          case 7: { // com.torvera.android.activities.network.authcenter.UserSessionStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory.provideUserSessionStore$network_release(context);
          }

          // The public repository type is backed by the Impl from id 9, with an empty Optional
          // passed for the second parameter.
          case 8: // com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
          return (T) DataStoreModule_Companion_ProvideAppInitializationRepositoryFactory.provideAppInitializationRepository((AppInitializationRepositoryImpl) accessAppInitializationRepositoryImplProvider(singletonCImpl).get(), Optional.empty());

          case 9: // com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl
          // Sits underneath id 8. It is also asked for directly by id 37, where it stands in for
          // UserFeaturesDataStore.
          return (T) new AppInitializationRepositoryImpl((AppVersion) getProvideAppVersionProvider(singletonCImpl).get(), (ApolloClient) getProvideApolloClientProvider(singletonCImpl).get(), accessSharedPreferencesAppInitializationDataStore(singletonCImpl), getUserFeaturesDataStoreImpl(singletonCImpl));

          // Follows the same argument pattern as ids 13 and 43: shared HTTP client, empty Set,
          // auth from id 1, context and server settings.
          case 10: { // Apollo client
            OkHttpClient okHttpClient = (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) accessTorveraAuthProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideApolloClientFactory.provideApolloClient(okHttpClient, (Set) ImmutableSet.of(), torveraAuth, context, (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());
          }

          case 11: { // com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new DeviceGuestCredentialsStoreImpl(context);
          }

          // The UserSessionStore from id 7 is passed as the CredentialsStore. The cast holds only
          // while that store also implements CredentialsStore, otherwise get() throws
          // ClassCastException.
          case 12: { // account migrator
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory.provideAccountMigrator$torvera_base_release(context, (TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), (CredentialsStore) accessUserSessionStoreProvider(singletonCImpl).get());
          }

          case 13: { // com.torvera.android.activities.network.garage.PantryApiClient
            OkHttpClient okHttpClient = (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) accessTorveraAuthProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvidePantryApiClientFactory.providePantryApiClient(okHttpClient, (Set) ImmutableSet.of(), torveraAuth, context, (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());
          }

          // Builds on the same HTTP client and user agent as the network clients, plus the server
          // settings.
          case 14: // Logend client
          return (T) LegacyModule_ProvideLogendClientFactory.provideLogendClient((OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get(), (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get(), (UserAgent) getBindUserAgentProvider(singletonCImpl).get());

          // Takes the legacy ApiClient from id 17, which wraps the PantryApiClient from id 13.
          // Requesting this therefore builds the whole network chain through TorveraAuth.
          case 15: // com.torvera.android.activities.tools.TrackingIdManager
          return (T) new TrackingIdManager((TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), (AncientPreferenceManager) accessAncientPreferenceManagerProvider(singletonCImpl).get(), (ApiClient) getProvideApiClientProvider(singletonCImpl).get());

          case 16: { // com.torvera.android.activities.utils.AncientPreferenceManager
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new AncientPreferenceManager(context);
          }

          // The legacy ApiClient has no HTTP setup of its own. Everything comes from the
          // PantryApiClient of id 13.
          case 17: // com.torvera.android.activities.api.ApiClient
          return (T) LegacyModule_ProvideApiClientFactory.provideApiClient((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          case 18: { // com.torvera.android.activities.infra.InternalAppSettings
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new InternalAppSettings(context);
          }

          // Needs only app settings, taken from the component's AppSettings provider.
          case 19: // com.torvera.android.activities.puree.InternalLogSessionProvider
          return (T) new InternalLogSessionProvider((AppSettings) getInternalAppSettingsProvider(singletonCImpl).get());

          // Needs both the database of id 21 and the migration store of id 22.
          case 20: { // com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new SearchHistoryMigration(context, (SearchHistoryDatabase) accessSearchHistoryDatabaseProvider(singletonCImpl).get(), (SearchHistoryMigrationDataStore) accessBindSearchHistoryMigrationDataStoreProvider(singletonCImpl).get());
          }

          case 21: { // com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) DataStoreModule_Companion_ProvideSearchHistoryDatabaseFactory.provideSearchHistoryDatabase(context);
          }

          case 22: { // com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigrationDataStoreImpl
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new SearchHistoryMigrationDataStoreImpl(context);
          }

          case 23: // com.torvera.android.activities.datastore.lppushnotificationschedule.InMemoryPsLPPushNotificationScheduleDataStore
          return (T) new InMemoryPsLPPushNotificationScheduleDataStore();

          case 24: // com.torvera.android.activities.navigation.TorveraPushRouting
          return (T) new TorveraPushRouting();

          // A nested Factory type whose only input is the server settings.
          case 25: // com.torvera.android.activities.network.tofu.TofuImage.Factory
          return (T) new TofuImage.Factory((ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());

          case 35: { // com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new TorveraStoryMediaVideoSourceFactory(context, (UserAgent) getBindUserAgentProvider(singletonCImpl).get(), (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get(), (TorveraAuth) accessTorveraAuthProvider(singletonCImpl).get());
          }
          // Pulls together the account, app version, crypto settings, preferences and push
          // routing. Routing comes through the PushRouting provider, not by naming
          // TorveraPushRouting directly.
          case 26: { // com.torvera.android.activities.pushnotification.PushNotifier
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new PushNotifier(context, (TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), (AppVersion) getProvideAppVersionProvider(singletonCImpl).get(), (CryptoSettings) accessBindCryptoSettingsProvider(singletonCImpl).get(), (AncientPreferenceManager) accessAncientPreferenceManagerProvider(singletonCImpl).get(), (PushRouting) accessBindPushRoutingProvider(singletonCImpl).get());
          }

          case 27: // com.torvera.android.activities.settings.CryptoSettings
          return (T) new ProductionCryptoSettings();

          // The repository argument comes from a helper rather than a provider, so every call here
          // also calls that helper.
          case 28: // com.torvera.android.activities.utils.OshiboriManager
          return (T) new OshiboriManager(accessOshiboriRepositoryImpl(singletonCImpl), (AncientPreferenceManager) accessAncientPreferenceManagerProvider(singletonCImpl).get(), (AppVersion) getProvideAppVersionProvider(singletonCImpl).get());

          // Combines the account, a destination dependency built by a helper, and the server
          // settings.
          case 29: // com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
          return (T) BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory.AppDestinationFactory$torvera_base_release((TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), getPantryLoginTokensDataStore(singletonCImpl), (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());

          case 30: // com.torvera.android.activities.navigation.InitialScreenIntentFactoryImpl
          return (T) new InitialScreenIntentFactoryImpl((ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());

          case 31: // com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
          return (T) new AppActivityResultContractFactoryImpl();

          case 32: // com.torvera.android.activities.datastore.recipenotification.InMemoryRecipeNotificationDataStore
          return (T) new InMemoryRecipeNotificationDataStore();

          case 33: // com.torvera.android.activities.datastore.tsukureponotification.InMemoryTsukurepoNotificationDataStore
          return (T) new InMemoryTsukurepoNotificationDataStore();

          case 34: { // com.torvera.android.activities.datastore.onboarding.SharedPreferencesOnboardingFlagDataStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new SharedPreferencesOnboardingFlagDataStore(context);
          }

          case 36: // com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl
          return (T) new AppInfoUseCaseImpl(accessSharedPreferenceAppInfoDataStore(singletonCImpl));

          // The object from the AppInitializationRepositoryImpl provider is passed as the
          // UserFeaturesDataStore. The cast holds only while that class implements
          // UserFeaturesDataStore, otherwise get() throws ClassCastException.
          case 37: // com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabsImpl
          return (T) new LoginCustomTabsImpl((ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get(), (UserFeaturesDataStore) accessAppInitializationRepositoryImplProvider(singletonCImpl).get(), (TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get());

          // Both token stores come from helpers, so a fresh pair is obtained on every get() of
          // this id.
          case 38: // com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl
          return (T) new UpdatePushNotificationTokenUseCaseImpl((AppVersion) getProvideAppVersionProvider(singletonCImpl).get(), (TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), getPantryPushNotificationTokensDataStore(singletonCImpl), accessSharedPreferenceLocalPushNotificationTokensDataStore(singletonCImpl));

          case 39: // com.torvera.android.activities.navigation.RegistrationDialogFactory
          return (T) new RegistrationDialogFactoryImpl();

          case 40: // com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl
          return (T) new GracePeriodStatusObserverUseCaseImpl();

          case 41: { // com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new RuntimePermissionDialogHelper(context);
          }

          case 42: // com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl
          return (T) new AppSubFragmentFactoryImpl();

          // Receives both the raw HTTP client and auth and the built PantryApiClient of id 13.
          // Requesting it therefore walks the auth chain through two routes.
          case 43: { // account merge API client
            OkHttpClient okHttpClient = (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get();
            TorveraAuth torveraAuth = (TorveraAuth) accessTorveraAuthProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) NetworkModule_Companion_ProvideAccountMergeApiClientFactory.provideAccountMergeApiClient(okHttpClient, (Set) ImmutableSet.of(), torveraAuth, context, (PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get(), (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());
          }

          // The three album stores come from helpers, not providers.
          case 44: // com.torvera.android.activities.datastore.albums.AlbumsRepositoryImpl
          return (T) new AlbumsRepositoryImpl(accessPantryAlbumsDataStoreImpl(singletonCImpl), accessMediaStoreAlbumsDataStoreImpl(singletonCImpl), accessSharedPreferencesAlbumsDataStoreImpl(singletonCImpl));

          // All four arguments come from other ids here: account, destination factory, result
          // contract factory and registration dialog factory. Changing any of those bindings
          // changes what this routing receives.
          case 45: // com.torvera.android.activities.CardUrlRoutingImpl
          return (T) new CardUrlRoutingImpl((TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), (AppDestinationFactory) accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) accessAppActivityResultContractFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());

          // Context plus the legacy ApiClient of id 17.
          case 46: { // com.torvera.android.activities.api.RecipeApiClient
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new RecipeApiClient(context, (ApiClient) getProvideApiClientProvider(singletonCImpl).get());
          }

          case 47: // com.torvera.android.activities.navigation.factory.AppLaunchIntentFactoryImpl
          return (T) new AppLaunchIntentFactoryImpl();

          // Ids 48, 49, 51, 52 and 53 each wrap only the PantryApiClient of id 13.
          case 48: // com.torvera.android.activities.datastore.myfolderrecipes.PantryMyfolderRecipesDataStore
          return (T) new PantryMyfolderRecipesDataStore((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          case 49: // com.torvera.android.activities.datastore.visitedhistory.PantryVisitedHistoryDataStore
          return (T) new PantryVisitedHistoryDataStore((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          case 50: // com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl
          return (T) new BottomTabRootFragmentFactoryImpl();

          case 51: // com.torvera.android.activities.datastore.kitchenstats.PantryKitchenStatsDataStore
          return (T) new PantryKitchenStatsDataStore((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          case 52: // com.torvera.android.activities.datastore.dailyreciperanking.PantryDailyRecipeRankingDataStore
          return (T) new PantryDailyRecipeRankingDataStore((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          case 53: // com.torvera.android.activities.datastore.recipestats.PantryRecipeStatsDataStore
          return (T) new PantryRecipeStatsDataStore((PantryApiClient) accessPantryApiClientProvider(singletonCImpl).get());

          // Reached only for an id with no case above, with the bad id kept in the error. A new
          // binding needs both a case here and a matching id wherever its provider is created.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the singleton-level component, whose bindings are built on demand by id through
     * SwitchingProvider.
     */

    /**
     * Component implementation for the application-wide scope. Every binding in SwitchingProvider
     * resolves its dependencies through this instance.
     */
  }

// Part 7 of 21 of the generated Dagger component class. This part holds the service injection,
// the retained-activity component, and the view-model component's accessors and the factory
// methods that build its interactors and paging sources from the singleton component's data
// stores and clients. Members used here and declared elsewhere:
//   public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC
//   public static PantryMyRecipesDataStore getPantryMyRecipesDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderCategoriesDataStore getPantryMyfolderCategoriesDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderRecipeSearchDataStore getPantryMyfolderRecipeSearchDataStore(SingletonCImpl singletonCImpl)
//   public static PantryMyfolderSubfoldersDataStore getPantryMyfolderSubfoldersDataStore(SingletonCImpl singletonCImpl)
//   public static Provider getProvideApolloClientProvider(SingletonCImpl singletonCImpl)
//   public static Provider getProvideTorveraAccountProvider(SingletonCImpl singletonCImpl)
//   public static Provider myfolderRecipesDataStoreProviderOf(SingletonCImpl singletonCImpl)
//   public static MyfolderRecipeSearchUseCaseImpl getMyfolderRecipeSearchUseCaseImpl(SingletonCImpl singletonCImpl)
//   public static PantryHotRecipeDataStore getPantryHotRecipeDataStore(SingletonCImpl singletonCImpl)
//   public static PantryInAppNotificationDataStore getPantryInAppNotificationDataStore(SingletonCImpl singletonCImpl)
//   public static PantryKitchenUsersDataStore getPantryKitchenUsersDataStore(SingletonCImpl singletonCImpl)
//   public static PantryKitchensDataStore getPantryKitchensDataStore(SingletonCImpl singletonCImpl)
//   private ReceivedTsukureposListPaging receivedTsukureposListPaging()
//   private RecentRecipePaging recentRecipePaging()
//   private RecipeReportInteractor recipeReportInteractor()
//   private SubfolderRecipesPaging subfolderRecipesPaging()
//   private SubfolderSelectionInteractor subfolderSelectionInteractor()
//   private TsukurepoPaging tsukurepoPaging()
//   private UserSentFeedbackListInteractor userSentFeedbackListInteractor()
//   private UserSentFeedbackListPaging userSentFeedbackListPaging()
//   private VisitedHistoryInteractor visitedHistoryInteractor()
//   public static final class SwitchingProvider<T> implements Provider<T>
//   public static final class ActivityCBuilder implements ActivityComponentBuilder

  /**
   * The service-scoped component keeps only the singleton reference. Every dependency it injects
   * is therefore resolved from singleton bindings.
   */
  public static final class ServiceCImpl extends ProductionTorveraApplication_HiltComponents.ServiceC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
        Service service) {
      this.singletonCImpl = singletonCImpl;

    }

    @Override
    public void injectPopularRecipesWidgetService(PopularRecipesWidgetService popularRecipesWidgetService) {
      // The private method returns the instance, and that return value is dropped here.
      injectPopularRecipesWidgetService2(popularRecipesWidgetService);
    }

    /**
     * Fills the service's fields in place, hot-recipe store first, then account. Both values are
     * fetched from the singleton component on each injection, so a service injected twice receives
     * whatever the singleton hands out at that moment.
     */
    private PopularRecipesWidgetService injectPopularRecipesWidgetService2(
        PopularRecipesWidgetService instance) {
      PopularRecipesWidgetService_MembersInjector.injectHotRecipeDataStore(instance, SingletonCImpl.accessPantryHotRecipeDataStore(singletonCImpl));
      // getProvideTorveraAccountProvider returns Provider without a type argument, so get() yields
      // Object and the cast is required. A binding of another type would fail here at run time
      // rather than at compile time.
      PopularRecipesWidgetService_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Hilt keeps this component across activity configuration changes. It owns the retained
   * lifecycle binding and creates the builders for activity components.
   */
  public static final class ActivityRetainedCImpl extends ProductionTorveraApplication_HiltComponents.ActivityRetainedC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set when the constructor calls initialize and passes it to the switching provider.
     * Assigning it only after that call would hand the provider null.
     */
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The provider built here is the only source for getActivityRetainedLifecycle, so it must
      // exist before any caller asks. The constructor ensures this by calling initialize before it
      // returns. Id 0 has to match the single case in SwitchingProvider.get.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder(
        ) {
      // Each call returns a fresh builder. All of them share this retained component and the
      // singleton, so activity components built from different builders see the same retained
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every binding of this component by number. Nothing at compile time checks
     * that an id agrees with the type argument the caller chose.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. Type arguments are erased, so pairing an id with the wrong T
        // is not caught here; it fails later as a ClassCastException wherever the caller uses the
        // result. Only id 0 exists, and any other id throws AssertionError carrying that number.
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // This creates a new instance on every call. Any sharing between calls comes from the
          // wrapper applied in initialize, not from this method.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The view-model component holds the SavedStateHandle given for one view model, plus references
   * to its parent components. None of the factory methods below caches its result in a field, so
   * each call builds a new interactor or paging source from singleton bindings.
   */
  public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field is final, so the handle is fixed for the component's life. savedStateHandleOf
     * hands this exact reference to every caller.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This reference is passed to every SwitchingProvider in initialize, so each view model built
     * draws on this component's savedStateHandle and factory methods.
     * Self-reference set at field initialisation, before the constructor body runs, so it is
     * non-null by the time initialize() hands it to providers.
     * This is a self-reference to this same instance, passed to providers and static helpers
     * that need the view model component.
     */
    private final DaggerProductionTorveraApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them instead of the
     * declarations. They stay null until initialize has run.
     */
    private Provider<FollowRelationsViewModel> followRelationsViewModelProvider;

    private Provider<HozonViewModel> hozonViewModelProvider;

    private Provider<KitchenReportViewModel> kitchenReportViewModelProvider;

    private Provider<MyRecipesSearchViewModel> myRecipesSearchViewModelProvider;

    private Provider<MyRecipesTabViewModel> myRecipesTabViewModelProvider;

    private Provider<MyfolderCategoriesAndRecipesViewModel> myfolderCategoriesAndRecipesViewModelProvider;

    private Provider<MyfolderRecipeSearchResultViewModel> myfolderRecipeSearchResultViewModelProvider;

    /**
     * These provider fields are not final and are filled only by initialize() from the
     * constructor. getHiltViewModelMap() reads them, so it must not run before the constructor
     * finishes, or the map would hold nulls.
     */
    private Provider<MyfolderViewModel> myfolderViewModelProvider;

    private Provider<OtherRecipeViewModel> otherRecipeViewModelProvider;

    private Provider<OtherTsukurepoViewModel> otherTsukurepoViewModelProvider;

    private Provider<ReceivedTsukureposListViewModel> receivedTsukureposListViewModelProvider;

    private Provider<RecentRecipeViewModel> recentRecipeViewModelProvider;

    private Provider<RecipeDetailViewModel> recipeDetailViewModelProvider;

    private Provider<RecipeReportViewModel> recipeReportViewModelProvider;

    private Provider<SagasuContentsContainerViewModel> sagasuContentsContainerViewModelProvider;

    private Provider<SagasuContentsViewModel> sagasuContentsViewModelProvider;

    private Provider<SelfRecipeViewModel> selfRecipeViewModelProvider;

    private Provider<SelfTsukurepoViewModel> selfTsukurepoViewModelProvider;

    private Provider<SendFeedbackReplyViewModel> sendFeedbackReplyViewModelProvider;

    private Provider<ServiceListViewModel> serviceListViewModelProvider;

    private Provider<SubfolderEditViewModel> subfolderEditViewModelProvider;

    private Provider<SubfolderRecipesViewModel> subfolderRecipesViewModelProvider;

    private Provider<SubfolderSelectionViewModel> subfolderSelectionViewModelProvider;

    private Provider<TsukurepoDetailsViewModel> tsukurepoDetailsViewModelProvider;

    private Provider<VisitedHistoryViewModel> visitedHistoryViewModelProvider;

    private Provider<ClipTrayViewModel> clipTrayViewModelProvider;

    private Provider<HashtagDetailsViewModel> hashtagDetailsViewModelProvider;

    private Provider<HashtagDetailsPopularRecipesViewModel> hashtagDetailsPopularRecipesViewModelProvider;

    private Provider<HashtagDetailsTsukureposViewModel> hashtagDetailsTsukureposViewModelProvider;

    // Accessors through which the view-model switching provider reaches this component's bindings.
    public static SubfolderRecipesPaging subfolderRecipesPagingOf(ViewModelCImpl impl) {
      return impl.subfolderRecipesPaging();
    }

    public static SubfolderSelectionInteractor subfolderSelectionInteractorOf(ViewModelCImpl impl) {
      return impl.subfolderSelectionInteractor();
    }

    public static TsukurepoPaging tsukurepoPagingOf(ViewModelCImpl impl) {
      return impl.tsukurepoPaging();
    }

    public static VisitedHistoryInteractor visitedHistoryInteractorOf(ViewModelCImpl impl) {
      return impl.visitedHistoryInteractor();
    }

    /**
     * This returns the stored handle itself, not a copy. State written through it by one caller is
     * visible to any other caller of this accessor on the same component.
     */
    public static SavedStateHandle savedStateHandleOf(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    public static HashtagDetailsInteractor hashtagDetailsInteractorOf(ViewModelCImpl impl) {
      return new HashtagDetailsInteractor(new HardCodedHashtagDetailsTabContentsDataStore(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(impl.singletonCImpl).get(), new PantryHashtagDetailsDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(impl.singletonCImpl).get()));
    }

    public static HashtagDetailsPopularRecipesPaging hashtagDetailsPopularRecipesPagingOf(ViewModelCImpl impl) {
      return new HashtagDetailsPopularRecipesPaging(new PantryHashtagDetailsPopularRecipesDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(impl.singletonCImpl).get()));
    }

    public static HashtagDetailsTsukureposPaging hashtagDetailsTsukureposPagingOf(ViewModelCImpl impl) {
      return new HashtagDetailsTsukureposPaging(new PantryHashtagDetailsTsukureposDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(impl.singletonCImpl).get()));
    }

    /**
     * Like the other accessors whose factories appear here, this builds a new object per call. Two
     * lookups yield two interactors, each pulling its dependencies from the singleton at that
     * moment.
     */
    public static FollowRelationsInteractor followRelationsInteractorOf(ViewModelCImpl impl) {
      return impl.followRelationsInteractor();
    }

    public static FollowRelationsPaging followRelationsPagingOf(ViewModelCImpl impl) {
      return impl.followRelationsPaging();
    }

    public static HozonInteractor hozonInteractorOf(ViewModelCImpl impl) {
      return impl.hozonInteractor();
    }

    public static HozonPaging hozonPagingOf(ViewModelCImpl impl) {
      return impl.hozonPaging();
    }

    public static KitchenReportInteractor kitchenReportInteractorOf(ViewModelCImpl impl) {
      return impl.kitchenReportInteractor();
    }

    public static MyRecipesSearchPaging myRecipesSearchPagingOf(ViewModelCImpl impl) {
      return impl.myRecipesSearchPaging();
    }

    public static MyRecipesTabInteractor myRecipesTabInteractorOf(ViewModelCImpl impl) {
      return impl.myRecipesTabInteractor();
    }

    public static MyfolderCategoriesAndRecipesInteractor myfolderCategoriesAndRecipesInteractorOf(ViewModelCImpl impl) {
      return impl.myfolderCategoriesAndRecipesInteractor();
    }

    public static MyfolderCategoriesAndRecipesPaging myfolderCategoriesAndRecipesPagingOf(ViewModelCImpl impl) {
      return impl.myfolderCategoriesAndRecipesPaging();
    }

    public static MyfolderInteractor myfolderInteractorOf(ViewModelCImpl impl) {
      return impl.myfolderInteractor();
    }

    public static MyfolderRecipeSearchResultPaging myfolderRecipeSearchResultPagingOf(ViewModelCImpl impl) {
      return impl.myfolderRecipeSearchResultPaging();
    }

    public static OtherRecipeInteractor otherRecipeInteractorOf(ViewModelCImpl impl) {
      return impl.otherRecipeInteractor();
    }

    public static OtherRecipePaging otherRecipePagingOf(ViewModelCImpl impl) {
      return impl.otherRecipePaging();
    }

    public static ReceivedTsukureposListInteractor receivedTsukureposListInteractorOf(ViewModelCImpl impl) {
      return impl.receivedTsukureposListInteractor();
    }

    public static ReceivedTsukureposListPaging receivedTsukureposListPagingOf(ViewModelCImpl impl) {
      return impl.receivedTsukureposListPaging();
    }

    public static RecentRecipePaging recentRecipePagingOf(ViewModelCImpl impl) {
      return impl.recentRecipePaging();
    }

    public static RecipeReportInteractor recipeReportInteractorOf(ViewModelCImpl impl) {
      return impl.recipeReportInteractor();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle generatedHolderParam) {
      // Ids 0 to 25 follow the view-model class names in sorted order. Each id must stay unique
      // and stay paired with the view model named in its type argument, because the id is all the
      // switching provider receives to decide what to build.
      this.followRelationsViewModelProvider = new SwitchingProvider<FollowRelationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.hozonViewModelProvider = new SwitchingProvider<HozonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.kitchenReportViewModelProvider = new SwitchingProvider<KitchenReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.myRecipesSearchViewModelProvider = new SwitchingProvider<MyRecipesSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.myRecipesTabViewModelProvider = new SwitchingProvider<MyRecipesTabViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.myfolderCategoriesAndRecipesViewModelProvider = new SwitchingProvider<MyfolderCategoriesAndRecipesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.myfolderRecipeSearchResultViewModelProvider = new SwitchingProvider<MyfolderRecipeSearchResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.myfolderViewModelProvider = new SwitchingProvider<MyfolderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.otherRecipeViewModelProvider = new SwitchingProvider<OtherRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.otherTsukurepoViewModelProvider = new SwitchingProvider<OtherTsukurepoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.receivedTsukureposListViewModelProvider = new SwitchingProvider<ReceivedTsukureposListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.recentRecipeViewModelProvider = new SwitchingProvider<RecentRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.recipeDetailViewModelProvider = new SwitchingProvider<RecipeDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.recipeReportViewModelProvider = new SwitchingProvider<RecipeReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.sagasuContentsContainerViewModelProvider = new SwitchingProvider<SagasuContentsContainerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.sagasuContentsViewModelProvider = new SwitchingProvider<SagasuContentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.selfRecipeViewModelProvider = new SwitchingProvider<SelfRecipeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.selfTsukurepoViewModelProvider = new SwitchingProvider<SelfTsukurepoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sendFeedbackReplyViewModelProvider = new SwitchingProvider<SendFeedbackReplyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.serviceListViewModelProvider = new SwitchingProvider<ServiceListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.subfolderEditViewModelProvider = new SwitchingProvider<SubfolderEditViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.subfolderRecipesViewModelProvider = new SwitchingProvider<SubfolderRecipesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.subfolderSelectionViewModelProvider = new SwitchingProvider<SubfolderSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tsukurepoDetailsViewModelProvider = new SwitchingProvider<TsukurepoDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.visitedHistoryViewModelProvider = new SwitchingProvider<VisitedHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.clipTrayViewModelProvider = new SwitchingProvider<ClipTrayViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.hashtagDetailsViewModelProvider = new SwitchingProvider<HashtagDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.hashtagDetailsPopularRecipesViewModelProvider = new SwitchingProvider<HashtagDetailsPopularRecipesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.hashtagDetailsTsukureposViewModelProvider = new SwitchingProvider<HashtagDetailsTsukureposViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    private FollowRelationsInteractor followRelationsInteractor() {
      // The provider from getProvideApolloClientProvider has no type argument, so its get() result
      // is cast to ApolloClient before reaching the constructor. The Apollo-backed factories below repeat
      // the same cast. The argument order is client first, account second.
      return new FollowRelationsInteractor((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private FollowRelationsPaging followRelationsPaging() {
      // The paging source receives only the client, unlike followRelationsInteractor, which also
      // takes the account.
      return new FollowRelationsPaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private HozonInteractor hozonInteractor() {
      // This shares myfolderRecipesDataStoreProviderOf with myfolderCategoriesAndRecipesPaging.
      // Whether both receive the same store depends on what that provider returns.
      return new HozonInteractor((MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get());
    }

    private HozonPaging hozonPaging() {
      return new HozonPaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private KitchenReportInteractor kitchenReportInteractor() {
      // The arguments mix two kinds of lookup. The pantry kitchens store comes from a direct
      // accessor, while the stats and ranking stores come through providers and need casts. The
      // order must match the constructor: kitchens, then stats, then ranking.
      return new KitchenReportInteractor(SingletonCImpl.accessPantryKitchensDataStore(singletonCImpl), (KitchenStatsDataStore) SingletonCImpl.accessBindKitchenStatsDataStoreProvider(singletonCImpl).get(), (DailyRecipeRankingDataStore) SingletonCImpl.accessBindDailyRecipeRankingDataStoreProvider(singletonCImpl).get());
    }

    private MyRecipesSearchPaging myRecipesSearchPaging() {
      return new MyRecipesSearchPaging(SingletonCImpl.getPantryMyRecipesDataStore(singletonCImpl));
    }

    private MyRecipesTabInteractor myRecipesTabInteractor() {
      // The account comes from a provider and needs a cast, while the notification store comes
      // from a direct accessor. The order is account first, store second.
      return new MyRecipesTabInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessPantryInAppNotificationDataStore(singletonCImpl));
    }

    private MyfolderCategoriesAndRecipesInteractor myfolderCategoriesAndRecipesInteractor(
        ) {
      return new MyfolderCategoriesAndRecipesInteractor(SingletonCImpl.getPantryMyfolderCategoriesDataStore(singletonCImpl));
    }

    private MyfolderCategoriesAndRecipesPaging myfolderCategoriesAndRecipesPaging(
        ) {
      // The three arguments, in constructor order, are the folder recipe search store, the folder
      // recipes store and the image factory. The image factory comes from the same provider that
      // myfolderInteractor and myfolderRecipeSearchResultPaging use.
      return new MyfolderCategoriesAndRecipesPaging(SingletonCImpl.getPantryMyfolderRecipeSearchDataStore(singletonCImpl), (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private MyfolderInteractor myfolderInteractor() {
      // The subfolders store comes directly from the singleton, while the image factory goes
      // through a provider and a cast.
      return new MyfolderInteractor(SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private MyfolderRecipeSearchResultPaging myfolderRecipeSearchResultPaging(
        ) {
      // This factory takes the search use case from the singleton rather than a data store, unlike
      // the other myfolder factories.
      return new MyfolderRecipeSearchResultPaging(SingletonCImpl.accessMyfolderRecipeSearchUseCaseImpl(singletonCImpl), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private OtherRecipeInteractor otherRecipeInteractor() {
      // This interactor needs only the kitchen users store, not the Apollo client that
      // otherRecipePaging uses.
      return new OtherRecipeInteractor(SingletonCImpl.accessPantryKitchenUsersDataStore(singletonCImpl));
    }

    private OtherRecipePaging otherRecipePaging() {
      return new OtherRecipePaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private ReceivedTsukureposListInteractor receivedTsukureposListInteractor(
        ) {
      // This builds a new interactor around the client on each call. Nothing here ties it to the
      // paging source for the same list.
      return new ReceivedTsukureposListInteractor((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    /**
     * Outer holder for the singleton component; only its nested ViewModel-level component is listed
     * here.
     */

    /**
     * Component for one ViewModel scope. It holds the singleton and activity-retained components so
     * it can reach wider-scoped dependencies. Every private factory method below builds a new
     * instance on each call.
     */

    /**
     * Static forwarders take the component explicitly and reach its private factory methods. Each
     * call returns a fresh interactor or paging object.
     */
    public static ServiceListInteractor serviceListInteractorFor(ViewModelCImpl impl) {
      return impl.serviceListInteractor();
    }

    public static SendFeedbackReplyInteractor sendFeedbackReplyInteractorFor(ViewModelCImpl impl) {
      return impl.sendFeedbackReplyInteractor();
    }

    public static SagasuContentsContainerInteractor sagasuContentsContainerInteractorFor(
        ViewModelCImpl impl) {
      return impl.sagasuContentsContainerInteractor();
    }

    public static SelfRecipeInteractor selfRecipeInteractorFor(ViewModelCImpl impl) {
      return impl.selfRecipeInteractor();
    }

    public static SelfTsukurepoInteractor selfTsukurepoInteractorFor(ViewModelCImpl impl) {
      return impl.selfTsukurepoInteractor();
    }

    public static SelfRecipePaging selfRecipePagingFor(ViewModelCImpl impl) {
      return impl.selfRecipePaging();
    }

    public static SubfolderEditInteractor subfolderEditInteractorFor(ViewModelCImpl impl) {
      return impl.subfolderEditInteractor();
    }

    public static SubfolderRecipesInteractor subfolderRecipesInteractorFor(ViewModelCImpl impl) {
      return impl.subfolderRecipesInteractor();
    }

    /**
     * The Apollo client and TofuImage factory are whatever the singleton component's providers
     * return. The casts give those values their declared types; a provider bound to a different
     * type fails with ClassCastException here, not at startup.
     */
    private ReceivedTsukureposListPaging receivedTsukureposListPaging() {
      return new ReceivedTsukureposListPaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private RecentRecipePaging recentRecipePaging() {
      // Uses a direct singleton accessor rather than a provider, so no cast is needed.
      return new RecentRecipePaging(SingletonCImpl.getPantryRecentRecipeDataStore(singletonCImpl));
    }

    private RecipeReportInteractor recipeReportInteractor() {
      return new RecipeReportInteractor((RecipeStatsDataStore) SingletonCImpl.accessBindRecipeStatsDataStoreProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerInteractor sagasuContentsContainerInteractor() {
      // All three dependencies are resolved on every call. Their order must match the
      // SagasuContentsContainerInteractor constructor's parameter order.
      return new SagasuContentsContainerInteractor(SingletonCImpl.accessPantryDeviceBannerDataStore(singletonCImpl),
          SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl),
          (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
    }

    private SelfRecipeInteractor selfRecipeInteractor() {
      return new SelfRecipeInteractor((RecipeNotificationDataStore) SingletonCImpl.accessBindRecipeNotificationDataStoreProvider(singletonCImpl).get());
    }

    private SelfRecipePaging selfRecipePaging() {
      return new SelfRecipePaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    private SelfTsukurepoInteractor selfTsukurepoInteractor() {
      return new SelfTsukurepoInteractor((TsukurepoNotificationDataStore) SingletonCImpl.accessBindTsukurepoNotificationDataStoreProvider(singletonCImpl).get());
    }

    private SendFeedbackReplyInteractor sendFeedbackReplyInteractor() {
      // Takes the data store through an accessor, with no cast, unlike the provider-backed
      // dependencies.
      return new SendFeedbackReplyInteractor(SingletonCImpl.accessPantryTsukurepoReplyDataStore(singletonCImpl));
    }

    private ServiceListInteractor serviceListInteractor() {
      return new ServiceListInteractor(SingletonCImpl.accessPantryServiceListDataStore(singletonCImpl),
          (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
    }

    private SubfolderEditInteractor subfolderEditInteractor() {
      return new SubfolderEditInteractor((TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl));
    }

    private SubfolderRecipesInteractor subfolderRecipesInteractor() {
      // Shares the subfolders data store accessor with subfolderEditInteractor() and
      // subfolderSelectionInteractor(). Each call fetches it again.
      return new SubfolderRecipesInteractor((MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl));
    }

    private SubfolderRecipesPaging subfolderRecipesPaging() {
      // Five dependencies, passed in constructor parameter order. Three come from accessors and
      // two from providers with casts.
      return new SubfolderRecipesPaging(SingletonCImpl.getPantryMyfolderSubfolderRecipesDataStore(singletonCImpl),
          SingletonCImpl.getPantryMyfolderSubfolderRecipeSearchDataStore(singletonCImpl),
          (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(),
          SingletonCImpl.accessMyfolderRecipeSearchUseCaseImpl(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private SubfolderSelectionInteractor subfolderSelectionInteractor() {
      return new SubfolderSelectionInteractor((MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(),
          SingletonCImpl.getPantryMyfolderSubfoldersDataStore(singletonCImpl),
          SingletonCImpl.getPantryMyfolderSubfolderRecipesDataStore(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private TsukurepoPaging tsukurepoPaging() {
      return new TsukurepoPaging((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private VisitedHistoryInteractor visitedHistoryInteractor() {
      // Mixes a bound data store with the Apollo client. Both casts fail at call time if the
      // bindings change type.
      return new VisitedHistoryInteractor((VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(singletonCImpl).get(),
          (ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get());
    }

    /**
     * Private, so only code inside the enclosing class can create this component. The three fields
     * are assigned before initialize(), so anything it builds already sees the singleton and
     * activity-retained components.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelInitializerParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Kept so objects built later in this scope can use the same handle passed to initialize().
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelInitializerParam);

    }

    /**
     * No ViewModel here uses assisted construction, so the map is always empty. It is immutable,
     * and callers cannot add to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Keys are class names; the wrapping map resolves them to classes.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call, with exactly 27 entries, one per provider field.
      // builderWithExpectedSize(27) should track that count. Guava's build() throws
      // IllegalArgumentException if two entries share a key. Each provider is cast to raw Provider
      // because a typed provider of one ViewModel is not a Provider<ViewModel>, so the cast is
      // unchecked. A new ViewModel needs its field, its setup in initialize(), an entry here and a
      // larger expected size. Entries run alphabetically by simple class name.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, ((Provider) followRelationsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, ((Provider) hozonViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, ((Provider) kitchenReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, ((Provider) myRecipesSearchViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, ((Provider) myRecipesTabViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, ((Provider) myfolderCategoriesAndRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, ((Provider) myfolderRecipeSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, ((Provider) myfolderViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, ((Provider) otherRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, ((Provider) otherTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ((Provider) receivedTsukureposListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, ((Provider) recentRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, ((Provider) recipeDetailViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, ((Provider) recipeReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, ((Provider) sagasuContentsContainerViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, ((Provider) sagasuContentsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, ((Provider) selfRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, ((Provider) selfTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, ((Provider) sendFeedbackReplyViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ((Provider) serviceListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, ((Provider) subfolderEditViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, ((Provider) subfolderRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, ((Provider) subfolderSelectionViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, ((Provider) tsukurepoDetailsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, ((Provider) visitedHistoryViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_cookpadmain_cliptray_ClipTrayViewModel, ((Provider) clipTrayViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_details_HashtagDetailsViewModel, ((Provider) hashtagDetailsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_recipes_HashtagDetailsPopularRecipesViewModel, ((Provider) hashtagDetailsPopularRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_tsukurepos_HashtagDetailsTsukureposViewModel, ((Provider) hashtagDetailsTsukureposViewModelProvider)).build());
    }

    // Provider that picks what to build by its id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Holds all three component levels so whatever it builds can reach dependencies of any
       * scope.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;
            /**
             * Ids are positional. Renumbering or reordering the cases changes which class an
             * existing provider builds, so the id and the type T of each provider must be changed
             * together.
             * Fixed at construction and never changed; one SwitchingProvider instance always builds the
             * same kind of object.
             */
            private final int id;

      /**
       * The id must match one of the ids this component assigns in initialize().
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

        /**
         * Builds view models by numeric id. One provider class serves every view model type, and
         * the id decides which constructor runs.
         */

            // Creates the view model registered under this provider's id.
            @Override
            public T get() {
                // The id is fixed when the provider is made and picks exactly one view model: 0
                // builds FollowRelationsViewModel, 4 builds MyRecipesTabViewModel, 25 builds
                // VisitedHistoryViewModel. Only 0 through 25 are valid; any other value, such as
                // 26, ends in the default branch. Every call builds a new instance, so repeated
                // get() calls never share a view model.
                switch (id) {
                    case 0: // com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel
                    // The cast to T is unchecked because of erasure. If a provider is typed for a
                    // different class than its id builds, no error occurs here; the
                    // ClassCastException appears where the caller first uses the result as its
                    // declared type.
                    return (T) new FollowRelationsViewModel((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), ViewModelCImpl.followRelationsPagingOf(viewModelCImpl), ViewModelCImpl.followRelationsInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 1: // com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel
                    return (T) new HozonViewModel(ViewModelCImpl.hozonInteractorOf(viewModelCImpl), ViewModelCImpl.hozonPagingOf(viewModelCImpl));

                    case 2: // com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel
                    return (T) new KitchenReportViewModel(ViewModelCImpl.kitchenReportInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 3: // com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel
                    return (T) new MyRecipesSearchViewModel(ViewModelCImpl.myRecipesSearchPagingOf(viewModelCImpl), (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 4: // com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel
                    return (T) new MyRecipesTabViewModel(ViewModelCImpl.myRecipesTabInteractorOf(viewModelCImpl));

                    case 5: // com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel
                    return (T) new MyfolderCategoriesAndRecipesViewModel(ViewModelCImpl.myfolderCategoriesAndRecipesInteractorOf(viewModelCImpl), ViewModelCImpl.myfolderCategoriesAndRecipesPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 6: // com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel
                    return (T) new MyfolderRecipeSearchResultViewModel(ViewModelCImpl.myfolderRecipeSearchResultPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 7: // com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel
                    return (T) new MyfolderViewModel(ViewModelCImpl.myfolderInteractorOf(viewModelCImpl));

                    case 8: // com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel
                    return (T) new OtherRecipeViewModel(ViewModelCImpl.otherRecipePagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl), ViewModelCImpl.otherRecipeInteractorOf(viewModelCImpl));

                    case 9: // com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel
                    // This case and case 17 both take their paging object from tsukurepoPagingOf,
                    // so the other-user and self Tsukurepo lists are paged by the same kind of
                    // source.
                    return (T) new OtherTsukurepoViewModel(ViewModelCImpl.tsukurepoPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 10: // com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel
                    return (T) new ReceivedTsukureposListViewModel(ViewModelCImpl.receivedTsukureposListPagingOf(viewModelCImpl), ViewModelCImpl.receivedTsukureposListInteractorOf(viewModelCImpl));

                    case 11: // com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
                    return (T) new RecentRecipeViewModel(ViewModelCImpl.recentRecipePagingOf(viewModelCImpl));

                    case 12: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel
                    // Every view model that takes a SavedStateHandle gets it from
                    // savedStateHandleOf on the same ViewModelCImpl.
                    return (T) new RecipeDetailViewModel(ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 13: // com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel
                    return (T) new RecipeReportViewModel(ViewModelCImpl.recipeReportInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 14: // com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel
                    return (T) new SagasuContentsContainerViewModel(ViewModelCImpl.sagasuContentsContainerInteractorFor(viewModelCImpl));

                    case 15: // com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel
                    // Every dependency here comes from the singleton component, so this view model
                    // uses nothing scoped to the view model component.
                    return (T) new SagasuContentsViewModel((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get(), SingletonCImpl.accessAdViewDataStore(singletonCImpl), (ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(singletonCImpl).get());

                    case 16: // com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel
                    return (T) new SelfRecipeViewModel(ViewModelCImpl.selfRecipePagingFor(viewModelCImpl), ViewModelCImpl.selfRecipeInteractorFor(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());

                    case 17: // com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel
                    return (T) new SelfTsukurepoViewModel(ViewModelCImpl.tsukurepoPagingOf(viewModelCImpl), ViewModelCImpl.selfTsukurepoInteractorFor(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());

                    case 18: // com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel
                    return (T) new SendFeedbackReplyViewModel(ViewModelCImpl.savedStateHandleOf(viewModelCImpl), ViewModelCImpl.sendFeedbackReplyInteractorFor(viewModelCImpl));

                    case 19: // com.torvera.android.activities.viper.servicelist.ServiceListViewModel
                    return (T) new ServiceListViewModel(ViewModelCImpl.serviceListInteractorFor(viewModelCImpl));

                    case 20: // com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel
                    return (T) new SubfolderEditViewModel(ViewModelCImpl.subfolderEditInteractorFor(viewModelCImpl));

                    case 21: // com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel
                    return (T) new SubfolderRecipesViewModel(ViewModelCImpl.subfolderRecipesPagingOf(viewModelCImpl), ViewModelCImpl.subfolderRecipesInteractorFor(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 22: // com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel
                    return (T) new SubfolderSelectionViewModel(ViewModelCImpl.subfolderSelectionInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 23: // com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel
                    // TsukurepoDetailsViewModel takes no dependencies, so this case does not touch
                    // either component.
                    return (T) new TsukurepoDetailsViewModel();

                    case 25: // com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel
                    return (T) new VisitedHistoryViewModel(ViewModelCImpl.visitedHistoryInteractorOf(viewModelCImpl));

                    case 26: // com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel
                    return (T) new ClipTrayViewModel(new ClipTrayInteractor(SingletonCImpl.accessClipRepositoryImpl(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.getStoreReviewRequestUseCaseImpl(singletonCImpl), SingletonCImpl.accessSharedPreferenceStoreReviewRequestDataStore(singletonCImpl)));

                    case 27: // com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsViewModel
                    return (T) new HashtagDetailsViewModel(ViewModelCImpl.hashtagDetailsInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 28: // com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesViewModel
                    return (T) new HashtagDetailsPopularRecipesViewModel(ViewModelCImpl.hashtagDetailsPopularRecipesPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    case 29: // com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposViewModel
                    return (T) new HashtagDetailsTsukureposViewModel(ViewModelCImpl.hashtagDetailsTsukureposPagingOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));

                    // An id outside 0–25 throws AssertionError carrying the bad id, so a wrong
                    // number fails on the first get() rather than returning null.
                    default: throw new AssertionError(id);
                }
            }
    }

    /**
     * Builds view models and the per-view-model objects they depend on. Application-wide values
     * are taken from singletonCImpl, and every view model built here shares this instance's state.
     */

        /**
         * Each view model built in the switch has one entry here, 26 in all. Every key is held as
         * a fully qualified class name string rather than a Class object, so building the keys
         * does not load the view model classes.
         */
        public static final class LazyClassKeyProvider {
            /**
             * Each string must match its class's fully qualified name exactly. Moving or renaming
             * a view model without updating its string leaves that class without a matching key.
             */
            static String com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel = "com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel = "com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel = "com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel = "com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel";

            static String com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel = "com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel = "com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel";

            static String com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel = "com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel";

            static String com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel = "com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel";

            static String com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel = "com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel = "com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel";

            static String com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel = "com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel";

            static String com_torvera_android_activities_viper_cookpadmain_cliptray_ClipTrayViewModel = "com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel";

            static String com_torvera_android_activities_viper_servicelist_ServiceListViewModel = "com.torvera.android.activities.viper.servicelist.ServiceListViewModel";

            static String com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel = "com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel = "com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel";

            static String com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel = "com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel";

            static String com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel = "com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel";

            static String com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel = "com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel";

            static String com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel = "com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel";

            static String com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel = "com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel";

            static String com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel = "com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel";

            static String com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel = "com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel";

            static String com_torvera_android_activities_hashtagdetails_viper_details_HashtagDetailsViewModel = "com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsViewModel";

            static String com_torvera_android_activities_hashtagdetails_viper_recipes_HashtagDetailsPopularRecipesViewModel = "com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesViewModel";

            static String com_torvera_android_activities_hashtagdetails_viper_tsukurepos_HashtagDetailsTsukureposViewModel = "com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposViewModel";

            static String com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel = "com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel";

            static String com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel";

            static String com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel";

            static String com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel";

            static String com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel";
        }
  }

    /**
     * Holds the bindings scoped to one activity. Its view models, routings and presenters are
     * built from this activity, from activityRetainedCImpl and from the singleton component.
     */
    public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {
        private Provider<ForceUpdateViewModel.Factory> factoryProvider;

        /**
         * This provider is typed as Object, so callers of factoryProvider2Of get a raw Provider and
         * must cast whatever it yields to the type they expect.
         */
        private Provider<Object> factoryProvider2;

        private Provider<SelectMediaViewModel.Factory> factoryProvider3;

        /**
         * This provider must be assigned before any method that calls get() on it runs. While it
         * is null, building a NavigationController or a GooglePlaySubscriptionInteractor throws
         * NullPointerException.
         */
        private Provider<FragmentActivity> provideFragmentActivityProvider;
    /**
     * These provider fields are read only when a ViewModelFactoryProvider method below is called,
     * so they must be assigned before any of those methods runs.
     */
    private Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;

        private Provider<SeriousMessageViewModel> seriousMessageViewModelProvider;

        private Provider<SupportTicketDetailViewModel> supportTicketDetailViewModelProvider;

        private Provider<SupportTicketListViewModel> supportTicketListViewModelProvider;

        private Provider<Walkthrough202204ViewModel> walkthrough202204ViewModelProvider;

        /**
         * This is a self-reference to this same instance.
         * Kept as a field so child builders get the same instance that owns the activity-scoped state.
         * This self-reference is handed to child builders and providers as their activity component.
         */
        private final ActivityCImpl activityCImpl = this;
    /**
     * Parent component. Every SingletonCImpl accessor below receives it explicitly, because those
     * accessors are static.
     * The parent links and the activity are final, so every object built by this component sees
     * the same singleton, retained component and activity.
     */
    private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component serves. Routings, the validator and some interactors hold it, so
     * none of them should outlive the activity.
     */
    private final Activity activity;

        // Overload with an ignored marker argument; delegates to the primary constructor.
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Returns the activity this component was built for, which is the same object every time.
         */
        public static Activity activityOf(ActivityCImpl impl) {
            return impl.activity;
        }

        /**
         * A new NavigationController is built on every call, from whatever the FragmentActivity
         * provider yields at that moment.
         */
        private NavigationController activityNavigationControllerNavigationController() {
            return NavigationActivityModule_ProvideNavigationControllerFactory.provideNavigationController(provideFragmentActivityProvider.get());
        }

        private AppCompatActivity appCompatActivity() {
            return ActivityModule_ProvideActivityFactory.provideActivity(activity);
        }

        /**
         * Returns the raw Object-typed provider. Callers receive no compile-time type check on
         * what it produces.
         */
        public static Provider factoryProvider2Of(ActivityCImpl impl) {
            return impl.factoryProvider2;
        }

        public static NavigationController activityNavigationControllerOf(ActivityCImpl impl) {
            return impl.activityNavigationControllerNavigationController();
        }

        /**
         * Each call builds a new presenter with its own new routing, so two calls never share a
         * presenter or a routing.
         */
        private TorveraMainPresenter torveraMainPresenter() {
            TorveraMainContract.View view = view10();
            TorveraMainRouting routing = torveraMainRouting();
            TorveraAccount account = (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get();
            ServerSettings settings = (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNullFromProvides(context);
            return new TorveraMainPresenter(view, routing, account, settings, context);
        }

        /**
         * Each call builds a new routing. The activity passed in is the one this component was
         * created with.
         */
        private TorveraMainRouting torveraMainRouting() {
            return new TorveraMainRouting(activity, navigationController(), startupDialogRouting(),
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(),
                    (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
        }

        /**
         * Each call builds a separate interactor, so two callers never share one instance.
         */
        public static GooglePlaySubscriptionInteractor googlePlaySubscriptionInteractorOf(ActivityCImpl impl) {
            return impl.googlePlaySubscriptionInteractor();
        }

        public static VisitedHistoryLogger visitedHistoryLoggerOf(ActivityCImpl impl) {
            return impl.visitedHistoryLogger();
        }

        /**
         * A new routing is built on every call, so each caller has its own instance.
         */
        private ForceUpdateRouting forceUpdateRouting() {
            return new ForceUpdateRouting((ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
                    navigationController());
        }

        /**
         * Each call builds a new interactor and a new subscription logger for it. Calling this
         * also calls get() on provideFragmentActivityProvider, which must already be assigned.
         */
        private GooglePlaySubscriptionInteractor googlePlaySubscriptionInteractor() {
            return new GooglePlaySubscriptionInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
                    SingletonCImpl.subscriptionsDataStoreOf(singletonCImpl), provideFragmentActivityProvider.get(),
                    SingletonCImpl.getPantryOrderCodeDataStore(singletonCImpl), SingletonCImpl.purchaseDataStoreOf(singletonCImpl),
                    (AccountMergeApiClient) SingletonCImpl.getProvideAccountMergeApiClientProvider(singletonCImpl).get(), googlePlaySubscriptionLogger(),
                    (PsLPPushNotificationScheduleDataStore) SingletonCImpl.accessBindPsLPPushNotificationScheduleDataStoreProvider(singletonCImpl).get(),
                    (LogSessionProvider) SingletonCImpl.getInternalLogSessionProvider(singletonCImpl).get());
        }

        private GooglePlaySubscriptionLogger googlePlaySubscriptionLogger() {
            return GooglePlaySubscriptionModule_Companion_BindSubscriptionLoggerFactory.bindSubscriptionLogger(paymentLogger());
        }

        /**
         * The presenter gets its own new interactor from googlePlaySubscriptionInteractor(),
         * separate from any instance returned by googlePlaySubscriptionInteractorOf.
         */
        private GooglePlaySubscriptionContract.Presenter googlePlaySubscriptionRestorePresenterPresenter() {
            return GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory.providePresenter(activity,
                    googlePlaySubscriptionInteractor(), googlePlaySubscriptionRouting());
        }

        private GooglePlaySubscriptionRouting googlePlaySubscriptionRouting() {
            return new GooglePlaySubscriptionRouting(activity, navigationController(),
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(),
                    (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
        }

    /**
     * Activity-level component. Objects needing the current activity are built here from the
     * activity field. App-wide ones come from singletonCImpl. No method caches its result, so every
     * call builds a new object graph.
     */

    /**
     * Field injection for an activity that receives only a routing. It returns the same instance
     * it was given.
     */
    private SubfolderSelectionActivity injectSubfolderSelectionActivity2(
        SubfolderSelectionActivity instance) {
      SubfolderSelectionActivity_MembersInjector.injectRouting(instance, subfolderSelectionRouting());
      return instance;
    }

    private UpdateNoticeActivity injectUpdateNoticeActivity2(UpdateNoticeActivity instance) {
      // Both factories come from singleton providers through get(). The cast narrows the
      // provider's result to the type the injector expects.
      UpdateNoticeActivity_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
      UpdateNoticeActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets every injected member before returning the same instance. Most values come from
     * singleton providers. The interactor, the event log and the merging use case are built on the
     * spot, so each injection gets its own.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectAppInfoUseCase(instance, (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppVersion(instance, (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectInteractor(instance, splashScreenInteractor());
      SplashScreenActivity_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppActivityResultContractFactory(instance, (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      SplashScreenActivity_MembersInjector.injectDeepLinkNavigationEventLog(instance, SingletonCImpl.accessDeepLinkNavigationEventLog(singletonCImpl));
      SplashScreenActivity_MembersInjector.injectAccountMergingAuthorizationCodeUseCase(instance, SingletonCImpl.accessAccountMergingAuthorizationCodeUseCaseImpl(singletonCImpl));
      return instance;
    }

    /**
     * Sets every injected member of the main screen. The presenter is built here with its own
     * routing; the data stores are built on each injection, the rest come from singleton providers.
     */
    private TorveraMainActivity injectTorveraMainActivity2(TorveraMainActivity instance) {
      TorveraMainActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectAppInfoUseCase(instance, (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectAppInitializationRepository(instance, (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectAppSubFragmentFactory(instance, (AppSubFragmentFactory) SingletonCImpl.accessAppSubFragmentFactoryProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectAppVersion(instance, (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectGooglePlayPaymentStatusDataStore(instance, SingletonCImpl.accessPantryGooglePlayPaymentStatusDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectInAppNotificationDataStore(instance, SingletonCImpl.accessPantryInAppNotificationDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectNotificationConfirmedHistoryDataStore(instance, SingletonCImpl.accessSharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectOshiboriManager(instance, (OshiboriManager) SingletonCImpl.getOshiboriManagerProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectPresenter(instance, torveraMainPresenter());
      TorveraMainActivity_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectSavedRecipeDialogShowStatusDataStore(instance, SingletonCImpl.accessSharedPreferenceSavedRecipeDialogShowStatusDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectStoreReviewRequestDataStore(instance, SingletonCImpl.accessSharedPreferenceStoreReviewRequestDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectStoreReviewRequestUseCase(instance, SingletonCImpl.getStoreReviewRequestUseCaseImpl(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectSubscriptionReceiptDataStore(instance, SingletonCImpl.accessPantrySubscriptionReceiptDataStore(singletonCImpl));
      TorveraMainActivity_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectTrackingIdManager(instance, (TrackingIdManager) SingletonCImpl.accessTrackingIdManagerProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectUpdatePushNotificationTokenUseCase(instance, (UpdatePushNotificationTokenUseCase) SingletonCImpl.getBindUpdatePushNotificationTokenUseCaseProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectUserAgent(instance, (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
      TorveraMainActivity_MembersInjector.injectVisitedHistoryLogger(instance, visitedHistoryLogger());
      return instance;
    }

    private GooglePlaySubscriptionRestoreActivity injectGooglePlaySubscriptionRestoreActivity2(GooglePlaySubscriptionRestoreActivity instance) {
      GooglePlaySubscriptionRestoreActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      GooglePlaySubscriptionRestoreActivity_MembersInjector.injectPresenter(instance, googlePlaySubscriptionRestorePresenterPresenter());
      return instance;
    }

    private GooglePlaySubscriptionWebViewActivity injectGooglePlaySubscriptionWebViewActivity2(GooglePlaySubscriptionWebViewActivity instance) {
      GooglePlaySubscriptionWebViewActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      GooglePlaySubscriptionWebViewActivity_MembersInjector.injectPresenter(instance, GooglePlaySubscriptionWebViewModule_ProvidePresenterFactory.providePresenter(activity, googlePlaySubscriptionInteractor(), googlePlaySubscriptionRouting()));
      return instance;
    }

    private PostTsukurepoVideoPreviewActivity injectPostTsukurepoVideoPreviewActivity2(PostTsukurepoVideoPreviewActivity instance) {
      PostTsukurepoVideoPreviewActivity_MembersInjector.injectPresenter(instance, postTsukurepoVideoPreviewPresenter());
      PostTsukurepoVideoPreviewActivity_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SendFeedbackActivity injectSendFeedbackActivity2(SendFeedbackActivity instance) {
      SendFeedbackActivity_MembersInjector.injectPresenter(instance, sendFeedbackPresenter());
      SendFeedbackActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SendFeedbackActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SendFeedbackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSendFeedbackViewModel());
      SendFeedbackActivity_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SendFeedbackInteractor sendFeedbackInteractor() {
      return new SendFeedbackInteractor(SingletonCImpl.getPantryPostTsukurepoDataStore(singletonCImpl), (TsukurepoNotificationDataStore) SingletonCImpl.accessBindTsukurepoNotificationDataStoreProvider(singletonCImpl).get(), SingletonCImpl.accessPantryAutoCompleteHashtagDataStore(singletonCImpl), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.accessSharedPreferenceStoreReviewRequestDataStore(singletonCImpl), SingletonCImpl.getStoreReviewRequestUseCaseImpl(singletonCImpl), (OnboardingFlagsDataStore) SingletonCImpl.accessBindOnboardingFlagsDataStoreProvider(singletonCImpl).get(), SingletonCImpl.accessPantryTsukurepoPartySuggestedHashtagsDataStore(singletonCImpl), activity);
    }

    private SendFeedbackPresenter sendFeedbackPresenter() {
      return new SendFeedbackPresenter(view5(), sendFeedbackInteractor(), sendFeedbackRouting(), activity);
    }

    private WalkthroughActivity injectWalkthroughActivity2(WalkthroughActivity instance) {
      WalkthroughActivity_MembersInjector.injectPresenter(instance, new WalkthroughPresenter(new WalkthroughRouting(appCompatActivity())));
      return instance;
    }

    /**
     * The login presenter is built on each injection with its own interactor and routing.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(LoginModule_Companion_ProvideViewFactory.provideView(activity),
          new LoginInteractor(SingletonCImpl.accessAccountMergingSignedPasswordLoginUseCaseImpl(singletonCImpl)),
          new LoginRouting(activity, navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get()));
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    private InGracePeriodNotificationActivity injectInGracePeriodNotificationActivity2(InGracePeriodNotificationActivity instance) {
      InGracePeriodNotificationActivity_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      InGracePeriodNotificationActivity_MembersInjector.injectNotificationConfirmedHistoryDataStore(instance, SingletonCImpl.accessSharedPreferenceGracePeriodNotificationConfirmedHistoryDataStore(singletonCImpl));
      return instance;
    }

    private UsagePeriodCouponLaunchDialogActivity injectUsagePeriodCouponLaunchDialogActivity2(UsagePeriodCouponLaunchDialogActivity instance) {
      UsagePeriodCouponLaunchDialogActivity_MembersInjector.injectPresenter(instance, new UsagePeriodCouponLaunchDialogPresenter(new UsagePeriodCouponLaunchDialogRouting(appCompatActivity())));
      return instance;
    }

    private BirthOfMonthRegistrationDialogActivity injectBirthOfMonthRegistrationDialogActivity2(BirthOfMonthRegistrationDialogActivity instance) {
      BirthOfMonthRegistrationDialogActivity_MembersInjector.injectPresenter(instance, new BirthOfMonthRegistrationDialogPresenter(
          BirthOfMonthRegistrationDialogModule_Companion_ProvideViewFactory.provideView(activity),
          new BirthOfMonthRegistrationDialogInteractor(SingletonCImpl.accessSharedPreferenceBirthOfMonthDataStore(singletonCImpl)),
          new BirthOfMonthRegistrationDialogRouting(activity, navigationController())));
      return instance;
    }

    private KitchenDescriptionEditActivity injectKitchenDescriptionEditActivity2(KitchenDescriptionEditActivity instance) {
      KitchenDescriptionEditActivity_MembersInjector.injectKitchensDataStore(instance, SingletonCImpl.accessPantryKitchensDataStore(singletonCImpl));
      return instance;
    }

    private SeriousMessageActivity injectSeriousMessageActivity2(SeriousMessageActivity instance) {
      SeriousMessageActivity_MembersInjector.injectPresenter(instance, seriousMessagePresenter());
      SeriousMessageActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSeriousMessageViewModel());
      return instance;
    }

    private BookmarkTagSelectionActivity injectBookmarkTagSelectionActivity2(BookmarkTagSelectionActivity instance) {
      BookmarkTagSelectionActivity_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      BookmarkTagSelectionActivity_MembersInjector.injectBus(instance, EventBus.getInstance());
      BookmarkTagSelectionActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private OshiboriActivity injectOshiboriActivity2(OshiboriActivity instance) {
      OshiboriActivity_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      OshiboriActivity_MembersInjector.injectOshiboriManager(instance, (OshiboriManager) SingletonCImpl.getOshiboriManagerProvider(singletonCImpl).get());
      OshiboriActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      OshiboriActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      OshiboriActivity_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      ForceUpdateActivity_MembersInjector.injectRouting(instance, forceUpdateRouting());
      return instance;
    }

    private KitchenSettingActivity injectKitchenSettingActivity2(KitchenSettingActivity instance) {
      KitchenSettingActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      KitchenSettingActivity_MembersInjector.injectPresenter(instance, kitchenSettingPresenter());
      return instance;
    }

    private RecipeEditActivity injectRecipeEditActivity2(RecipeEditActivity instance) {
      RecipeEditActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      RecipeEditActivity_MembersInjector.injectPresenter(instance, recipeEditPresenter());
      return instance;
    }

    private RecipeSearchActivity injectRecipeSearchActivity2(RecipeSearchActivity instance) {
      RecipeSearchActivity_MembersInjector.injectPresenter(instance, recipeSearchPresenter());
      return instance;
    }

    private SelectAlbumImageActivity injectSelectAlbumImageActivity2(SelectAlbumImageActivity instance) {
      SelectAlbumImageActivity_MembersInjector.injectPresenter(instance, selectAlbumImagePresenter());
      SelectAlbumImageActivity_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SelectMediaActivity injectSelectMediaActivity2(SelectMediaActivity instance) {
      SelectMediaActivity_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
      SelectMediaActivity_MembersInjector.injectPresenter(instance, selectMediaPresenter());
      SelectMediaActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private SendFeedbackReplyActivity injectSendFeedbackReplyActivity2(SendFeedbackReplyActivity instance) {
      SendFeedbackReplyActivity_MembersInjector.injectRouting(instance, sendFeedbackReplyRouting());
      return instance;
    }

    /**
     * The user agent comes from a provider. Both data stores are obtained through separate
     * singleton accessors on every injection.
     */
    private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      VideoPlayerActivity_MembersInjector.injectUserAgent(instance, (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
      VideoPlayerActivity_MembersInjector.injectVideosDataStore(instance, SingletonCImpl.accessPantryVideosDataStore(singletonCImpl));
      VideoPlayerActivity_MembersInjector.injectVideoPlayCountsDataStore(instance, SingletonCImpl.accessPantryVideoPlayCountsDataStore(singletonCImpl));
      return instance;
    }

    /**
     * The presenter built here carries its own interactor and routing. Nothing is shared with
     * other presenters built by this component.
     */
    private SupportTicketCreateActivity injectSupportTicketCreateActivity2(
        SupportTicketCreateActivity instance) {
      SupportTicketCreateActivity_MembersInjector.injectPresenter(instance, supportTicketCreatePresenter());
      SupportTicketCreateActivity_MembersInjector.injectAppVersion(instance, (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
      SupportTicketCreateActivity_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.accessPremiumServicePaymentRepository(singletonCImpl));
      return instance;
    }

    private UserNameEditActivity injectUserNameEditActivity2(UserNameEditActivity instance) {
      UserNameEditActivity_MembersInjector.injectUsersDataStore(instance, SingletonCImpl.accessPantryUsersDataStore(singletonCImpl));
      return instance;
    }

    /**
     * The view-model factory is set before the presenter. Both are built freshly for this
     * instance.
     */
    private SupportTicketDetailActivity injectSupportTicketDetailActivity2(
        SupportTicketDetailActivity instance) {
      SupportTicketDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSupportTicketDetailViewModel());
      SupportTicketDetailActivity_MembersInjector.injectPresenter(instance, supportTicketDetailPresenter());
      return instance;
    }

    /**
     * Routing and view-model factory are created per injection. Another call would produce
     * different objects.
     */
    private Walkthrough202204Activity injectWalkthrough202204Activity2(
        Walkthrough202204Activity instance) {
      Walkthrough202204Activity_MembersInjector.injectViewModelFactoryProvider(instance, viewModelFactoryProviderOfWalkthrough202204ViewModel());
      Walkthrough202204Activity_MembersInjector.injectRouting(instance, walkthrough202204Routing());
      return instance;
    }

    /**
     * The presenter is injected first, then the view-model factory. Each comes from its own
     * builder call.
     */
    private SupportTicketListActivity injectSupportTicketListActivity2(
        SupportTicketListActivity instance) {
      SupportTicketListActivity_MembersInjector.injectPresenter(instance, supportTicketListPresenter());
      SupportTicketListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSupportTicketListViewModel());
      return instance;
    }

    /**
     * Tied to the activity field, so a new validator is made for every RecipeEditInteractor.
     */
    private RecipeValidator recipeValidator() {
      return new RecipeValidator(activity);
    }

    /**
     * Produced from the activity every time. An interactor built later therefore sees the
     * activity's state as of that call.
     */
    private RecipeSearchActivityInput recipeSearchActivityInput() {
      return RecipeSearchModule_Companion_ProvideActivityInputFactory.provideActivityInput(activity);
    }

    /**
     * The constructor order is input, account, then six search data stores or repositories. A
     * parameter change must be matched here argument for argument.
     */
    private RecipeSearchInteractor recipeSearchInteractor() {
      return new RecipeSearchInteractor(recipeSearchActivityInput(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessAggregatedHashtagSearchWordsDataStore(singletonCImpl), SingletonCImpl.accessRoomSearchHistoryDataStore(singletonCImpl), SingletonCImpl.accessAggregatedHashtagRecipesSearchDataStore(singletonCImpl), SingletonCImpl.accessRoomMyRecipesSearchHistoryDataStore(singletonCImpl), SingletonCImpl.accessRoomTsukurepoSearchHistoryDataStore(singletonCImpl), SingletonCImpl.accessRoomMyfolderSearchHistoryDataStore(singletonCImpl));
    }

    /**
     * Presenter, interactor and routing are built in one go. The routing gets its own
     * NavigationController call.
     */
    private RecipeSearchPresenter recipeSearchPresenter() {
      return new RecipeSearchPresenter(view3(), recipeSearchInteractor(), recipeSearchRouting());
    }

    private SubfolderSelectionRouting subfolderSelectionRouting() {
      return new SubfolderSelectionRouting(activity, navigationController());
    }

    private SelectMediaInteractor selectMediaInteractor() {
      return new SelectMediaInteractor(SingletonCImpl.accessMediaStoreLocalMediaDataStore(singletonCImpl));
    }

    /**
     * view() has no number suffix, unlike the view2()…view11() builders used by the other
     * presenters.
     */
    private KitchenSettingPresenter kitchenSettingPresenter() {
      return new KitchenSettingPresenter(view(), kitchenSettingInteractor(), kitchenSettingRouting());
    }

    /**
     * LoginCustomTabs comes from a singleton provider. The two data stores come from plain
     * accessors.
     */
    private SplashScreenInteractor splashScreenInteractor() {
      return new SplashScreenInteractor(SingletonCImpl.accessSharedPreferenceSplashScreenConditionDataStore(singletonCImpl), SingletonCImpl.accessSharedPreferenceAppInfoDataStore(singletonCImpl), (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
    }

    /**
     * Building the interactor also creates a RecipeValidator bound to the activity.
     */
    private RecipeEditPresenter recipeEditPresenter() {
      return new RecipeEditPresenter(view2(), recipeEditInteractor(), recipeEditRouting());
    }

    private RecipeEditInteractor recipeEditInteractor() {
      // Seven arguments in constructor order: the validator is last, and the notification data
      // store is the only one read through a provider.
      return new RecipeEditInteractor(SingletonCImpl.getPantryRecipesDataStore(singletonCImpl), (RecipeNotificationDataStore) SingletonCImpl.accessBindRecipeNotificationDataStoreProvider(singletonCImpl).get(), SingletonCImpl.accessPantryStepsDataStore(singletonCImpl), SingletonCImpl.accessPantryIngredientsDataStore(singletonCImpl), SingletonCImpl.accessPantryTitleToIngredientsDataStore(singletonCImpl), SingletonCImpl.getPantryParsedIngredientsDataStore(singletonCImpl), recipeValidator());
    }

    private SelectAlbumImagePresenter selectAlbumImagePresenter() {
      return new SelectAlbumImagePresenter(view4(), selectAlbumImageInteractor(), selectAlbumImageRouting());
    }

    /**
     * This presenter takes only a routing and no view or interactor.
     */
    private PostTsukurepoVideoPreviewPresenter postTsukurepoVideoPreviewPresenter() {
      return new PostTsukurepoVideoPreviewPresenter(postTsukurepoVideoPreviewRouting());
    }

    private PostTsukurepoVideoPreviewRouting postTsukurepoVideoPreviewRouting() {
      return new PostTsukurepoVideoPreviewRouting(navigationController());
    }

    private PaymentLogger paymentLogger() {
      // The logger gets the application-level context from the singleton component, not the
      // activity field.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
      Preconditions.checkNotNullFromProvides(context);
      return new PaymentLogger(context);
    }

    private SendFeedbackRouting sendFeedbackRouting() {
      return new SendFeedbackRouting(activity, navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SendFeedbackReplyRouting sendFeedbackReplyRouting() {
      return new SendFeedbackReplyRouting(navigationController());
    }

    private KitchenSettingRouting kitchenSettingRouting() {
      return new KitchenSettingRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private KitchenSettingInteractor kitchenSettingInteractor() {
      // Account and image factory come from singleton providers. The two data stores are fetched
      // through accessors.
      return new KitchenSettingInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessPantryUsersDataStore(singletonCImpl), SingletonCImpl.accessPantryKitchensDataStore(singletonCImpl), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private RecipeEditRouting recipeEditRouting() {
      // Each call to this routing reads both factories from their providers again.
      return new RecipeEditRouting(activity, navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SelectAlbumImageRouting selectAlbumImageRouting() {
      return new SelectAlbumImageRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    /**
     * The second argument is always Optional.empty() here. The provider therefore never receives
     * an alternative controller from this component. Each call asks the provider again, and this
     * class keeps no instance of its own.
     */
    private NavigationController navigationController() {
      return ActivityModule_Companion_ProvideNavigationControllerFactory.provideNavigationController(activityNavigationControllerNavigationController(), Optional.empty());
    }

    private RecipeSearchRouting recipeSearchRouting() {
      return new RecipeSearchRouting(activity, navigationController());
    }

    private SelectMediaRouting selectMediaRouting() {
      return new SelectMediaRouting(navigationController());
    }

    private SelectMediaPresenter selectMediaPresenter() {
      return new SelectMediaPresenter(view11(), selectMediaInteractor(), selectMediaRouting());
    }

    private SelectAlbumImageInteractor selectAlbumImageInteractor() {
      // Depends only on the activity, not on any singleton binding.
      return new SelectAlbumImageInteractor(activity);
    }

    private SupportTicketDetailInteractor supportTicketDetailInteractor() {
      // The same repository accessor feeds SeriousMessageInteractor as well. Whether both calls
      // return one object is decided by SingletonCImpl.
      return new SupportTicketDetailInteractor(SingletonCImpl.accessPantrySupportTicketDataStore(singletonCImpl), SingletonCImpl.accessPantrySupportTicketCommentDataStore(singletonCImpl), SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl));
    }

    private SeriousMessageRouting seriousMessageRouting() {
      return new SeriousMessageRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SeriousMessagePresenter seriousMessagePresenter() {
      return new SeriousMessagePresenter(view6(), seriousMessageInteractor(), seriousMessageRouting());
    }

    private SeriousMessageInteractor seriousMessageInteractor() {
      return new SeriousMessageInteractor(SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl));
    }

    private SupportTicketCreateRouting supportTicketCreateRouting() {
      // ServerSettings and AppDestinationFactory come from providers, in that order after the
      // controller.
      return new SupportTicketCreateRouting(activity, navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SupportTicketCreatePresenter supportTicketCreatePresenter() {
      return new SupportTicketCreatePresenter(view7(), supportTicketCreateInteractor(), supportTicketCreateRouting());
    }

    private SupportTicketCreateInteractor supportTicketCreateInteractor() {
      return new SupportTicketCreateInteractor(SingletonCImpl.accessPantrySupportTicketDataStore(singletonCImpl));
    }

    /**
     * Each startup dialog provider is built on appCompatActivity() rather than the plain activity
     * field.
     */
    private NotificationPermissionPreDialog.Provider provider() {
      return new NotificationPermissionPreDialog.Provider(appCompatActivity(), SingletonCImpl.accessSharedPreferenceNotificationPermissionPreDialogDataStore(singletonCImpl));
    }

    private UpdateNoticeStartupDialog.Provider provider2() {
      return new UpdateNoticeStartupDialog.Provider(appCompatActivity(), SingletonCImpl.getUpdateNoticeUseCaseImpl(singletonCImpl));
    }

    /**
     * Takes three singleton-provided objects besides the use case, in constructor order.
     */
    private RemoteStartupDialog.Provider provider3() {
      return new RemoteStartupDialog.Provider(appCompatActivity(), SingletonCImpl.accessRemoteStartupDialogUseCaseImpl(singletonCImpl), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private PsIntroductionStartupDialog.Provider provider4() {
      return new PsIntroductionStartupDialog.Provider(appCompatActivity(), SingletonCImpl.accessPsIntroductionDialogUseCaseImpl(singletonCImpl), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private CallForRecipesStartupDialog.Provider provider5() {
      return new CallForRecipesStartupDialog.Provider(appCompatActivity(), SingletonCImpl.accessSharedPreferencesCallForRecipesStartupDialogDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * The five dialog providers are passed in a fixed positional order after the account.
     * Reordering the constructor parameters without matching this call would pass the wrong
     * provider types or fail to compile.
     */
    private StartupDialogRouting startupDialogRouting() {
      // Each providerN() call builds a new provider object, so this routing never shares them with
      // other routings.
      return new StartupDialogRouting((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), provider(), provider2(), provider3(), provider4(), provider5());
    }

    /**
     * Activity-level component: holds one Activity together with the singleton and retained parents
     * it was built from, and hands all three to the child builders it creates.
     */

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call. Each fragment component made from it shares these
      // three parents rather than getting copies.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is cached here. Each call goes back to the module factory with the current activity,
     * and the same holds for view2 through view11.
     */
    private KitchenSettingContract.View view() {
      return KitchenSettingModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private RecipeEditContract.View view2() {
      return RecipeEditModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private RecipeSearchContract.View view3() {
      return RecipeSearchModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SelectAlbumImageContract.View view4() {
      return SelectAlbumImageModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SendFeedbackContract.View view5() {
      return SendFeedbackModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SeriousMessageContract.View view6() {
      return SeriousMessageModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketCreateContract.View view7() {
      return SupportTicketCreateModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketDetailContract.View view8() {
      return SupportTicketDetailModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SupportTicketListContract.View view9() {
      return SupportTicketListModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private TorveraMainContract.View view10() {
      return TorveraMainModule_Companion_ProvideViewFactory.provideView(activity);
    }

    private SelectMediaContract.View view11() {
      return SelectMediaModule_Companion_ProvideViewFactory.provideView(activity);
    }

    /**
     * Wraps the field's current provider. If the field is reassigned later, factories already
     * handed out keep the provider they were given.
     */
    private ViewModelFactoryProvider<SendFeedbackViewModel> viewModelFactoryProviderOfSendFeedbackViewModel() {
      return new ViewModelFactoryProvider<>(sendFeedbackViewModelProvider);
    }

    private ViewModelFactoryProvider<SeriousMessageViewModel> viewModelFactoryProviderOfSeriousMessageViewModel() {
      return new ViewModelFactoryProvider<>(seriousMessageViewModelProvider);
    }

    private ViewModelFactoryProvider<SupportTicketDetailViewModel> viewModelFactoryProviderOfSupportTicketDetailViewModel() {
      return new ViewModelFactoryProvider<>(supportTicketDetailViewModelProvider);
    }

    private ViewModelFactoryProvider<SupportTicketListViewModel> viewModelFactoryProviderOfSupportTicketListViewModel() {
      return new ViewModelFactoryProvider<>(supportTicketListViewModelProvider);
    }

    private ViewModelFactoryProvider<Walkthrough202204ViewModel> viewModelFactoryProviderOfWalkthrough202204ViewModel() {
      return new ViewModelFactoryProvider<>(walkthrough202204ViewModelProvider);
    }

    /**
     * Builds a new logger on each call. The app settings are fetched from the singleton provider
     * at that moment, not when this component was created.
     */
    private VisitedHistoryLogger visitedHistoryLogger() {
      return new VisitedHistoryLogger((AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
    }

    private Walkthrough202204Routing walkthrough202204Routing() {
      // The destination factory and server settings come from singleton-scoped providers, so every
      // routing instance built here shares them. The activity and navigation controller are
      // specific to this component.
      return new Walkthrough202204Routing(activity, navigationController(), singletonCImpl.AppDestinationFactory$torvera_base_releaseProvider.get(), singletonCImpl.bindServerSettings$external_releaseProvider.get());
    }

    private SupportTicketDetailPresenter supportTicketDetailPresenter() {
      // The arguments are evaluated left to right: the view first, then the interactor, then the
      // routing. Each call builds a fresh presenter with a fresh set of all three.
      return new SupportTicketDetailPresenter(view8(), supportTicketDetailInteractor(), supportTicketDetailRouting());
    }

    private SupportTicketDetailRouting supportTicketDetailRouting() {
      return new SupportTicketDetailRouting(navigationController(), singletonCImpl.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get(), singletonCImpl.AppDestinationFactory$torvera_base_releaseProvider.get());
    }

    private SupportTicketListInteractor supportTicketListInteractor() {
      // The interactor depends only on a singleton data store and not on the activity, so it holds
      // no reference to the Activity.
      return new SupportTicketListInteractor(singletonCImpl.pantrySupportTicketDataStore());
    }

    private SupportTicketListPresenter supportTicketListPresenter() {
      // Uses view9, the support ticket list view, not view8. Each list presenter gets its own
      // interactor and routing.
      return new SupportTicketListPresenter(view9(), supportTicketListInteractor(), supportTicketListRouting());
    }

    private SupportTicketListRouting supportTicketListRouting() {
      // Unlike the detail routing, the list routing takes the activity itself along with the
      // navigation controller.
      return new SupportTicketListRouting(activity, navigationController());
    }

    // Keys of the view models that can be created for this activity
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call. Its keys are name strings, and LazyClassKeyMap turns a
      // Class lookup into a lookup by that class's name, so no view model class is referenced
      // here. The expected size of 26 matches the 26 put calls. If an entry is added, that number
      // only affects presizing. A repeated key makes build() throw IllegalArgumentException. The
      // five view models held in the provider fields above are not in this map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, FollowRelationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, HozonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, KitchenReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, MyRecipesSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, MyRecipesTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, MyfolderCategoriesAndRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, MyfolderRecipeSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, MyfolderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, OtherRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, OtherTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ReceivedTsukureposListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, RecentRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, RecipeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, RecipeReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, SagasuContentsContainerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, SagasuContentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, SelfRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, SelfTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, SendFeedbackReplyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ServiceListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, SubfolderEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, SubfolderRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, SubfolderSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, TsukurepoDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, VisitedHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_cookpadmain_cliptray_ClipTrayViewModel, true).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_details_HashtagDetailsViewModel, true).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_recipes_HashtagDetailsPopularRecipesViewModel, true).put(LazyClassKeyProvider.com_torvera_android_activities_hashtagdetails_viper_tsukurepos_HashtagDetailsTsukureposViewModel, true).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys are fetched first so the factory can only serve view models listed in that map.
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      // Only the singleton and retained components are passed on, never this activity component. A
      // view model built through this builder therefore cannot receive the Activity or anything
      // scoped to it, which lets it outlive the Activity.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      // Returns a new factory on each call. Each call also rebuilds the key map and a new builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public void injectTorveraMainActivity(TorveraMainActivity activity) {
      // Every public inject method forwards to a private method with the same name plus 2. Changes
      // to what an activity receives belong in that private method.
      injectTorveraMainActivity2(activity);
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity activity) {
      injectForceUpdateActivity2(activity);
    }

    @Override
    public void injectGooglePlaySubscriptionRestoreActivity(GooglePlaySubscriptionRestoreActivity activity) {
      injectGooglePlaySubscriptionRestoreActivity2(activity);
    }

    @Override
    public void injectGooglePlaySubscriptionWebViewActivity(GooglePlaySubscriptionWebViewActivity activity) {
      injectGooglePlaySubscriptionWebViewActivity2(activity);
    }

    @Override
    public void injectPostTsukurepoVideoPreviewActivity(PostTsukurepoVideoPreviewActivity activity) {
      injectPostTsukurepoVideoPreviewActivity2(activity);
    }

    @Override
    public void injectSendFeedbackActivity(SendFeedbackActivity activity) {
      injectSendFeedbackActivity2(activity);
    }

    @Override
    public void injectWalkthroughActivity(WalkthroughActivity activity) {
      injectWalkthroughActivity2(activity);
    }

    @Override
    public void injectInGracePeriodNotificationActivity(InGracePeriodNotificationActivity activity) {
      injectInGracePeriodNotificationActivity2(activity);
    }

    @Override
    public void injectInformationDialogActivity(InformationDialogActivity activity) {
    }

    @Override
    public void injectUsagePeriodCouponLaunchDialogActivity(UsagePeriodCouponLaunchDialogActivity activity) {
      injectUsagePeriodCouponLaunchDialogActivity2(activity);
    }

    @Override
    public void injectBirthOfMonthRegistrationDialogActivity(BirthOfMonthRegistrationDialogActivity activity) {
      injectBirthOfMonthRegistrationDialogActivity2(activity);
    }

    @Override
    public void injectKitchenDescriptionEditActivity(KitchenDescriptionEditActivity activity) {
      injectKitchenDescriptionEditActivity2(activity);
    }

    @Override
    public void injectKitchenSettingActivity(KitchenSettingActivity activity) {
      injectKitchenSettingActivity2(activity);
    }

    @Override
    public void injectBookmarkTagSelectionActivity(BookmarkTagSelectionActivity activity) {
      injectBookmarkTagSelectionActivity2(activity);
    }

    @Override
    public void injectOshiboriActivity(OshiboriActivity activity) {
      injectOshiboriActivity2(activity);
    }

    /**
     * Nothing is injected into this activity. The override exists only to satisfy the component
     * interface.
     */
    @Override
    public void injectSuggestionsActivity(SuggestionsActivity activity) {
    }

    /**
     * Each public inject method forwards to a private helper of the same name with a 2 suffix,
     * which performs the field injection.
     */
    @Override
    public void injectRecipeEditActivity(RecipeEditActivity activity) {
      injectRecipeEditActivity2(activity);
    }

    @Override
    public void injectRecipeSearchActivity(RecipeSearchActivity activity) {
      injectRecipeSearchActivity2(activity);
    }

    @Override
    public void injectSelectAlbumImageActivity(SelectAlbumImageActivity activity) {
      injectSelectAlbumImageActivity2(activity);
    }

    @Override
    public void injectSelectMediaActivity(SelectMediaActivity activity) {
      injectSelectMediaActivity2(activity);
    }

    @Override
    public void injectSendFeedbackReplyActivity(SendFeedbackReplyActivity activity) {
      injectSendFeedbackReplyActivity2(activity);
    }

    @Override
    public void injectSeriousMessageActivity(SeriousMessageActivity activity) {
      injectSeriousMessageActivity2(activity);
    }

    /**
     * Nothing is injected into this activity. The override exists only to satisfy the component
     * interface.
     */
    @Override
    public void injectSimpleWebViewActivity(SimpleWebViewActivity activity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    private LoginMenuPresenter loginMenuPresenter() {
      return new LoginMenuPresenter(LoginMenuModule_Companion_ProvideViewFactory.provideView(activity),
          new LoginMenuInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get()),
          new LoginMenuRouting(activity, navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get()));
    }

    private LoginMenuActivity injectLoginMenuActivity2(LoginMenuActivity instance) {
      LoginMenuActivity_MembersInjector.injectPresenter(instance, loginMenuPresenter());
      return instance;
    }

    @Override
    public void injectLoginMenuActivity(LoginMenuActivity activity) {
      injectLoginMenuActivity2(activity);
    }

    @Override
    public void injectUserRegistrationActivity(UserRegistrationActivity userRegistrationActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      injectSplashScreenActivity2(activity);
    }

    @Override
    public void injectSubfolderSelectionActivity(SubfolderSelectionActivity activity) {
      injectSubfolderSelectionActivity2(activity);
    }

    @Override
    public void injectSupportTicketCreateActivity(SupportTicketCreateActivity activity) {
      injectSupportTicketCreateActivity2(activity);
    }

    @Override
    public void injectSupportTicketDetailActivity(SupportTicketDetailActivity activity) {
      injectSupportTicketDetailActivity2(activity);
    }

    @Override
    public void injectSupportTicketListActivity(SupportTicketListActivity activity) {
      injectSupportTicketListActivity2(activity);
    }

    @Override
    public void injectUpdateNoticeActivity(UpdateNoticeActivity activity) {
      injectUpdateNoticeActivity2(activity);
    }

    @Override
    public void injectUserNameEditActivity(UserNameEditActivity activity) {
      injectUserNameEditActivity2(activity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
      injectVideoPlayerActivity2(activity);
    }

    @Override
    public void injectWalkthrough202204Activity(Walkthrough202204Activity activity) {
      injectWalkthrough202204Activity2(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * The fields are assigned before initialize runs, so anything initialize sets up can read the
     * parent components and the activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    // Binds each provider field to its SwitchingProvider id; assisted factories are single-checked.
    private void initialize(final Activity activityParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideFragmentActivityProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.sendFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.seriousMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
      this.supportTicketDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      this.supportTicketListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5);
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.walkthrough202204ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8);
    }

    /**
     * A single provider class serves every activity-scoped binding and picks which one to build by
     * id. It keeps the three enclosing components so that a binding can reach singleton, retained
     * or activity state.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * These static accessors let the anonymous factories inside get() reach the components of
       * the provider that created them, through SwitchingProvider.this.
       */
      public static ActivityCImpl getActivityCImpl(SwitchingProvider provider) {
        return provider.activityCImpl;
      }

      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      /**
       * Each id maps to exactly one binding, listed in the case labels. Ids 0 to 8 are the only
       * valid ones. Any other id fails fast with an AssertionError that carries the id, so adding
       * a binding means adding both a case here and a provider built with the new id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.torvera.android.activities.forceupdate.ForceUpdateViewModel.Factory
          // Every get() returns a new anonymous factory. The three strings are passed straight
          // through to the constructor in order, with no checks here.
          return (T) new ForceUpdateViewModel.Factory() {
                @Override
                public ForceUpdateViewModel create(String first, String second, String third) {
                  return new ForceUpdateViewModel(first, second, third);
                }
              };

          case 1: // androidx.fragment.app.FragmentActivity
          {
            Activity activity = ActivityCImpl.activityOf(activityCImpl);
            try {
              activity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
              throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            Preconditions.checkNotNullFromProvides(activity);
            return (T) activity;
          }

          // A fresh view model is built on every get(). Any sharing or retention has to come from
          // whoever holds this provider.
          case 2: // com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel
          return (T) new SendFeedbackViewModel();

          case 3: // com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageViewModel
          return (T) new SeriousMessageViewModel();

          case 4: // com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailViewModel
          return (T) new SupportTicketDetailViewModel();

          case 5: // com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListViewModel
          return (T) new SupportTicketListViewModel();

          case 6: // com.torvera.android.activities.viper.selectmedia.SelectMediaViewModel.Factory
          // The paging factory is looked up on every create call, not when this factory is built.
          // Each view model therefore takes whatever the activity's paging-factory provider
          // returns at that moment. The cast is needed because that provider is untyped.
          return (T) new SelectMediaViewModel.Factory() {
                @Override
                public SelectMediaViewModel create(boolean isForPortraitImage) {
                  return new SelectMediaViewModel(isForPortraitImage,
                      (SelectMediaContract.Paging.Factory) ActivityCImpl.factoryProvider2Of(SwitchingProvider.getActivityCImpl(SwitchingProvider.this))
                          .get());
                }
              };

          case 7: // com.torvera.android.activities.viper.selectmedia.SelectMediaContract.Paging.Factory
          // Each create call fetches the media data store from the singleton component and builds
          // a new SelectMediaPaging. Paging objects are never reused between callers.
          return (T) new SelectMediaContract.Paging.Factory() {
                @Override
                public SelectMediaPaging create(boolean isForPortraitImage) {
                  return new SelectMediaPaging(SingletonCImpl.accessMediaStoreLocalMediaDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), isForPortraitImage);
                }
              };

          case 8: // com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204ViewModel
          return (T) new Walkthrough202204ViewModel();

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Class keys are stored as fully qualified class-name strings. Each value must match its
     * class's package and name exactly, so moving or renaming one of these view models means
     * updating its string as well.
     */
    public static final class LazyClassKeyProvider {
      static String com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel = "com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel = "com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel";

      static String com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel = "com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel = "com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel";

      static String com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel = "com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel";

      static String com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel = "com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel";

      static String com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel = "com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel = "com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel";

      static String com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel = "com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel = "com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel = "com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel";

      static String com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel = "com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel";

      static String com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel = "com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel = "com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel";

      static String com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel = "com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel";

      static String com_torvera_android_activities_viper_servicelist_ServiceListViewModel = "com.torvera.android.activities.viper.servicelist.ServiceListViewModel";

      static String com_torvera_android_activities_viper_cookpadmain_cliptray_ClipTrayViewModel = "com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel";

      static String com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel";

      static String com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel = "com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel";

      static String com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel = "com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel";

      static String com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel = "com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel";

      static String com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel";

      static String com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel = "com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel";

      static String com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel = "com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel";

      static String com_torvera_android_activities_hashtagdetails_viper_details_HashtagDetailsViewModel = "com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsViewModel";

      static String com_torvera_android_activities_hashtagdetails_viper_recipes_HashtagDetailsPopularRecipesViewModel = "com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesViewModel";

      static String com_torvera_android_activities_hashtagdetails_viper_tsukurepos_HashtagDetailsTsukureposViewModel = "com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposViewModel";

      static String com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel = "com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel";

      static String com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel = "com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel";

      static String com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel = "com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel";
    }
    }

  public static final class ViewCImpl extends ProductionTorveraApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The trailing int is dropped. Only the three parent components and the view are passed on to
     * the private constructor.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * The view is accepted but not kept. This component holds only references to its parent
     * components.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectCustomWebView(CustomWebView view) {
      injectCustomWebView2(view);
    }

    @Override
    public void injectErrorView(ErrorView view) {
      injectErrorView2(view);
    }

    @Override
    public void injectErrorView(com.torvera.android.activities.ui.widget.ErrorView view) {
      com.torvera.android.activities.ui.widget.ErrorView_MembersInjector.injectServerSettings(view,
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    /**
     * Every dependency is pulled from a singleton provider at injection time. A view injected
     * later gets whatever those providers return then.
     */
    private CustomWebView injectCustomWebView2(CustomWebView instance) {
      CustomWebView_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectUserAgent(instance, (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectCryptoSettings(instance, (CryptoSettings) SingletonCImpl.accessBindCryptoSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      CustomWebView_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      // The header providers come from a static set, not from a per-view provider. Every
      // CustomWebView therefore receives the same set.
      CustomWebView_MembersInjector.injectWebViewHeaderProviders(instance, (Set) ImmutableSet.of());
      return instance;
    }

    /**
     * The only dependency of an ErrorView is the server settings, read from the singleton provider
     * when it is injected.
     */
    private ErrorView injectErrorView2(ErrorView instance) {
      ErrorView_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Fragment-scoped component. The provider fields below are not final, so they start out null and
   * must be assigned before any binding reads them.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {

    /**
     * Source of application-wide bindings. Each provider's get() result is cast to a concrete type
     * at the call site, so a provider bound to a different type fails with ClassCastException when
     * that object is built, not earlier.
     * Every singleton-wide dependency below is read through a static accessor on SingletonCImpl
     * that takes this reference, so it has to be set before any inject method runs.
     * Parent graph. Every call to a SingletonCImpl accessor goes through this reference, so it
     * must be set at construction.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Routings and presenters built here keep the activity taken from this component. Holding one
     * of them past the fragment's life keeps the activity reachable.
     * Owning activity component. It supplies the activity for routings and the view model factory
     * below.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * This alias is assigned by a field initializer. Java runs field initializers before the
     * constructor body, so the alias is already non-null when initialize(...) runs below. It lets
     * this component be passed around the same way the other components are, for example into
     * SwitchingProvider. Code reached from a superclass constructor would still see null here.
     * Passed into every SwitchingProvider below, so fragment-level bindings resolve against
     * this instance rather than a new component.
     * The component keeps a reference to itself so nested code can pass it to the static accessors
     * the same way it passes any other component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Passed directly into web view presenters and the landing page routing. Objects built from it
     * keep the fragment reachable for as long as they live.
     * The fragment every provideView call and several routings receive. It is fixed for the life
     * of this component, so one instance serves one fragment.
     * The component keeps a strong reference to the fragment it was built for. Anything that keeps
     * this component reachable also keeps that fragment reachable, so the component must not be
     * held past the fragment's own lifetime.
     */
    private final Fragment fragment;
    /**
     * Sources for the view model factories further down. These fields are not final and are read
     * each time a factory is built, so they must be set before any viewModelFactoryProviderOf...
     * method runs.
     */
    private Provider<AlbumDetailViewModel> albumDetailViewModelProvider;

    private Provider<AlbumsViewModel> albumsViewModelProvider;

    private Provider<Object> factoryProvider;

    /**
     * Declared as Object, so the cast at its single use in injectMyKitchenFragment2 is the only
     * type check on its value. It must hold a value before that method runs, or the get() call
     * there throws NullPointerException.
     */
    private Provider<Object> factoryProvider2;

    private Provider<Object> factoryProvider3;

    /**
     * Already typed, so injectMyKitchenFragment2 passes its value without a cast. It must be set
     * before that method runs.
     */
    private Provider<MyKitchenViewModel.Factory> factoryProvider4;

    private Provider<Object> factoryProvider5;

    /**
     * Must be assigned before injectUserKitchenFragment2 runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<UserKitchenViewModel.Factory> factoryProvider6;

    private Provider<Object> factoryProvider7;

    /**
     * Declared as Object like factoryProvider2, and checked only by the cast in
     * injectEmbeddedInBottomSheetRecipeDetailFragment2. It must be set before that method runs.
     */
    private Provider<Object> factoryProvider8;

    private Provider<Object> factoryProvider9;

    /**
     * Must be assigned before injectSearchResultDateFragment2 runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<SearchResultDateViewModel.Factory> factoryProvider10;

    private Provider<Object> factoryProvider11;

    /**
     * Must be assigned before injectSearchResultPopularFragment2 runs, or the get() call there
     * throws NullPointerException.
     */
    private Provider<SearchResultPopularViewModel.Factory> factoryProvider12;

    /**
     * Typed as Object, so the value is cast to TsukurepoDetailsContract.Presenter.Factory at its
     * use. A value of another type fails with ClassCastException during injection. It must also be
     * assigned before injectTsukurepoDetailsFragment2 runs.
     */
    private Provider<Object> factoryProvider13;

    /**
     * Typed field read only by injectFeedbackListFragment2, which needs it to be non-null.
     */
    private Provider<FeedbackListViewModel.Factory> factoryProvider14;

    /**
     * Must be assigned before injectSettingsFragment2 runs, or the get() call there throws
     * NullPointerException.
     * This is the only provider field in the class and the only non-final field, so it is assigned
     * after construction. Anything that reaches settingsInteractor() before that assignment fails.
     */
    private Provider<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;

    private Provider<HonorContentsViewModel> honorContentsViewModelProvider;

    private Provider<TrendContentsViewModel> trendContentsViewModelProvider;

    private Provider<IdeaListViewModel> ideaListViewModelProvider;

    private Provider<PremiumKondateViewModel> premiumKondateViewModelProvider;

    private Provider<KaimonoPickupNameSettingViewModel> kaimonoPickupNameSettingViewModelProvider;

    private Provider<KaimonoOrderCompletionViewModel> kaimonoOrderCompletionViewModelProvider;

    private Provider<KaimonoFeatureListViewModel> kaimonoFeatureListViewModelProvider;

    private Provider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelProvider;

    private Provider<SideMenuViewModel> sideMenuViewModelProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    /**
     * Static accessor that returns the first factory provider untyped. Callers cast the result to
     * the type they expect.
     */
    public static Provider getFactoryProvider(FragmentCImpl impl) {
      return impl.factoryProvider;
    }

    /**
     * A new interactor is built on every call around the singleton albums repository. Two
     * presenters never share an interactor.
     */
    private AlbumDetailInteractor albumDetailInteractor() {
      return new AlbumDetailInteractor((AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Every call builds a new routing object with its own navigation controller from
     * navigationController().
     */
    private AlbumDetailRouting albumDetailRouting() {
      return new AlbumDetailRouting(navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    /**
     * Each presenter gets a fresh view, interactor and routing. Calling this twice yields two
     * independent object graphs over the same singleton repository and factories.
     */
    private AlbumDetailPresenter albumDetailPresenter() {
      return new AlbumDetailPresenter(view(), albumDetailInteractor(), albumDetailRouting());
    }

    private AlbumMemoRouting albumMemoRouting() {
      return new AlbumMemoRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * The memo presenter depends only on routing. A new routing, and with it a new navigation
     * controller, is built for every presenter.
     */
    private AlbumMemoPresenter albumMemoPresenter() {
      return new AlbumMemoPresenter(albumMemoRouting());
    }

    /**
     * Component for one fragment instance. It reaches activity- and application-level bindings
     * through the three parent component references and only holds references to them.
     */

        /**
         * Each call builds a new interactor. Only the repository comes from the application-level
         * component, so two presenters built here never share an interactor.
         */
        private AlbumsInteractor albumsInteractor() {
            return new AlbumsInteractor((AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(singletonCImpl).get(),
                    new ConvertFileToBase64StringUsecaseImpl(), ActivityCImpl.activityOf(activityCImpl));
        }

        private AlbumsPaging albumsPaging() {
            return new AlbumsPaging((AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(singletonCImpl).get());
        }

        /**
         * View, interactor and routing are all created fresh on each call, so every AlbumsFragment
         * injection gets its own presenter graph.
         */
        private AlbumsPresenter albumsPresenter() {
            return new AlbumsPresenter(view2(), albumsInteractor(), albumsRouting());
        }

        private KirokuTopInteractor kirokuTopInteractor() {
            PantryApiClient apiClient = (PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get();
            return new KirokuTopInteractor(ActivityCImpl.activityOf(activityCImpl), new PantryKirokuTopDataStore(apiClient),
                    new PantryTier2RecipeDataStore(apiClient),
                    (AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.accessClipRepositoryImpl(singletonCImpl), new ConvertFileToBase64StringUsecaseImpl(),
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get(),
                    SingletonCImpl.accessPantryInAppNotificationDataStore(singletonCImpl));
        }

        private KirokuTopPresenter kirokuTopPresenter() {
            return new KirokuTopPresenter(KirokuTopModule_Companion_ProvideViewFactory.provideView(fragment), kirokuTopInteractor(),
                    new KirokuTopRouting(fragment,
                            (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                            (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get()));
        }

        private KirokuTopFragment injectKirokuTopFragment2(KirokuTopFragment fragment) {
            KirokuTopFragment_MembersInjector.injectRuntimePermissionDialogHelper(fragment,
                    (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
            KirokuTopFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
            KirokuTopFragment_MembersInjector.injectPresenter(fragment, kirokuTopPresenter());
            KirokuTopFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            KirokuTopFragment_MembersInjector.injectViewModelFactory(fragment,
                    new ViewModelFactoryProvider<>(KirokuTopViewModel_Factory.InstanceHolder.INSTANCE));
            return fragment;
        }

        private AlbumsRouting albumsRouting() {
            return new AlbumsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
        }

        /**
         * Static accessors expose the private provider fields to other classes in this file.
         */
        public static Provider getFactoryProvider11(FragmentCImpl impl) {
            return impl.factoryProvider11;
        }

        public static Provider getFactoryProvider3(FragmentCImpl impl) {
            return impl.factoryProvider3;
        }

        public static Provider getFactoryProvider5(FragmentCImpl impl) {
            return impl.factoryProvider5;
        }

        public static Provider getFactoryProvider7(FragmentCImpl impl) {
            return impl.factoryProvider7;
        }

        public static Provider getFactoryProvider9(FragmentCImpl impl) {
            return impl.factoryProvider9;
        }

        private FeedbackListInteractor feedbackListInteractor() {
            // Both data stores come from the application-level component. Only the interactor
            // object is new per call.
            return new FeedbackListInteractor(SingletonCImpl.accessRequestSendFeedbackUseCaseImpl(singletonCImpl), SingletonCImpl.getPantryRecipesDataStore(singletonCImpl));
        }

        private FeedbackListPaging feedbackListPaging() {
            // A new paging object per call. The TofuImage.Factory is taken from the
            // application-level provider.
            return new FeedbackListPaging(SingletonCImpl.getPantryRecipesTsukureposDataStore(singletonCImpl),
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
        }

        private FeedbackListPresenter feedbackListPresenter() {
            return new FeedbackListPresenter(view16(), feedbackListInteractor(), feedbackListRouting());
        }

        private FeedbackListRouting feedbackListRouting() {
            return new FeedbackListRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
        }

        /**
         * Unlike the other routings here, this one receives the fragment itself, not the host
         * activity.
         */
        private HashtagDetailsPopularRecipesRouting hashtagDetailsPopularRecipesRouting() {
            return new HashtagDetailsPopularRecipesRouting(fragment, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        private HashtagDetailsTsukureposRouting hashtagDetailsTsukureposRouting() {
            return new HashtagDetailsTsukureposRouting(fragment, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        private FollowRelationsRouting followRelationsRouting() {
            return new FollowRelationsRouting(fragment, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        /**
         * The controller is derived from the fragment on every call, and nothing here caches it.
         */
        private NavigationController fragmentNavigationControllerNavigationController() {
            return NavigationFragmentModule_ProvideNavigationControllerFactory.provideNavigationController(fragment);
        }

        public static Fragment getFragment(FragmentCImpl impl) {
            return impl.fragment;
        }

        private GooglePlaySubscriptionRouting googlePlaySubscriptionRouting() {
            return new GooglePlaySubscriptionRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(),
                    (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
        }

        /**
         * Combines the activity-level subscription interactor with a freshly built routing. The
         * presenter itself comes from the module's provide method, not from a constructor here.
         */
        private GooglePlaySubscriptionContract.Presenter googlePlaySubscriptionWebViewContainerPresenterPresenter() {
            return GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory.providePresenter(fragment,
                    ActivityCImpl.googlePlaySubscriptionInteractorOf(activityCImpl), googlePlaySubscriptionRouting());
        }

        /**
         * Static so other classes in this file can obtain a paging object. Each call constructs a
         * new AlbumsPaging and does not reuse an earlier one.
         */
        public static AlbumsPaging getAlbumsPaging(FragmentCImpl impl) {
            return impl.albumsPaging();
        }

        private HonorContentsInteractor honorContentsInteractor() {
            return new HonorContentsInteractor(SingletonCImpl.accessPantryHonorContentsDataStore(singletonCImpl));
        }

        private HonorContentsRouting honorContentsRouting() {
            return new HonorContentsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        private HozonRouting hozonRouting() {
            return new HozonRouting((AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
        }

        /**
         * Same pattern as getAlbumsPaging: a new FeedbackListPaging on each call.
         */
        public static FeedbackListPaging getFeedbackListPaging(FragmentCImpl impl) {
            return impl.feedbackListPaging();
        }

        /**
         * The account is read from the application-level provider at construction time, so the
         * interactor keeps the value current when it was built.
         */
        private IdeaDetailInteractor ideaDetailInteractor() {
            return new IdeaDetailInteractor(SingletonCImpl.accessPantryDeauArticlesDataStore(singletonCImpl),
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
        }

        private IdeaDetailPresenter ideaDetailPresenter() {
            return new IdeaDetailPresenter(view3(), ideaDetailInteractor(), ideaDetailRouting());
        }

        private IdeaDetailRouting ideaDetailRouting() {
            return new IdeaDetailRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        private IdeaListPaging ideaListPaging() {
            return new IdeaListPaging(SingletonCImpl.accessPantryDeauContentsDataStore(singletonCImpl));
        }

        private IdeaListPresenter ideaListPresenter() {
            // IdeaListInteractor takes no constructor arguments, so it is created directly instead
            // of through a provider.
            return new IdeaListPresenter(view4(), new IdeaListInteractor(), ideaListRouting());
        }

        private IdeaListRouting ideaListRouting() {
            return new IdeaListRouting(navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        // Binds each provider field to a SwitchingProvider id; assisted factories are single-checked,
        // the fragment-scoped availability wrapper is double-checked.
        private void initialize(Fragment fragment) {
            // Each integer is the key that selects which binding the SwitchingProvider builds, and
            // ids 0 to 20 are each used once. The ids do not follow field order (factoryProvider
            // takes 4, factoryProvider2 takes 3), so moving or renaming a field must keep it
            // paired with its id.
            albumDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 0);
            albumsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 1);
            ideaListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 2);
            // Fields typed Object and fields typed Factory take neighbouring ids. For example,
            // factoryProvider4 (MyKitchenViewModel.Factory) holds 5 and factoryProvider3 holds 6.
            // The id is a runtime int, so the compiler would not catch two swapped ids, and the
            // Object-typed fields accept any provider.
            factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 4));
            factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 3));
            factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 6));
            factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 5));
            factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 8));
            factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 7));
            factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 10));
            factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 9));
            factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 12));
            factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 11));
            factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 14));
            factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 13));
            honorContentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 15);
            trendContentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 23);
            premiumKondateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 16);
            kaimonoPickupNameSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 21);
            kaimonoOrderCompletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 22);
            kaimonoFeatureListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 24);
            kaimonoCartFabActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 25);
            factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 17));
            sideMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 18);
            factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 19));
            googleApiAvailabilityWrapperImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
        }

        /**
         * Fills the fragment's injectable members and returns the same instance, so the caller can
         * use the result directly.
         */
        private AboutTorveraFragment injectAboutTorveraFragment2(AboutTorveraFragment fragment) {
            AboutTorveraFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectAppVersion(fragment,
                    (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectUserAgent(fragment,
                    (UserAgent) SingletonCImpl.getBindUserAgentProvider(singletonCImpl).get());
            AboutTorveraFragment_MembersInjector.injectAppSettings(fragment,
                    (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
            // No debug-menu destination is bound in this component. The fragment always receives
            // an empty Optional and has to work without one.
            AboutTorveraFragment_MembersInjector.injectDebugMenuDestinationFactory(fragment, Optional.empty());
            AboutTorveraFragment_MembersInjector.injectInitialScreenIntentFactory(fragment,
                    (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        private AlbumMemoFragment injectAlbumMemoFragment2(AlbumMemoFragment fragment) {
            AlbumMemoFragment_MembersInjector.injectPresenter(fragment, albumMemoPresenter());
            AlbumMemoFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AlbumMemoFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
            // featureFlagsDataStoreOf hands over the data store directly rather than a provider,
            // so no get() call is made here.
            AlbumMemoFragment_MembersInjector.injectFeatureFlagsDataStore(fragment, SingletonCImpl.accessFeatureFlagsDataStore(singletonCImpl));
            return fragment;
        }

        private AlbumsFragment injectAlbumsFragment2(AlbumsFragment fragment) {
            AlbumsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProviderOfAlbumsViewModel());
            AlbumsFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
            AlbumsFragment_MembersInjector.injectPresenter(fragment, albumsPresenter());
            return fragment;
        }

        private BookmarkCategoriesAndRecipesFragment injectBookmarkCategoriesAndRecipesFragment2(BookmarkCategoriesAndRecipesFragment fragment) {
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectAppDestinationFactory(fragment, olderAppDestinationFactoryOf(this));
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectTier2RecipeDataStore(fragment,
                    new PantryTier2RecipeDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkCategoriesAndRecipesFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            return fragment;
        }

        private BookmarkFragment injectBookmarkFragment2(BookmarkFragment fragment) {
            BookmarkFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
            BookmarkFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkFragment_MembersInjector.injectRegistrationDialogFactory(fragment,
                    (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        private BookmarkRecipesFragment injectBookmarkRecipesFragment2(BookmarkRecipesFragment fragment) {
            BookmarkRecipesFragment_MembersInjector.injectAppDestinationFactory(fragment, olderAppDestinationFactoryOf(this));
            BookmarkRecipesFragment_MembersInjector.injectTier2RecipeDataStore(fragment,
                    new PantryTier2RecipeDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));
            BookmarkRecipesFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkRecipesFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkRecipesFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            BookmarkRecipesFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
            BookmarkRecipesFragment_MembersInjector.injectRegistrationDialogFactory(fragment,
                    (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        private BookmarkRootCategoriesFragment injectBookmarkRootCategoriesFragment2(BookmarkRootCategoriesFragment fragment) {
            BookmarkRootCategoriesFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkRootCategoriesFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkRootCategoriesFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            return fragment;
        }

        private BookmarkSearchResultFragment injectBookmarkSearchResultFragment2(BookmarkSearchResultFragment fragment) {
            BookmarkSearchResultFragment_MembersInjector.injectAppDestinationFactory(fragment, olderAppDestinationFactoryOf(this));
            BookmarkSearchResultFragment_MembersInjector.injectTier2RecipeDataStore(fragment,
                    new PantryTier2RecipeDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));
            BookmarkSearchResultFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkSearchResultFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkSearchResultFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
            return fragment;
        }

        private BookmarkTagEditFragment injectBookmarkTagEditFragment2(BookmarkTagEditFragment fragment) {
            BookmarkTagEditFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkTagEditFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkTagEditFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            return fragment;
        }

        private BookmarkTagViewFragment injectBookmarkTagViewFragment2(BookmarkTagViewFragment fragment) {
            BookmarkTagViewFragment_MembersInjector.injectAppDestinationFactory(fragment, olderAppDestinationFactoryOf(this));
            BookmarkTagViewFragment_MembersInjector.injectTier2RecipeDataStore(fragment,
                    new PantryTier2RecipeDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));
            BookmarkTagViewFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkTagViewFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkTagViewFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
            BookmarkTagViewFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            return fragment;
        }

        private BookmarkTagsFragment injectBookmarkTagsFragment2(BookmarkTagsFragment fragment) {
            BookmarkTagsFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            BookmarkTagsFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            BookmarkTagsFragment_MembersInjector.injectBus(fragment,
                    EventBus.getInstance());
            return fragment;
        }

        /**
         * Only the API client and destination factory are injected. This fragment needs no
         * presenter or view model factory.
         */
        private ArticleListFragment injectArticleListFragment2(ArticleListFragment fragment) {
            ArticleListFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            ArticleListFragment_MembersInjector.injectAppDestinationFactory(fragment,
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        private CategoryFragment injectCategoryFragment2(CategoryFragment fragment) {
            CategoryFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            CategoryFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            // Season and top categories are injected as separate data stores, each taken directly
            // from the application-level component.
            CategoryFragment_MembersInjector.injectSeasonCategoriesDataStore(fragment,
                    SingletonCImpl.accessPantrySeasonCategoriesDataStore(singletonCImpl));
            CategoryFragment_MembersInjector.injectTopCategoriesDataStore(fragment, SingletonCImpl.accessPantryTopCategoriesDataStore(singletonCImpl));
            CategoryFragment_MembersInjector.injectServerSettings(fragment,
                    (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
            CategoryFragment_MembersInjector.injectAppDestinationFactory(fragment,
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The single member here is the API client, so this fragment depends on nothing fragment-
         * or activity-scoped.
         */
        private DailyAccessRankingContainerFragment injectDailyAccessRankingContainerFragment2(DailyAccessRankingContainerFragment fragment) {
            DailyAccessRankingContainerFragment_MembersInjector.injectApiClient(fragment,
                    (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
            return fragment;
        }

    /*
     * Generated Dagger component for the singleton scope; the fragment component below injects
     * singleton-scoped dependencies into fragments and dialogs.
     */

    /**
     * Fragment-level injector. Each injectXxx2 method below fills every declared member of one
     * fragment or dialog type and returns the same object it was given. Values come either from
     * singleton-wide accessors on SingletonCImpl or from factories and helpers owned by this class.
     */

    /**
     * The routing object comes from a call to this class's own method on every injection. Each
     * fragment instance therefore gets the result of a separate call rather than a value stored in
     * this class.
     */
    private MyRecipesSearchFragment injectMyRecipesSearchFragment2(MyRecipesSearchFragment instance) {
      MyRecipesSearchFragment_MembersInjector.injectRouting(instance, myRecipesSearchRouting());
      // Returns the argument itself, not a copy, so a caller can inject and keep using the same
      // reference.
      return instance;
    }

    private LinkedArticleBottomSheetDialogFragment injectLinkedArticleBottomSheetDialogFragment2(LinkedArticleBottomSheetDialogFragment instance) {
      // The accessor's value is cast here. If the binding behind it yields another type, the
      // failure is a ClassCastException when the dialog is injected. The same holds for every cast
      // in this class.
      LinkedArticleBottomSheetDialogFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private HonorRecipeListFragment injectHonorRecipeListFragment2(HonorRecipeListFragment instance) {
      // The API client and the destination factory are fetched with separate get() calls. No value
      // is cached between injections in this class.
      HonorRecipeListFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HonorRecipeListFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private DailyAccessRankingFragment injectDailyAccessRankingFragment2(DailyAccessRankingFragment instance) {
      DailyAccessRankingFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private FoodTabFragment injectFoodTabFragment2(FoodTabFragment instance) {
      // Six independent accessor calls, one per member. Whether two fragments end up sharing any
      // of these objects depends only on how each accessor's binding is scoped, not on anything in
      // this method.
      FoodTabFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectCardUrlRouting(instance, (CardUrlRouting) SingletonCImpl.accessBindCardUrlRoutingProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectAppActivityResultContractFactory(instance, (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      FoodTabFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private LoginOrRegistrationDialog injectLoginOrRegistrationDialog2(LoginOrRegistrationDialog instance) {
      LoginOrRegistrationDialog_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      LoginOrRegistrationDialog_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      return instance;
    }

    private RegistrationDialog injectRegistrationDialog2(RegistrationDialog instance) {
      RegistrationDialog_MembersInjector.injectLoginCustomTabsIntent(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      RegistrationDialog_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private RequireKitchenOrRegistrationDialog injectRequireKitchenOrRegistrationDialog2(RequireKitchenOrRegistrationDialog instance) {
      RequireKitchenOrRegistrationDialog_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      RequireKitchenOrRegistrationDialog_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      RequireKitchenOrRegistrationDialog_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      RequireKitchenOrRegistrationDialog_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private HonorContentsFragment injectHonorContentsFragment2(HonorContentsFragment instance) {
      HonorContentsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The view-model factory comes from a method of this component, not from SingletonCImpl, so
      // it is built in fragment scope.
      HonorContentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfHonorContentsViewModel());
      return instance;
    }

    private TrendContentsFragment injectTrendContentsFragment2(TrendContentsFragment instance) {
      TrendContentsFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactoryProvider<>(trendContentsViewModelProvider));
      TrendContentsFragment_MembersInjector.injectPresenter(instance, trendContentsPresenter());
      TrendContentsFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      TrendContentsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private TrendContentsPresenter trendContentsPresenter() {
      return new TrendContentsPresenter(TrendContentsModule_Companion_ProvideViewFactory.provideView(fragment),
          new TrendContentsInteractor((FragmentActivity) ActivityCImpl.activityOf(activityCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
              SingletonCImpl.accessPantryTrendContentsDataStore(singletonCImpl), SingletonCImpl.accessAdViewDataStore(singletonCImpl),
              (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessPantryInAppNotificationDataStore(singletonCImpl)),
          new TrendContentsRouting(fragment, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
              (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get()));
    }

    private KitchenReportTopicFragment injectKitchenReportTopicFragment2(KitchenReportTopicFragment instance) {
      // The data store is returned directly by a SingletonCImpl method rather than through a get()
      // call, so no cast is involved.
      KitchenReportTopicFragment_MembersInjector.injectKitchenReportTopicDataStore(instance, SingletonCImpl.accessPantryKitchenReportTopicDataStore(singletonCImpl));
      KitchenReportTopicFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private FoodMenuListFragment injectFoodMenuListFragment2(FoodMenuListFragment instance) {
      FoodMenuListFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      FoodMenuListFragment_MembersInjector.injectCardUrlRouting(instance, (CardUrlRouting) SingletonCImpl.accessBindCardUrlRoutingProvider(singletonCImpl).get());
      FoodMenuListFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private InAppNotificationFragment injectInAppNotificationFragment2(InAppNotificationFragment instance) {
      InAppNotificationFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // Both data stores below come from direct SingletonCImpl calls. Only the remaining three
      // members go through accessor get() calls with casts.
      InAppNotificationFragment_MembersInjector.injectInAppNotificationDataStore(instance, SingletonCImpl.accessPantryInAppNotificationDataStore(singletonCImpl));
      InAppNotificationFragment_MembersInjector.injectLoginTokensDataStore(instance, SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl));
      InAppNotificationFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      InAppNotificationFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private KeywordRankingFragment injectKeywordRankingFragment2(KeywordRankingFragment instance) {
      KeywordRankingFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      KeywordRankingFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      KeywordRankingFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private FeedbackListFragment injectFeedbackListFragment2(FeedbackListFragment instance) {
      FeedbackListFragment_MembersInjector.injectPresenter(instance, feedbackListPresenter());
      FeedbackListFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      // Uses the typed field factoryProvider14 without a cast. It throws NullPointerException if
      // that field is still unset.
      FeedbackListFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      FeedbackListFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      FeedbackListFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private HashtagDetailsFragment injectHashtagDetailsFragment2(HashtagDetailsFragment instance) {
      HashtagDetailsFragment_MembersInjector.injectAppSubFragmentFactory(instance, (com.torvera.android.activities.navigation.factory.AppSubFragmentFactory) SingletonCImpl.accessAppSubFragmentFactoryProvider(singletonCImpl).get());
      HashtagDetailsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HashtagDetailsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      HashtagDetailsFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private HashtagDetailsPopularRecipesFragment injectHashtagDetailsPopularRecipesFragment2(HashtagDetailsPopularRecipesFragment instance) {
      HashtagDetailsPopularRecipesFragment_MembersInjector.injectRouting(instance, hashtagDetailsPopularRecipesRouting());
      HashtagDetailsPopularRecipesFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      HashtagDetailsPopularRecipesFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private HashtagDetailsTsukureposFragment injectHashtagDetailsTsukureposFragment2(HashtagDetailsTsukureposFragment instance) {
      HashtagDetailsTsukureposFragment_MembersInjector.injectRouting(instance, hashtagDetailsTsukureposRouting());
      HashtagDetailsTsukureposFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      HashtagDetailsTsukureposFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private FollowRelationsFragment injectFollowRelationsFragment2(FollowRelationsFragment instance) {
      FollowRelationsFragment_MembersInjector.injectRouting(instance, followRelationsRouting());
      FollowRelationsFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      FollowRelationsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private HotRecipeContainerFragment injectHotRecipeContainerFragment2(
        HotRecipeContainerFragment instance) {
      HotRecipeContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
      HotRecipeContainerFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      // The payment repository is taken from a direct SingletonCImpl call, unlike the four
      // accessor-based members above it.
      HotRecipeContainerFragment_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.accessPremiumServicePaymentRepository(singletonCImpl));
      return instance;
    }

    /**
     * HotRecipe100Fragment is handed to HotRecipe10Fragment's injector, which compiles only
     * because it is a subtype of HotRecipe10Fragment. It receives exactly the same four members,
     * in the same order, as injectHotRecipe10Fragment2. A member added for HotRecipe10Fragment
     * therefore has to be added in both methods.
     */
    private HotRecipe100Fragment injectHotRecipe100Fragment2(HotRecipe100Fragment instance) {
      HotRecipe10Fragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors injectHotRecipe100Fragment2 member for member; keep the two in step.
     */
    private HotRecipe10Fragment injectHotRecipe10Fragment2(HotRecipe10Fragment instance) {
      HotRecipe10Fragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      HotRecipe10Fragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private KitchenReportFragment injectKitchenReportFragment2(KitchenReportFragment instance) {
      // Routing is built per injection by this component's own method, as in
      // injectMyRecipesSearchFragment2.
      KitchenReportFragment_MembersInjector.injectRouting(instance, kitchenReportRouting());
      return instance;
    }

    private KitchenActivityFragment injectKitchenActivityFragment2(KitchenActivityFragment instance) {
      KitchenActivityFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      KitchenActivityFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      KitchenActivityFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private GooglePlaySubscriptionWebViewContainerFragment injectGooglePlaySubscriptionWebViewContainerFragment2(
        GooglePlaySubscriptionWebViewContainerFragment instance) {
      // The presenter is created by this component's own method on every injection, not fetched
      // from SingletonCImpl.
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectPresenter(instance, googlePlaySubscriptionWebViewContainerPresenterPresenter());
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private MyKitchenFragment injectMyKitchenFragment2(MyKitchenFragment instance) {
      MyKitchenFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The presenter factory is cast from factoryProvider2's Object-typed value. The view-model
      // factory on the next line needs no cast because factoryProvider4 is typed.
      MyKitchenFragment_MembersInjector.injectPresenterFactory(instance, (MyKitchenContract.Presenter.Factory) factoryProvider2.get());
      MyKitchenFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      MyKitchenFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      // Feature flags are read through a direct SingletonCImpl call and passed without a cast.
      MyKitchenFragment_MembersInjector.injectFeatureFlagsDataStore(instance, SingletonCImpl.accessFeatureFlagsDataStore(singletonCImpl));
      return instance;
    }

    /**
     * Holds the fragment-level component of the singleton component, which fills injectable members of
     * the fragments listed below.
     */

    /**
     * Each injectXxx2 method writes the members of one fragment type through its _MembersInjector
     * and returns the same instance it was given. Singleton-level values come from singletonCImpl
     * and activity-level values from activityCImpl, so this component must not outlive either of
     * them.
     */

    /**
     * Sets the presenter, view model factory, account, server settings, grace period observer and
     * image factory, then returns the same fragment. Every member is written here, so callers
     * should use the fragment only after this returns.
     */
    private SearchResultDateFragment injectSearchResultDateFragment2(
        SearchResultDateFragment instance) {
      SearchResultDateFragment_MembersInjector.injectPresenter(instance, searchResultDatePresenter());
      SearchResultDateFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      // The singleton getters are cast at each use. If a binding changes type, the cast throws
      // ClassCastException when the fragment is injected, not when the app is built.
      SearchResultDateFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SearchResultDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SearchResultDateFragment_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      SearchResultDateFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same as the date variant but without ServerSettings. The popular fragment gets no server
     * settings from this method.
     */
    private SearchResultPopularFragment injectSearchResultPopularFragment2(
        SearchResultPopularFragment instance) {
      SearchResultPopularFragment_MembersInjector.injectPresenter(instance, searchResultPopularPresenter());
      SearchResultPopularFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      SearchResultPopularFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SearchResultPopularFragment_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      SearchResultPopularFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The presenter is set last here. Nothing in this method reads the earlier members, so the
     * order of these calls carries no dependency.
     */
    private SearchResultPsRecommendationFragment injectSearchResultPsRecommendationFragment2(
        SearchResultPsRecommendationFragment instance) {
      SearchResultPsRecommendationFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectPresenter(instance, searchResultPsRecommendationPresenter());
      return instance;
    }

    private MyRecipesTabFragment injectMyRecipesTabFragment2(MyRecipesTabFragment instance) {
      MyRecipesTabFragment_MembersInjector.injectRouting(instance, myRecipesTabRouting());
      return instance;
    }

    private MyfolderCategoriesAndRecipesFragment injectMyfolderCategoriesAndRecipesFragment2(
        MyfolderCategoriesAndRecipesFragment instance) {
      MyfolderCategoriesAndRecipesFragment_MembersInjector.injectRouting(instance, myfolderCategoriesAndRecipesRouting());
      MyfolderCategoriesAndRecipesFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      MyfolderCategoriesAndRecipesFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      MyfolderCategoriesAndRecipesFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private OtherRecipeFragment injectOtherRecipeFragment2(OtherRecipeFragment instance) {
      OtherRecipeFragment_MembersInjector.injectRouting(instance, recipeRouting());
      return instance;
    }

    private OtherTsukurepoFragment injectOtherTsukurepoFragment2(OtherTsukurepoFragment instance) {
      OtherTsukurepoFragment_MembersInjector.injectRouting(instance, tsukurepoRouting());
      return instance;
    }

    private RecipeReportFragment injectRecipeReportFragment2(RecipeReportFragment instance) {
      RecipeReportFragment_MembersInjector.injectRouting(instance, recipeReportRouting());
      return instance;
    }

    private RecommendRecipeTabFragment injectRecommendRecipeTabFragment2(RecommendRecipeTabFragment instance) {
      RecommendRecipeTabFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      RecommendRecipeTabFragment_MembersInjector.injectCardUrlRouting(instance, (CardUrlRouting) SingletonCImpl.accessBindCardUrlRoutingProvider(singletonCImpl).get());
      RecommendRecipeTabFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      RecommendRecipeTabFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      RecommendRecipeTabFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private SelfRecipeFragment injectSelfRecipeFragment2(SelfRecipeFragment instance) {
      SelfRecipeFragment_MembersInjector.injectRouting(instance, recipeRouting());
      return instance;
    }

    private SelfTsukurepoFragment injectSelfTsukurepoFragment2(SelfTsukurepoFragment instance) {
      SelfTsukurepoFragment_MembersInjector.injectRouting(instance, tsukurepoRouting());
      return instance;
    }

    private ServiceListFragment injectServiceListFragment2(ServiceListFragment instance) {
      ServiceListFragment_MembersInjector.injectRouting(instance, serviceListRouting());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectGoogleApiAvailability(instance, googleApiAvailabilityWrapperImplProvider.get());
      SettingsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private MyRecipesTabContentsContainerFragment injectMyRecipesTabContentsContainerFragment2(
        MyRecipesTabContentsContainerFragment instance) {
      MyRecipesTabContentsContainerFragment_MembersInjector.injectBottomTabRootFragmentFactory(instance, (BottomTabRootFragmentFactory) SingletonCImpl.accessBindBottomTabRootFragmentFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SagasuTabContentsContainerFragment injectSagasuTabContentsContainerFragment2(
        SagasuTabContentsContainerFragment instance) {
      SagasuTabContentsContainerFragment_MembersInjector.injectBottomTabRootFragmentFactory(instance, (BottomTabRootFragmentFactory) SingletonCImpl.accessBindBottomTabRootFragmentFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SideMenuFragment injectSideMenuFragment2(SideMenuFragment instance) {
      SideMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSideMenuViewModel());
      SideMenuFragment_MembersInjector.injectPresenter(instance, sideMenuPresenter());
      SideMenuFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SideMenuFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      SideMenuFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      // This component always supplies an empty Optional, so SideMenuFragment must handle a
      // missing debug menu destination.
      SideMenuFragment_MembersInjector.injectDebugMenuDestinationFactory(instance, Optional.empty());
      return instance;
    }

    private SimpleWebViewFragment injectSimpleWebViewFragment2(SimpleWebViewFragment instance) {
      SimpleWebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SimpleWebViewFragment_MembersInjector.injectPresenter(instance, simpleWebViewPresenter());
      SimpleWebViewFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private SubCategoryRecipesDateFragment injectSubCategoryRecipesDateFragment2(
        SubCategoryRecipesDateFragment instance) {
      SubCategoryRecipesDateFragment_MembersInjector.injectRecipeApiClient(instance, (RecipeApiClient) SingletonCImpl.accessRecipeApiClientProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private SubCategoryRecipesFragment injectSubCategoryRecipesFragment2(
        SubCategoryRecipesFragment instance) {
      SubCategoryRecipesFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The repository is passed as returned by premiumServicePaymentRepositoryOf, with no
      // provider get() and no cast.
      SubCategoryRecipesFragment_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.accessPremiumServicePaymentRepository(singletonCImpl));
      SubCategoryRecipesFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Uses SubCategoryRecipesDateFragment_MembersInjector rather than an injector of its own. The
     * popular fragment therefore receives the same four members as the date fragment. A member
     * added only to the popular fragment would not be set here.
     */
    private SubCategoryRecipesPopularFragment injectSubCategoryRecipesPopularFragment2(
        SubCategoryRecipesPopularFragment instance) {
      // The popular fragment is injected through the date fragment's injector.
      SubCategoryRecipesDateFragment_MembersInjector.injectRecipeApiClient(instance, (RecipeApiClient) SingletonCImpl.accessRecipeApiClientProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SubPageWebViewFragment and WebViewFragment both take their presenter from
     * webViewPresenter(). A change to that method affects both fragments.
     */
    private SubPageWebViewFragment injectSubPageWebViewFragment2(SubPageWebViewFragment instance) {
      SubPageWebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SubPageWebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
      SubPageWebViewFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private SubfolderEditFragment injectSubfolderEditFragment2(SubfolderEditFragment instance) {
      SubfolderEditFragment_MembersInjector.injectRouting(instance, subfolderEditRouting());
      return instance;
    }

    private SubfolderRecipesFragment injectSubfolderRecipesFragment2(
        SubfolderRecipesFragment instance) {
      SubfolderRecipesFragment_MembersInjector.injectRouting(instance, subfolderRecipesRouting());
      SubfolderRecipesFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SubfolderRecipesFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SubfolderRecipesFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private SuggestionsFragment injectSuggestionsFragment2(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      SuggestionsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SuggestionsFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Injected through GooglePlaySubscriptionWebViewContainerFragment_MembersInjector, so only the
     * presenter and account declared there are set. Members declared only on the trend subclass
     * are not written here.
     */
    private TrendGooglePlaySubscriptionWebViewContainerFragment injectTrendGooglePlaySubscriptionWebViewContainerFragment2(
        TrendGooglePlaySubscriptionWebViewContainerFragment instance) {
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectPresenter(instance, googlePlaySubscriptionWebViewContainerPresenterPresenter());
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment injectHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment2(
        HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment instance) {
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectPresenter(instance, googlePlaySubscriptionWebViewContainerPresenterPresenter());
      GooglePlaySubscriptionWebViewContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private AlbumDetailFragment injectAlbumDetailFragment2(AlbumDetailFragment instance) {
      AlbumDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfAlbumDetailViewModel());
      AlbumDetailFragment_MembersInjector.injectPresenter(instance, albumDetailPresenter());
      AlbumDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      AlbumDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      AlbumDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      AlbumDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private IdeaDetailFragment injectIdeaDetailFragment2(IdeaDetailFragment instance) {
      IdeaDetailFragment_MembersInjector.injectPresenter(instance, ideaDetailPresenter());
      IdeaDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      IdeaDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private EmbeddedInBottomSheetRecipeDetailFragment injectEmbeddedInBottomSheetRecipeDetailFragment2(
        EmbeddedInBottomSheetRecipeDetailFragment instance) {
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppLaunchIntentFactory(instance, (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectPresenterFactory(instance, (RecipeDetailContract.Presenter.Factory) factoryProvider8.get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private RecipeDetailFragment injectRecipeDetailFragment2(RecipeDetailFragment instance) {
      RecipeDetailFragment_MembersInjector.injectPresenterFactory(instance, (RecipeDetailContract.Presenter.Factory) factoryProvider8.get());
      RecipeDetailFragment_MembersInjector.injectAppLaunchIntentFactory(instance, (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private TsukurepoDetailsFragment injectTsukurepoDetailsFragment2(TsukurepoDetailsFragment instance) {
      TsukurepoDetailsFragment_MembersInjector.injectPresenterFactory(instance, (TsukurepoDetailsContract.Presenter.Factory) factoryProvider13.get());
      TsukurepoDetailsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectAppSubFragmentFactory(instance, (AppSubFragmentFactory) SingletonCImpl.accessAppSubFragmentFactoryProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private UserKitchenFragment injectUserKitchenFragment2(UserKitchenFragment instance) {
      UserKitchenFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectPreferenceManager(instance, (AncientPreferenceManager) SingletonCImpl.accessAncientPreferenceManagerProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectPresenter(instance, userKitchenPresenter());
      UserKitchenFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    private UserKitchenInteractor userKitchenInteractor() {
      return new UserKitchenInteractor((ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(),
          SingletonCImpl.accessPantryUserBlockingDataStore(singletonCImpl), SingletonCImpl.accessPantryKitchenUsersDataStore(singletonCImpl),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    private UserKitchenPresenter userKitchenPresenter() {
      return new UserKitchenPresenter(view7(), userKitchenInteractor(), userKitchenRouting());
    }

    private VisitedHistoryFragment injectVisitedHistoryFragment2(VisitedHistoryFragment instance) {
      VisitedHistoryFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      VisitedHistoryFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      VisitedHistoryFragment_MembersInjector.injectRouting(instance, visitedHistoryRouting());
      // The logger comes from the activity component, unlike the singleton values above. It is
      // tied to the hosting activity's component, not the application.
      VisitedHistoryFragment_MembersInjector.injectVisitedHistoryLogger(instance, ActivityCImpl.visitedHistoryLoggerOf(activityCImpl));
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectPresenter(instance, webViewPresenter());
      WebViewFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    // Static accessors to the private providers of this component.
    public static HonorContentsInteractor honorContentsInteractorOf(FragmentCImpl impl) {
      return impl.honorContentsInteractor();
    }

    public static HonorContentsRouting honorContentsRoutingOf(FragmentCImpl impl) {
      return impl.honorContentsRouting();
    }

    // Fragment-scoped wiring: builds the routings, interactors and presenters that fragments use.

    private SideMenuInteractor sideMenuInteractor() {
      return new SideMenuInteractor((AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get());
    }

    private SideMenuPresenter sideMenuPresenter() {
      return new SideMenuPresenter(view15(), sideMenuInteractor());
    }

    private RecentRecipeRouting recentRecipeRouting() {
      return new RecentRecipeRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * Static accessors like this one expose a private factory to code outside the class. Each call
     * builds a new routing, so a caller that needs one instance in two places must keep the first
     * result.
     */
    public static RecipeDetailRouting recipeDetailRoutingOf(FragmentCImpl impl) {
      return impl.recipeDetailRouting();
    }

    private RecipeDetailRouting recipeDetailRouting() {
      // Eight collaborators, read from providers at the moment the routing is built. Account and
      // server settings come last, so constructor changes must keep this order.
      return new RecipeDetailRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private ReceivedTsukureposListRouting receivedTsukureposListRouting() {
      return new ReceivedTsukureposListRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private MyfolderCategoriesAndRecipesRouting myfolderCategoriesAndRecipesRouting() {
      return new MyfolderCategoriesAndRecipesRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private KitchenReportRouting kitchenReportRouting() {
      return new KitchenReportRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private RecipeReportRouting recipeReportRouting() {
      return new RecipeReportRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private RequireKitchenPresenter requireKitchenPresenter() {
      // The presenter receives only view6(), no interactor or routing.
      return new RequireKitchenPresenter(view6());
    }

    private MyfolderRecipeSearchResultRouting myfolderRecipeSearchResultRouting() {
      return new MyfolderRecipeSearchResultRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    public static TsukurepoDetailsRouting tsukurepoDetailsRoutingOf(FragmentCImpl impl) {
      return impl.tsukurepoDetailsRouting();
    }

    private MyfolderRouting myfolderRouting() {
      return new MyfolderRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private SimpleWebViewInteractor simpleWebViewInteractor() {
      // Takes the same five dependencies in the same order as psLandingPageWebViewInteractor().
      return new SimpleWebViewInteractor(SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
    }

    private SimpleWebViewPresenter simpleWebViewPresenter() {
      // The presenter gets its own new interactor and routing on every call. Account, login use
      // case and server settings are read again here, not taken from the interactor.
      return new SimpleWebViewPresenter(fragment, view19(), simpleWebViewInteractor(), simpleWebViewRouting(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessAccountMergingOpenidLoginUseCaseImpl(singletonCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private ServiceListRouting serviceListRouting() {
      return new ServiceListRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private PremiumServiceIntroductionRouting premiumServiceIntroductionRouting() {
      return new PremiumServiceIntroductionRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private PremiumServiceIntroductionPresenter premiumServiceIntroductionPresenter() {
      // The presenter's only dependency is a freshly built routing. No view or interactor is
      // passed.
      return new PremiumServiceIntroductionPresenter(premiumServiceIntroductionRouting());
    }

    private PsLandingPageWebViewInteractor psLandingPageWebViewInteractor() {
      return new PsLandingPageWebViewInteractor(SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
    }

    private PsLandingPageWebViewRouting psLandingPageWebViewRouting() {
      // The only routing in this class that receives the fragment as well as the activity. It also
      // takes both the launch intent factory and the initial screen intent factory.
      return new PsLandingPageWebViewRouting(ActivityCImpl.activityOf(activityCImpl), fragment, navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get(), (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get());
    }

    private PsLandingPageWebViewPresenter psLandingPageWebViewPresenter() {
      // Same shape as simpleWebViewPresenter(): fragment, view, new interactor, new routing, then
      // account, login use case and server settings, in that order.
      return new PsLandingPageWebViewPresenter(fragment, view17(), psLandingPageWebViewInteractor(), psLandingPageWebViewRouting(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessAccountMergingOpenidLoginUseCaseImpl(singletonCImpl), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    public static PremiumKondateInteractor premiumKondateInteractorOf(FragmentCImpl impl) {
      return impl.premiumKondateInteractor();
    }

    private PremiumKondateInteractor premiumKondateInteractor() {
      return new PremiumKondateInteractor(SingletonCImpl.accessPantryKondateDataStore(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    public static PremiumKondateRouting premiumKondateRoutingOf(FragmentCImpl impl) {
      return impl.premiumKondateRouting();
    }

    // The older navigation's factory (navigation.factory.AppDestinationFactory) that the kaimono routings take.
    public static KaimonoAppDestinationFactoryImpl olderAppDestinationFactoryOf(FragmentCImpl impl) {
      return new KaimonoAppDestinationFactoryImpl((AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(impl.singletonCImpl).get());
    }

    public static KaimonoPickupNameSettingInteractor kaimonoPickupNameSettingInteractorOf(FragmentCImpl impl) {
      return new KaimonoPickupNameSettingInteractor(new PantryKaimonoUserDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(impl.singletonCImpl).get()));
    }

    private PremiumKondateRouting premiumKondateRouting() {
      return new PremiumKondateRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerInteractor sagasuContentsContainerInteractor() {
      // All three dependencies come from the singleton component. The grace period observer is
      // cast from its provider's result like the other typed bindings.
      return new SagasuContentsContainerInteractor(SingletonCImpl.accessPantryDeviceBannerDataStore(singletonCImpl), SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl), (GracePeriodStatusObserverUseCase) SingletonCImpl.accessBindGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerRouting sagasuContentsContainerRouting() {
      return new SagasuContentsContainerRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerPresenter sagasuContentsContainerPresenter() {
      return new SagasuContentsContainerPresenter(sagasuContentsContainerInteractor(), sagasuContentsContainerRouting(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private SagasuContentsContainerFragment injectSagasuContentsContainerFragment2(SagasuContentsContainerFragment instance) {
      SagasuContentsContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SagasuContentsContainerFragment_MembersInjector.injectPresenter(instance, sagasuContentsContainerPresenter());
      return instance;
    }

    private SagasuContentsFragment injectSagasuContentsFragment2(SagasuContentsFragment instance) {
      SagasuContentsFragment_MembersInjector.injectRouting(instance, sagasuContentsRouting());
      SagasuContentsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private SagasuContentsRouting sagasuContentsRouting() {
      return new SagasuContentsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private PremiumLeadFragment injectPremiumLeadFragment2(PremiumLeadFragment instance) {
      PremiumLeadFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      PremiumLeadFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      PremiumLeadFragment_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      PremiumLeadFragment_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.accessPremiumServicePaymentRepository(singletonCImpl));
      return instance;
    }

    private PremiumServiceIntroductionFragment injectPremiumServiceIntroductionFragment2(PremiumServiceIntroductionFragment instance) {
      PremiumServiceIntroductionFragment_MembersInjector.injectPresenter(instance, premiumServiceIntroductionPresenter());
      return instance;
    }

    private PsLandingPageWebViewFragment injectPsLandingPageWebViewFragment2(PsLandingPageWebViewFragment instance) {
      PsLandingPageWebViewFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      PsLandingPageWebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      PsLandingPageWebViewFragment_MembersInjector.injectPresenter(instance, psLandingPageWebViewPresenter());
      return instance;
    }

    private PremiumKondateFragment injectPremiumKondateFragment2(PremiumKondateFragment instance) {
      PremiumKondateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfPremiumKondateViewModel());
      return instance;
    }

    private KaimonoOrderCompletionFragment injectKaimonoOrderCompletionFragment2(KaimonoOrderCompletionFragment instance) {
      KaimonoOrderCompletionFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoOrderCompletionViewModelProvider));
      return instance;
    }

    private KaimonoFeatureListFragment injectKaimonoFeatureListFragment2(KaimonoFeatureListFragment instance) {
      KaimonoFeatureListFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoFeatureListViewModelProvider));
      KaimonoFeatureListFragment_MembersInjector.injectKaimonoCartFabActivityViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoCartFabActivityViewModelProvider));
      return instance;
    }

    private KaimonoProductSearchResultsFragment injectKaimonoProductSearchResultsFragment2(KaimonoProductSearchResultsFragment instance) {
      PantryApiClient apiClient = (PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get();
      KaimonoProductSearchResultsFragment_MembersInjector.injectViewModelFactory(instance, keyword -> new KaimonoProductSearchResultsViewModel(keyword,
          new KaimonoProductSearchResultsInteractor(new PantryKaimonoCartProductsDataStore(apiClient)),
          new KaimonoProductsSearchResultsPaging(new PantryKaimonoSearchProductsDataStore(apiClient))));
      KaimonoProductSearchResultsFragment_MembersInjector.injectRouting(instance, new KaimonoProductSearchResultsRouting(
          com.torvera.android.activities.navigation.NavigationControllerExtensionsKt.getNavigationController(instance), olderAppDestinationFactoryOf(this)));
      KaimonoProductSearchResultsFragment_MembersInjector.injectKaimonoCartFabActivityViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoCartFabActivityViewModelProvider));
      return instance;
    }

    private KaimonoProductCategoryDetailFragment injectKaimonoProductCategoryDetailFragment2(KaimonoProductCategoryDetailFragment instance) {
      PantryApiClient apiClient = (PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get();
      KaimonoProductCategoryDetailFragment_MembersInjector.injectViewModelFactory(instance, productCategoryId -> new KaimonoProductCategoryDetailViewModel(productCategoryId,
          new KaimonoProductCategoryDetailInteractor(new PantryKaimonoProductCategoriesDataStore(apiClient), new PantryKaimonoCartProductsDataStore(apiClient)),
          new KaimonoProductCategoryDetailRouting(instance, olderAppDestinationFactoryOf(this))));
      KaimonoProductCategoryDetailFragment_MembersInjector.injectKaimonoCartFabActivityViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoCartFabActivityViewModelProvider));
      return instance;
    }

    private KaimonoPickupNameSettingFragment injectKaimonoPickupNameSettingFragment2(KaimonoPickupNameSettingFragment instance) {
      KaimonoPickupNameSettingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactoryProvider<>(kaimonoPickupNameSettingViewModelProvider));
      return instance;
    }

    private PushSettingFragment injectPushSettingFragment2(PushSettingFragment instance) {
      PushSettingFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      PushSettingFragment_MembersInjector.injectUsersPushNotificationSettingsDataStore(instance, SingletonCImpl.accessPantryUsersPushNotificationSettingsDataStore(singletonCImpl));
      return instance;
    }

    private RecentRecipeFragment injectRecentRecipeFragment2(RecentRecipeFragment instance) {
      RecentRecipeFragment_MembersInjector.injectRouting(instance, recentRecipeRouting());
      return instance;
    }

    private SearchResultContainerFragment injectSearchResultContainerFragment2(SearchResultContainerFragment instance) {
      SearchResultContainerFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SearchResultContainerFragment_MembersInjector.injectAppLaunchIntentFactory(instance, (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
      SearchResultContainerFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SearchResultContainerFragment_MembersInjector.injectFeatureFlagsDataStore(instance, SingletonCImpl.accessFeatureFlagsDataStore(singletonCImpl));
      SearchResultContainerFragment_MembersInjector.injectPresenter(instance, searchResultContainerPresenter());
      return instance;
    }

    private MyfolderFragment injectMyfolderFragment2(MyfolderFragment instance) {
      MyfolderFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      MyfolderFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      MyfolderFragment_MembersInjector.injectRouting(instance, myfolderRouting());
      return instance;
    }

    private MyfolderRecipeSearchResultFragment injectMyfolderRecipeSearchResultFragment2(MyfolderRecipeSearchResultFragment instance) {
      MyfolderRecipeSearchResultFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      MyfolderRecipeSearchResultFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      MyfolderRecipeSearchResultFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      MyfolderRecipeSearchResultFragment_MembersInjector.injectRouting(instance, myfolderRecipeSearchResultRouting());
      return instance;
    }

    private ReceivedTsukureposListFragment injectReceivedTsukureposListFragment2(ReceivedTsukureposListFragment instance) {
      ReceivedTsukureposListFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      ReceivedTsukureposListFragment_MembersInjector.injectRouting(instance, receivedTsukureposListRouting());
      return instance;
    }

    private RequireKitchenFragment injectRequireKitchenFragment2(RequireKitchenFragment instance) {
      RequireKitchenFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      RequireKitchenFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      RequireKitchenFragment_MembersInjector.injectPresenter(instance, requireKitchenPresenter());
      return instance;
    }

    public static TsukurepoDetailsInteractor tsukurepoDetailsInteractorOf(FragmentCImpl impl) {
      return impl.tsukurepoDetailsInteractor();
    }

    public static MyKitchenRouting myKitchenRoutingOf(FragmentCImpl impl) {
      return impl.myKitchenRouting();
    }

    private MyKitchenRouting myKitchenRouting() {
      return new MyKitchenRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SearchResultContainerInteractor searchResultContainerInteractor() {
      // A new HardCodedSagasuSearchResultsTabContentsDataStore is created for every interactor, so
      // two container interactors never share one.
      return new SearchResultContainerInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accessPushLaunchFromWebUseCaseImpl(singletonCImpl), new HardCodedSagasuSearchResultsTabContentsDataStore());
    }

    private SearchResultContainerRouting searchResultContainerRouting() {
      return new SearchResultContainerRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SearchResultContainerPresenter searchResultContainerPresenter() {
      // View first, then a new interactor and a new routing. Each presenter built here owns its
      // own pair.
      return new SearchResultContainerPresenter(view9(), searchResultContainerInteractor(), searchResultContainerRouting());
    }

    private SearchResultDateInteractor searchResultDateInteractor() {
      // The date interactor and searchResultPopularInteractor() both read MyfolderRecipesDataStore
      // from the same singleton provider.
      return new SearchResultDateInteractor(SingletonCImpl.accessAdViewDataStore(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get());
    }

    private SearchResultDateRouting searchResultDateRouting() {
      return new SearchResultDateRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (CardUrlRouting) SingletonCImpl.accessBindCardUrlRoutingProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SearchResultDatePresenter searchResultDatePresenter() {
      return new SearchResultDatePresenter(view10(), searchResultDateInteractor(), searchResultDateRouting());
    }

    private SearchResultPopularInteractor searchResultPopularInteractor() {
      return new SearchResultPopularInteractor((MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get());
    }

    private SearchResultPopularRouting searchResultPopularRouting() {
      return new SearchResultPopularRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (CardUrlRouting) SingletonCImpl.accessBindCardUrlRoutingProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SearchResultPopularPresenter searchResultPopularPresenter() {
      // Here the routing comes first and the view second, unlike the date and PS recommendation
      // presenters, which take the view first. Arguments are positional, so the order must follow
      // the SearchResultPopularPresenter constructor.
      return new SearchResultPopularPresenter(searchResultPopularRouting(), view11(), searchResultPopularInteractor());
    }

    private SearchResultPsRecommendationInteractor searchResultPsRecommendationInteractor() {
      // Needs the teaser recipes data store and the current account. The account is read from its
      // provider each time an interactor is built.
      return new SearchResultPsRecommendationInteractor(SingletonCImpl.accessPantryTeaserRecipesSearchDataStore(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private SearchResultPsRecommendationRouting searchResultPsRecommendationRouting() {
      return new SearchResultPsRecommendationRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SearchResultPsRecommendationPresenter searchResultPsRecommendationPresenter() {
      return new SearchResultPsRecommendationPresenter(view12(), searchResultPsRecommendationInteractor(), searchResultPsRecommendationRouting());
    }

    private MyRecipesTabRouting myRecipesTabRouting() {
      // Besides its own dependencies, this routing receives three freshly built sub-routings.
      // recipeRouting() among them requests its own navigation controller, separate from the one
      // passed just before.
      return new MyRecipesTabRouting(ActivityCImpl.activityOf(activityCImpl), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(), hozonRouting(), recipeRouting(), tsukurepoRouting());
    }

    private MyRecipesSearchRouting myRecipesSearchRouting() {
      return new MyRecipesSearchRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private RecipeRouting recipeRouting() {
      return new RecipeRouting((AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private NavigationController navigationController() {
      // Each call asks for a navigation controller anew, combining the activity's controller with
      // this fragment's own. Optional.of throws NullPointerException on null, so
      // fragmentNavigationControllerNavigationController() must never return null. Every routing
      // below calls this separately instead of sharing one result.
      return ActivityModule_Companion_ProvideNavigationControllerFactory.provideNavigationController(ActivityCImpl.activityNavigationControllerOf(activityCImpl), Optional.<NavigationController>of(fragmentNavigationControllerNavigationController()));
    }

    public static HonorContentsContract.View honorContentsViewOf(FragmentCImpl impl) {
      // Exposes view13() under the HonorContentsContract.View type. Nothing else is built.
      return impl.view13();
    }

    private SettingsInteractor settingsInteractor() {
      // googleApiAvailabilityWrapperImplProvider must be assigned before settingsInteractor()
      // runs, or this line throws NullPointerException. get() is called for each interactor, so
      // whether the wrapper is new or shared is up to that provider.
      return new SettingsInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), googleApiAvailabilityWrapperImplProvider.get());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(view18(), settingsInteractor(), settingsRouting());
    }

    private SettingsRouting settingsRouting() {
      return new SettingsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    /**
     * Holder for the component implementations of the singleton graph; the only member here is the
     * fragment-level component.
     */

    /**
     * Component for a single fragment. It keeps the fragment it was built for, the activity
     * component that owns it and the singleton component. Nothing below is cached, so each call to a
     * view, routing, interactor or presenter method builds a new object. Singleton-level values come
     * from providers on singletonCImpl.
     */

    /**
     * Each inject override only forwards to its matching private routine. A new fragment type
     * needs both the override and that routine.
     */
    @Override
    public void injectHonorContentsFragment(HonorContentsFragment fragment) {
      injectHonorContentsFragment2(fragment);
    }

    @Override
    public void injectTrendContentsFragment(TrendContentsFragment fragment) {
      injectTrendContentsFragment2(fragment);
    }

    @Override
    public void injectAboutTorveraFragment(AboutTorveraFragment fragment) {
      injectAboutTorveraFragment2(fragment);
    }

    @Override
    public void injectAlbumMemoFragment(AlbumMemoFragment fragment) {
      injectAlbumMemoFragment2(fragment);
    }

    @Override
    public void injectAlbumsFragment(AlbumsFragment fragment) {
      injectAlbumsFragment2(fragment);
    }

    @Override
    public void injectKirokuTopFragment(KirokuTopFragment fragment) {
      injectKirokuTopFragment2(fragment);
    }

    @Override
    public void injectBookmarkCategoriesAndRecipesFragment(BookmarkCategoriesAndRecipesFragment fragment) {
      injectBookmarkCategoriesAndRecipesFragment2(fragment);
    }

    @Override
    public void injectBookmarkFragment(BookmarkFragment fragment) {
      injectBookmarkFragment2(fragment);
    }

    @Override
    public void injectBookmarkRecipesFragment(BookmarkRecipesFragment fragment) {
      injectBookmarkRecipesFragment2(fragment);
    }

    @Override
    public void injectBookmarkRootCategoriesFragment(BookmarkRootCategoriesFragment fragment) {
      injectBookmarkRootCategoriesFragment2(fragment);
    }

    @Override
    public void injectBookmarkSearchResultFragment(BookmarkSearchResultFragment fragment) {
      injectBookmarkSearchResultFragment2(fragment);
    }

    @Override
    public void injectBookmarkTagEditFragment(BookmarkTagEditFragment fragment) {
      injectBookmarkTagEditFragment2(fragment);
    }

    @Override
    public void injectBookmarkTagViewFragment(BookmarkTagViewFragment fragment) {
      injectBookmarkTagViewFragment2(fragment);
    }

    @Override
    public void injectBookmarkTagsFragment(BookmarkTagsFragment fragment) {
      injectBookmarkTagsFragment2(fragment);
    }

    @Override
    public void injectArticleListFragment(ArticleListFragment fragment) {
      injectArticleListFragment2(fragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
      injectCategoryFragment2(fragment);
    }

    @Override
    public void injectDailyAccessRankingContainerFragment(DailyAccessRankingContainerFragment fragment) {
      injectDailyAccessRankingContainerFragment2(fragment);
    }

    @Override
    public void injectDailyAccessRankingFragment(DailyAccessRankingFragment fragment) {
      injectDailyAccessRankingFragment2(fragment);
    }

    @Override
    public void injectFeedbackListFragment(FeedbackListFragment fragment) {
      injectFeedbackListFragment2(fragment);
    }

    @Override
    public void injectHashtagDetailsFragment(HashtagDetailsFragment fragment) {
      injectHashtagDetailsFragment2(fragment);
    }

    @Override
    public void injectHashtagDetailsPopularRecipesFragment(HashtagDetailsPopularRecipesFragment fragment) {
      injectHashtagDetailsPopularRecipesFragment2(fragment);
    }

    @Override
    public void injectHashtagDetailsTsukureposFragment(HashtagDetailsTsukureposFragment fragment) {
      injectHashtagDetailsTsukureposFragment2(fragment);
    }

    @Override
    public void injectFollowRelationsFragment(FollowRelationsFragment fragment) {
      injectFollowRelationsFragment2(fragment);
    }

    @Override
    public void injectFoodMenuListFragment(FoodMenuListFragment fragment) {
      injectFoodMenuListFragment2(fragment);
    }

    @Override
    public void injectFoodTabFragment(FoodTabFragment fragment) {
      injectFoodTabFragment2(fragment);
    }

    @Override
    public void injectGooglePlaySubscriptionWebViewContainerFragment(
        GooglePlaySubscriptionWebViewContainerFragment fragment) {
      injectGooglePlaySubscriptionWebViewContainerFragment2(fragment);
    }

    /**
     * The viewN methods map to contracts only by return type; the suffix numbers follow no order.
     * view() with no suffix serves AlbumDetail, and view2 serves Albums. Each call builds a new
     * view from the same fragment.
     */
    private HonorContentsContract.View view13() {
      return HonorContentsModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private TsukurepoDetailsContract.View view14() {
      return TsukurepoDetailModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SideMenuContract.View view15() {
      return SideMenuModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private FeedbackListContract.View view16() {
      return FeedbackListModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private PsLandingPageWebViewContract.View view17() {
      return PsLandingPageWebViewModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SettingsContract.View view18() {
      return SettingsModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SimpleWebViewContract.View view19() {
      return SimpleWebViewModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private AlbumsContract.View view2() {
      return AlbumsModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    /**
     * No suffix here. Renaming this method to fit the numbered series means updating every caller
     * by hand.
     */
    private AlbumDetailContract.View view() {
      return AlbumDetailModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private IdeaListContract.View view4() {
      return IdeaListModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    public static IdeaListPaging ideaListPagingOf(FragmentCImpl impl) {
      return impl.ideaListPaging();
    }

    private ViewModelFactoryProvider<IdeaListViewModel> viewModelFactoryProviderOfIdeaListViewModel() {
      return new ViewModelFactoryProvider<>(ideaListViewModelProvider);
    }

    private IdeaListFragment injectIdeaListFragment2(IdeaListFragment instance) {
      // The presenter is produced by this component on each injection, so every IdeaListFragment
      // instance receives the result of its own call.
      IdeaListFragment_MembersInjector.injectPresenter(instance, ideaListPresenter());
      IdeaListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfIdeaListViewModel());
      IdeaListFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private IdeaDetailContract.View view3() {
      return IdeaDetailModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private MyKitchenContract.View view5() {
      return MyKitchenModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private RequireKitchenContract.View view6() {
      return RequireKitchenModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private UserKitchenContract.View view7() {
      return UserKitchenModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private RecipeDetailContract.View view8() {
      return RecipeDetailModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SearchResultContainerContract.View view9() {
      return SearchResultContainerModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SearchResultDateContract.View view10() {
      return SearchResultDateModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SearchResultPopularContract.View view11() {
      return SearchResultPopularModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private SearchResultPsRecommendationContract.View view12() {
      return SearchResultPsRecommendationModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private WebViewContract.View view20() {
      return WebViewModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    // Static accessors so that other components can reach the private view factories.
    public static TsukurepoDetailsContract.View tsukurepoDetailsView(FragmentCImpl impl) {
      // impl must be non-null; a null one throws NullPointerException here, before any factory
      // runs.
      return impl.view14();
    }

    public static MyKitchenContract.View myKitchenView(FragmentCImpl impl) {
      return impl.view5();
    }

    public static RecipeDetailContract.View recipeDetailView(FragmentCImpl impl) {
      return impl.view8();
    }

    /**
     * Arguments must keep the constructor's order. The casts are checked at run time, so a
     * provider bound to another type fails here with ClassCastException rather than at build time.
     */
    private SimpleWebViewRouting simpleWebViewRouting() {
      return new SimpleWebViewRouting(ActivityCImpl.activityOf(activityCImpl), fragment, navigationController(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(),
          (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(),
          (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
    }

    /**
     * Needs only the activity and navigation; no singleton values are fetched.
     */
    private SubfolderEditRouting subfolderEditRouting() {
      return new SubfolderEditRouting(ActivityCImpl.activityOf(activityCImpl), navigationController());
    }

    private SubfolderRecipesRouting subfolderRecipesRouting() {
      return new SubfolderRecipesRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    /**
     * The first argument is built directly by a SingletonCImpl method, not fetched from a
     * provider. Only the other three go through get().
     */
    private TsukurepoDetailsInteractor tsukurepoDetailsInteractor() {
      return new TsukurepoDetailsInteractor(SingletonCImpl.accessPantryTsukurepoDetailsDataStore(singletonCImpl),
          (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(singletonCImpl).get(),
          (TsukurepoNotificationDataStore) SingletonCImpl.accessBindTsukurepoNotificationDataStoreProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    /**
     * Activity and navigation come first and the destination factory last. Adding a dependency
     * means matching the constructor signature.
     */
    private TsukurepoDetailsRouting tsukurepoDetailsRouting() {
      return new TsukurepoDetailsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order differs from the other routings: the destination factory comes before
     * navigationController().
     */
    private TsukurepoRouting tsukurepoRouting() {
      return new TsukurepoRouting((AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          navigationController(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    /**
     * Server settings are fetched on every call, not held by this component.
     */
    private UserKitchenRouting userKitchenRouting() {
      return new UserKitchenRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    /**
     * Each call wraps whatever the field holds at that moment. If the field is still null, the
     * wrapper receives null.
     */
    private ViewModelFactoryProvider<AlbumDetailViewModel> viewModelFactoryProviderOfAlbumDetailViewModel() {
      return new ViewModelFactoryProvider<>(albumDetailViewModelProvider);
    }

    private ViewModelFactoryProvider<AlbumsViewModel> viewModelFactoryProviderOfAlbumsViewModel() {
      return new ViewModelFactoryProvider<>(albumsViewModelProvider);
    }

    private ViewModelFactoryProvider<HonorContentsViewModel> viewModelFactoryProviderOfHonorContentsViewModel() {
      return new ViewModelFactoryProvider<>(honorContentsViewModelProvider);
    }

    private ViewModelFactoryProvider<PremiumKondateViewModel> viewModelFactoryProviderOfPremiumKondateViewModel() {
      return new ViewModelFactoryProvider<>(premiumKondateViewModelProvider);
    }

    private ViewModelFactoryProvider<SideMenuViewModel> viewModelFactoryProviderOfSideMenuViewModel() {
      return new ViewModelFactoryProvider<>(sideMenuViewModelProvider);
    }

    /**
     * Same dependency set as UserKitchenRouting; keep both in step if the shared constructor
     * pattern changes.
     */
    private VisitedHistoryRouting visitedHistoryRouting() {
      return new VisitedHistoryRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    /**
     * Login tokens come from a direct SingletonCImpl call. The other four values come from
     * providers and are cast.
     */
    private WebViewInteractor webViewInteractor() {
      return new WebViewInteractor(SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
          (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
    }

    /**
     * The presenter receives both the raw fragment and a view made from that same fragment. It
     * also gets its own interactor and routing, and the account merging use case is built
     * directly, not through a provider.
     */
    private WebViewPresenter webViewPresenter() {
      return new WebViewPresenter(fragment, view20(), webViewInteractor(), webViewRouting(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          SingletonCImpl.accessAccountMergingOpenidLoginUseCaseImpl(singletonCImpl),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    /**
     * This routing needs both the activity and the fragment, plus six singleton values. Two of
     * them are the registration dialog factory and login custom tabs, which SimpleWebViewRouting
     * takes only in part.
     */
    private WebViewRouting webViewRouting() {
      return new WebViewRouting(ActivityCImpl.activityOf(activityCImpl), fragment, navigationController(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(),
          (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(),
          (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(),
          (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
    }

    /**
     * Delegates to the activity component, so every fragment under one activity shares the
     * activity's view model factory setup. This component adds no bindings of its own to it.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    // Dagger-generated singleton component class. The fragment component implementation here
    // forwards each fragment injection to its private injection helper and provides a switching
    // provider for the fragment's dependencies.
    // Members used here, declared in other parts:
    //   private void initialize(Fragment fragment)
    //   private HonorRecipeListFragment injectHonorRecipeListFragment2(HonorRecipeListFragment fragment)
    //   private HotRecipe100Fragment injectHotRecipe100Fragment2(HotRecipe100Fragment fragment)
    //   private HotRecipe10Fragment injectHotRecipe10Fragment2(HotRecipe10Fragment fragment)
    //   private HotRecipeContainerFragment injectHotRecipeContainerFragment2(HotRecipeContainerFragment fragment)
    //   private IdeaDetailFragment injectIdeaDetailFragment2(IdeaDetailFragment fragment)
    //   private IdeaListFragment injectIdeaListFragment2(IdeaListFragment fragment)
    //   private InAppNotificationFragment injectInAppNotificationFragment2(InAppNotificationFragment fragment)
    //   private KeywordRankingFragment injectKeywordRankingFragment2(KeywordRankingFragment fragment)
    //   private KitchenActivityFragment injectKitchenActivityFragment2(KitchenActivityFragment fragment)
    //   private KitchenReportFragment injectKitchenReportFragment2(KitchenReportFragment fragment)
    //   private KitchenReportTopicFragment injectKitchenReportTopicFragment2(KitchenReportTopicFragment fragment)
    //   private LinkedArticleBottomSheetDialogFragment injectLinkedArticleBottomSheetDialogFragment2(LinkedArticleBottomSheetDialogFragment fragment)
    //   private LoginOrRegistrationDialog injectLoginOrRegistrationDialog2(LoginOrRegistrationDialog dialog)
    //   private MyKitchenFragment injectMyKitchenFragment2(MyKitchenFragment fragment)
    //   private MyRecipesSearchFragment injectMyRecipesSearchFragment2(MyRecipesSearchFragment fragment)
    //   private MyRecipesTabContentsContainerFragment injectMyRecipesTabContentsContainerFragment2(MyRecipesTabContentsContainerFragment fragment)
    //   injectSagasuTabContentsContainerFragment2, injectSearchResultContainerFragment2, injectSearchResultDateFragment2,
    //   injectSearchResultPopularFragment2, injectSearchResultPsRecommendationFragment2, injectSelfRecipeFragment2,
    //   injectSelfTsukurepoFragment2, injectServiceListFragment2, injectSettingsFragment2, injectSideMenuFragment2,
    //   injectSimpleWebViewFragment2, injectSubCategoryRecipesDateFragment2, injectSubCategoryRecipesFragment2,
    //   injectSubCategoryRecipesPopularFragment2, injectSubPageWebViewFragment2, injectSubfolderEditFragment2,
    //   injectSubfolderRecipesFragment2, injectSuggestionsFragment2, injectTrendGooglePlaySubscriptionWebViewContainerFragment2,
    //   injectTsukurepoDetailsFragment2, injectUserKitchenFragment2, injectUserSentFeedbackListFragment2,
    //   injectVisitedHistoryFragment2, injectWebViewFragment2

    /**
     * One instance of this component exists per injected Fragment, and it holds references to the
     * singleton, activity-retained and activity components above it. The class is a static nested
     * class with no implicit outer instance, so every parent it needs must be passed in and kept as
     * an explicit field.
     */

    /**
     * The constructor is private, so only code inside the enclosing component class can create
     * instances. All four references are final, and none of them is checked for null here.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      // initialize(...) is called only after every field above has been assigned. If it reads any
      // of these fields, moving it earlier would expose null values. It also receives the fragment
      // directly, which gives the same reference as the fragment field.
      initialize(fragmentParam);

    }

    @Override
    public void injectHonorRecipeListFragment(HonorRecipeListFragment honorRecipeListFragment) {
      injectHonorRecipeListFragment2(honorRecipeListFragment);
    }

    @Override
    public void injectHotRecipe100Fragment(HotRecipe100Fragment hotRecipe100Fragment) {
      injectHotRecipe100Fragment2(hotRecipe100Fragment);
    }

    @Override
    public void injectHotRecipe10Fragment(HotRecipe10Fragment hotRecipe10Fragment) {
      injectHotRecipe10Fragment2(hotRecipe10Fragment);
    }

    @Override
    public void injectHotRecipeContainerFragment(
        HotRecipeContainerFragment hotRecipeContainerFragment) {
      injectHotRecipeContainerFragment2(hotRecipeContainerFragment);
    }

    @Override
    public void injectInAppNotificationFragment(InAppNotificationFragment inAppNotificationFragment) {
      injectInAppNotificationFragment2(inAppNotificationFragment);
    }

    @Override
    public void injectKeywordRankingFragment(KeywordRankingFragment keywordRankingFragment) {
      injectKeywordRankingFragment2(keywordRankingFragment);
    }

    @Override
    public void injectKitchenActivityFragment(KitchenActivityFragment kitchenActivityFragment) {
      injectKitchenActivityFragment2(kitchenActivityFragment);
    }

    @Override
    public void injectKitchenReportFragment(KitchenReportFragment kitchenReportFragment) {
      injectKitchenReportFragment2(kitchenReportFragment);
    }

    @Override
    public void injectKitchenReportTopicFragment(
        KitchenReportTopicFragment kitchenReportTopicFragment) {
      injectKitchenReportTopicFragment2(kitchenReportTopicFragment);
    }

    @Override
    public void injectLinkedArticleBottomSheetDialogFragment(
        LinkedArticleBottomSheetDialogFragment linkedArticleBottomSheetDialogFragment) {
      injectLinkedArticleBottomSheetDialogFragment2(linkedArticleBottomSheetDialogFragment);
    }

    /**
     * Dialogs are injected through this same fragment-scoped component. They follow the same
     * forwarding rule as the fragments above.
     */
    @Override
    public void injectLoginOrRegistrationDialog(LoginOrRegistrationDialog loginOrRegistrationDialog) {
      injectLoginOrRegistrationDialog2(loginOrRegistrationDialog);
    }

    @Override
    public void injectMyKitchenFragment(MyKitchenFragment myKitchenFragment) {
      injectMyKitchenFragment2(myKitchenFragment);
    }

    @Override
    public void injectMyRecipesSearchFragment(MyRecipesSearchFragment myRecipesSearchFragment) {
      injectMyRecipesSearchFragment2(myRecipesSearchFragment);
    }

    @Override
    public void injectMyRecipesTabContentsContainerFragment(
        MyRecipesTabContentsContainerFragment myRecipesTabContentsContainerFragment) {
      injectMyRecipesTabContentsContainerFragment2(myRecipesTabContentsContainerFragment);
    }

    @Override
    public void injectMyRecipesTabFragment(MyRecipesTabFragment myRecipesTabFragment) {
      injectMyRecipesTabFragment2(myRecipesTabFragment);
    }

    @Override
    public void injectMyfolderCategoriesAndRecipesFragment(
        MyfolderCategoriesAndRecipesFragment myfolderCategoriesAndRecipesFragment) {
      injectMyfolderCategoriesAndRecipesFragment2(myfolderCategoriesAndRecipesFragment);
    }

    @Override
    public void injectMyfolderFragment(MyfolderFragment myfolderFragment) {
      injectMyfolderFragment2(myfolderFragment);
    }

    @Override
    public void injectMyfolderRecipeSearchResultFragment(
        MyfolderRecipeSearchResultFragment myfolderRecipeSearchResultFragment) {
      injectMyfolderRecipeSearchResultFragment2(myfolderRecipeSearchResultFragment);
    }

    /**
     * The body is empty, so this component injects no members into this type. The override must
     * still stay, because the supertype declares the method.
     */
    @Override
    public void injectNotificationPermissionPreDialogFragment(
        NotificationPermissionPreDialogFragment notificationPermissionPreDialogFragment) {
    }

    @Override
    public void injectOtherRecipeFragment(OtherRecipeFragment otherRecipeFragment) {
      injectOtherRecipeFragment2(otherRecipeFragment);
    }

    @Override
    public void injectOtherTsukurepoFragment(OtherTsukurepoFragment otherTsukurepoFragment) {
      injectOtherTsukurepoFragment2(otherTsukurepoFragment);
    }

    /**
     * The body is empty, so this type receives nothing from this component. The method is kept
     * only to satisfy the supertype.
     */
    @Override
    public void injectPhotoDialogFragment(PhotoDialogFragment photoDialogFragment) {
    }

    @Override
    public void injectPremiumKondateFragment(PremiumKondateFragment premiumKondateFragment) {
      injectPremiumKondateFragment2(premiumKondateFragment);
    }

    @Override
    public void injectKaimonoOrderCompletionFragment(KaimonoOrderCompletionFragment kaimonoOrderCompletionFragment) {
      injectKaimonoOrderCompletionFragment2(kaimonoOrderCompletionFragment);
    }

    @Override
    public void injectKaimonoFeatureListFragment(KaimonoFeatureListFragment kaimonoFeatureListFragment) {
      injectKaimonoFeatureListFragment2(kaimonoFeatureListFragment);
    }

    @Override
    public void injectKaimonoProductSearchResultsFragment(KaimonoProductSearchResultsFragment kaimonoProductSearchResultsFragment) {
      injectKaimonoProductSearchResultsFragment2(kaimonoProductSearchResultsFragment);
    }

    @Override
    public void injectKaimonoProductCategoryDetailFragment(KaimonoProductCategoryDetailFragment kaimonoProductCategoryDetailFragment) {
      injectKaimonoProductCategoryDetailFragment2(kaimonoProductCategoryDetailFragment);
    }

    @Override
    public void injectKaimonoPickupNameSettingFragment(KaimonoPickupNameSettingFragment kaimonoPickupNameSettingFragment) {
      injectKaimonoPickupNameSettingFragment2(kaimonoPickupNameSettingFragment);
    }

    @Override
    public void injectPremiumLeadFragment(PremiumLeadFragment premiumLeadFragment) {
      injectPremiumLeadFragment2(premiumLeadFragment);
    }

    @Override
    public void injectPremiumServiceIntroductionFragment(
        PremiumServiceIntroductionFragment premiumServiceIntroductionFragment) {
      injectPremiumServiceIntroductionFragment2(premiumServiceIntroductionFragment);
    }

    @Override
    public void injectPsLandingPageWebViewFragment(
        PsLandingPageWebViewFragment psLandingPageWebViewFragment) {
      injectPsLandingPageWebViewFragment2(psLandingPageWebViewFragment);
    }

    @Override
    public void injectPushSettingFragment(PushSettingFragment pushSettingFragment) {
      injectPushSettingFragment2(pushSettingFragment);
    }

    @Override
    public void injectReceivedTsukureposListFragment(
        ReceivedTsukureposListFragment receivedTsukureposListFragment) {
      injectReceivedTsukureposListFragment2(receivedTsukureposListFragment);
    }

    @Override
    public void injectRecentRecipeFragment(RecentRecipeFragment recentRecipeFragment) {
      injectRecentRecipeFragment2(recentRecipeFragment);
    }

    @Override
    public void injectRecipePublishConfirmDialog(
        RecipePublishConfirmDialog recipePublishConfirmDialog) {
      injectRecipePublishConfirmDialog2(recipePublishConfirmDialog);
    }

    private RecipePublishConfirmDialog injectRecipePublishConfirmDialog2(
        RecipePublishConfirmDialog instance) {
      RecipePublishConfirmDialog_MembersInjector.injectServerSettings(instance, singletonCImpl.bindServerSettings$external_releaseProvider.get());
      return instance;
    }

    @Override
    public void injectRecipeReportFragment(RecipeReportFragment recipeReportFragment) {
      injectRecipeReportFragment2(recipeReportFragment);
    }

    /**
     * The body is empty, so no injection happens for this type. Unlike most neighbours, there is
     * no private helper to forward to.
     */
    @Override
    public void injectRecommendRecipeContainerFragment(
        RecommendRecipeContainerFragment recommendRecipeContainerFragment) {
    }

    @Override
    public void injectRecommendRecipeTabFragment(
        RecommendRecipeTabFragment recommendRecipeTabFragment) {
      injectRecommendRecipeTabFragment2(recommendRecipeTabFragment);
    }

    @Override
    public void injectRegistrationDialog(RegistrationDialog registrationDialog) {
      injectRegistrationDialog2(registrationDialog);
    }

    @Override
    public void injectRequireKitchenFragment(RequireKitchenFragment requireKitchenFragment) {
      injectRequireKitchenFragment2(requireKitchenFragment);
    }

    @Override
    public void injectRequireKitchenOrRegistrationDialog(
        RequireKitchenOrRegistrationDialog requireKitchenOrRegistrationDialog) {
      injectRequireKitchenOrRegistrationDialog2(requireKitchenOrRegistrationDialog);
    }

    @Override
    public void injectSagasuContentsContainerFragment(
        SagasuContentsContainerFragment sagasuContentsContainerFragment) {
      injectSagasuContentsContainerFragment2(sagasuContentsContainerFragment);
    }

    @Override
    public void injectSagasuContentsFragment(SagasuContentsFragment sagasuContentsFragment) {
      injectSagasuContentsFragment2(sagasuContentsFragment);
    }

    @Override
    public void injectSagasuTabContentsContainerFragment(
        SagasuTabContentsContainerFragment sagasuTabContentsContainerFragment) {
      injectSagasuTabContentsContainerFragment2(sagasuTabContentsContainerFragment);
    }

    @Override
    public void injectSearchResultContainerFragment(
        SearchResultContainerFragment searchResultContainerFragment) {
      injectSearchResultContainerFragment2(searchResultContainerFragment);
    }

    @Override
    public void injectSearchResultDateFragment(SearchResultDateFragment searchResultDateFragment) {
      injectSearchResultDateFragment2(searchResultDateFragment);
    }

    @Override
    public void injectSearchResultPopularFragment(
        SearchResultPopularFragment searchResultPopularFragment) {
      injectSearchResultPopularFragment2(searchResultPopularFragment);
    }

    @Override
    public void injectSearchResultPsRecommendationFragment(
        SearchResultPsRecommendationFragment searchResultPsRecommendationFragment) {
      injectSearchResultPsRecommendationFragment2(searchResultPsRecommendationFragment);
    }

    @Override
    public void injectSelfRecipeFragment(SelfRecipeFragment selfRecipeFragment) {
      injectSelfRecipeFragment2(selfRecipeFragment);
    }

    @Override
    public void injectSelfTsukurepoFragment(SelfTsukurepoFragment selfTsukurepoFragment) {
      injectSelfTsukurepoFragment2(selfTsukurepoFragment);
    }

    /**
     * The body is empty, so this dialog receives no injected members here. This is the only dialog
     * type in this class without a helper.
     */
    @Override
    public void injectSentSuggestionsDialog(SentSuggestionsDialog sentSuggestionsDialog) {
    }

    @Override
    public void injectServiceListFragment(ServiceListFragment serviceListFragment) {
      injectServiceListFragment2(serviceListFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    private UserRegistrationInteractor userRegistrationInteractor() {
      PantryApiClient apiClient = (PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
      return new UserRegistrationInteractor(new PantryLoginTokensDataSource(apiClient),
          new UsersDataStoreImpl(new PantryUsersDataSource(apiClient), new SharedPreferencesUsersDataSource(context)),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(),
          SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl),
          (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (AppInfoUseCase) SingletonCImpl.accessAppInfoUseCaseImplProvider(singletonCImpl).get());
    }

    private UserRegistrationWebViewRouting userRegistrationWebViewRouting() {
      return new UserRegistrationWebViewRouting(ActivityCImpl.activityOf(activityCImpl), fragment, navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (InitialScreenIntentFactory) SingletonCImpl.accessBindInitialScreenIntentFactoryProvider(singletonCImpl).get(),
          (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
    }

    private UserRegistrationWebViewPresenter userRegistrationWebViewPresenter() {
      return new UserRegistrationWebViewPresenter(fragment, UserRegistrationModule_Companion_ProvideViewFactory.provideView(fragment),
          userRegistrationInteractor(), userRegistrationWebViewRouting(), SingletonCImpl.accessAccountMergingOpenidLoginUseCaseImpl(singletonCImpl),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    private UserRegistrationWebViewFragment injectUserRegistrationWebViewFragment2(UserRegistrationWebViewFragment instance) {
      UserRegistrationWebViewFragment_MembersInjector.injectPresenter(instance, userRegistrationWebViewPresenter());
      return instance;
    }

    @Override
    public void injectUserRegistrationWebViewFragment(UserRegistrationWebViewFragment userRegistrationWebViewFragment) {
      injectUserRegistrationWebViewFragment2(userRegistrationWebViewFragment);
    }

    @Override
    public void injectSideMenuFragment(SideMenuFragment sideMenuFragment) {
      injectSideMenuFragment2(sideMenuFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      MenuFragment_MembersInjector.injectAppDestinationFactory(menuFragment, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
      MenuFragment_MembersInjector.injectTorveraAccount(menuFragment, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      MenuFragment_MembersInjector.injectPickupMenusDataStore(menuFragment, new PantryPickupMenusDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));
      MenuFragment_MembersInjector.injectServerSettings(menuFragment, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
    }

    @Override
    public void injectClipTrayFragment(ClipTrayFragment clipTrayFragment) {
      ClipTrayFragment_MembersInjector.injectRouting(clipTrayFragment, new ClipTrayRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get()));
    }

    @Override
    public void injectSimpleWebViewFragment(SimpleWebViewFragment simpleWebViewFragment) {
      injectSimpleWebViewFragment2(simpleWebViewFragment);
    }

    @Override
    public void injectSubCategoryRecipesDateFragment(
        SubCategoryRecipesDateFragment subCategoryRecipesDateFragment) {
      injectSubCategoryRecipesDateFragment2(subCategoryRecipesDateFragment);
    }

    @Override
    public void injectSubCategoryRecipesFragment(
        SubCategoryRecipesFragment subCategoryRecipesFragment) {
      injectSubCategoryRecipesFragment2(subCategoryRecipesFragment);
    }

    @Override
    public void injectSubCategoryRecipesPopularFragment(
        SubCategoryRecipesPopularFragment subCategoryRecipesPopularFragment) {
      injectSubCategoryRecipesPopularFragment2(subCategoryRecipesPopularFragment);
    }

    @Override
    public void injectSubPageWebViewFragment(SubPageWebViewFragment subPageWebViewFragment) {
      injectSubPageWebViewFragment2(subPageWebViewFragment);
    }

    @Override
    public void injectSubfolderEditFragment(SubfolderEditFragment subfolderEditFragment) {
      injectSubfolderEditFragment2(subfolderEditFragment);
    }

    @Override
    public void injectSubfolderRecipesFragment(SubfolderRecipesFragment subfolderRecipesFragment) {
      injectSubfolderRecipesFragment2(subfolderRecipesFragment);
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment2(suggestionsFragment);
    }

    /**
     * This forwards exactly like the others, despite the long type name. The helper name is the
     * public method name with "2" appended, which keeps the pairing searchable.
     */
    @Override
    public void injectTrendGooglePlaySubscriptionWebViewContainerFragment(
        TrendGooglePlaySubscriptionWebViewContainerFragment trendGooglePlaySubscriptionWebViewContainerFragment) {
      injectTrendGooglePlaySubscriptionWebViewContainerFragment2(trendGooglePlaySubscriptionWebViewContainerFragment);
    }

    @Override
    public void injectHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment(
        HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment fragment) {
      injectHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment2(fragment);
    }

    @Override
    public void injectAlbumDetailFragment(AlbumDetailFragment fragment) {
      injectAlbumDetailFragment2(fragment);
    }

    @Override
    public void injectIdeaDetailFragment(IdeaDetailFragment fragment) {
      injectIdeaDetailFragment2(fragment);
    }

    @Override
    public void injectIdeaListFragment(IdeaListFragment ideaListFragment) {
      injectIdeaListFragment2(ideaListFragment);
    }

    @Override
    public void injectEmbeddedInBottomSheetRecipeDetailFragment(EmbeddedInBottomSheetRecipeDetailFragment fragment) {
      injectEmbeddedInBottomSheetRecipeDetailFragment2(fragment);
    }

    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment fragment) {
      injectRecipeDetailFragment2(fragment);
    }

    @Override
    public void injectTsukurepoDetailsFragment(TsukurepoDetailsFragment fragment) {
      injectTsukurepoDetailsFragment2(fragment);
    }

    @Override
    public void injectUserKitchenFragment(UserKitchenFragment fragment) {
      injectUserKitchenFragment2(fragment);
    }

    @Override
    public void injectVisitedHistoryFragment(VisitedHistoryFragment visitedHistoryFragment) {
      injectVisitedHistoryFragment2(visitedHistoryFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * One SwitchingProvider instance is created per binding, and instances differ only by id. The
     * class is static and generic in T, so the compiler does not check that the id matches the T a
     * caller expects; that pairing rests on whoever constructs it. Its constructor is public,
     * unlike the private one of the enclosing component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * References to all four components are kept, so this provider can reach bindings at any of
       * those levels. The fragment-level reference is the innermost one.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * The id is the only value that tells instances apart when they share the same four
       * component references. It is stored unchanged, with no range check in the constructor.
       */
      private final int id;

      /**
       * Callers pass the same chain of components that the enclosing FragmentCImpl holds, ordered
       * from outermost to innermost. Swapping two of them would not compile, because each
       * parameter has a distinct type.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        // The id is assigned last, but order does not matter here, because no field is read during
        // construction.
        this.id = id;
      }

      public static FragmentCImpl getFragmentCImpl(SwitchingProvider provider) {
        return provider.fragmentCImpl;
      }

      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      /**
       * One provider type serves every binding of the fragment component, and the int id picks
       * which binding get() builds. Each id must keep meaning the same type for as long as any
       * caller holds a provider created with it, because get() casts its result to T unchecked. A
       * mismatch surfaces only as a ClassCastException where the caller uses the value.
       */

        /**
         * The unchecked casts are only correct because each case returns the type its id was
         * registered for.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Cases that return a Factory build nothing up front. Their create methods fetch
          // dependencies from the fragment or singleton component on every call, so each create
          // returns a new object with whatever those accessors return at that moment.
          switch (id) {
            case 0: // com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel
            return (T) new AlbumDetailViewModel();

            case 1: // com.torvera.android.activities.album.viper.albums.AlbumsViewModel
            return (T) new AlbumsViewModel(FragmentCImpl.getAlbumsPaging(fragmentCImpl));


            case 2: // com.torvera.android.activities.idea.viper.list.IdeaListViewModel
            return (T) new IdeaListViewModel(FragmentCImpl.ideaListPagingOf(fragmentCImpl));
            case 3: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Presenter.Factory
            return (T) new MyKitchenContract.Presenter.Factory() {
              @Override
              public MyKitchenPresenter create(UserId arg0, KitchenId arg1) {
                // The presenter is handed an interactor factory, not an interactor, so it builds
                // its own interactor from the ids it holds. The view and routing come from this
                // fragment component, which ties every presenter made here to the fragment the
                // component was built for.
                return new MyKitchenPresenter(arg0, arg1, FragmentCImpl.myKitchenView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), (MyKitchenContract.Interactor.Factory) FragmentCImpl.getFactoryProvider(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get(), FragmentCImpl.myKitchenRoutingOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 4: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Interactor.Factory
            return (T) new MyKitchenContract.Interactor.Factory() {
              @Override
              public MyKitchenInteractor create(UserId arg0) {
                // Both pantry data stores and the image factory are looked up again on each create
                // call, so every interactor is wired from the current singleton component.
                return new MyKitchenInteractor(arg0, SingletonCImpl.accessPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), SingletonCImpl.accessPantryInAppNotificationDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 5: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel.Factory
            return (T) new MyKitchenViewModel.Factory() {
              @Override
              public MyKitchenViewModel create(UserId arg0) {
                // The view model receives a paging factory instead of a paging object, so paging
                // is built from the user id inside the view model.
                return new MyKitchenViewModel(arg0, (MyKitchenContract.Paging.Factory) FragmentCImpl.getFactoryProvider3(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 6: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Paging.Factory
            return (T) new MyKitchenContract.Paging.Factory() {
              @Override
              public MyKitchenPaging create(UserId arg0) {
                // Same singleton dependencies as the interactor in case 4, without the
                // notification data store.
                return new MyKitchenPaging(arg0, SingletonCImpl.accessPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 7: // com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel.Factory
            return (T) new UserKitchenViewModel.Factory() {
              @Override
              public UserKitchenViewModel create(UserId arg0) {
                // Mirrors case 5 for another user's kitchen, with its own paging factory type.
                return new UserKitchenViewModel(arg0, (UserKitchenContract.Paging.Factory) FragmentCImpl.getFactoryProvider5(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 8: // com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.Paging.Factory
            return (T) new UserKitchenContract.Paging.Factory() {
              @Override
              public UserKitchenPaging create(UserId arg0) {
                return new UserKitchenPaging(arg0, SingletonCImpl.accessPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 9: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Presenter.Factory
            return (T) new RecipeDetailContract.Presenter.Factory() {
              @Override
              public RecipeDetailPresenter create(String arg0) {
                // The search keyword (null outside search results) is passed through unchanged
                // as the first constructor argument.
                return new RecipeDetailPresenter(arg0, FragmentCImpl.recipeDetailView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), (RecipeDetailContract.Interactor.Factory) FragmentCImpl.getFactoryProvider7(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get(), FragmentCImpl.recipeDetailRoutingOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 10: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Interactor.Factory
            return (T) new RecipeDetailContract.Interactor.Factory() {
              @Override
              public RecipeDetailInteractor create(String arg0) {
                // Most arguments are shared instances read through singleton accessors or
                // providers. ConvertFileToBase64StringUsecaseImpl is the exception: it is
                // constructed here, so every interactor gets its own instance.
                return new RecipeDetailInteractor(arg0, (ApolloClient) SingletonCImpl.getProvideApolloClientProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessPushLaunchFromWebUseCaseImpl(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.accessAdViewDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessTorveraApplicationVariableDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessFeatureFlagsDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
                }
              };

            case 11: // com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel.Factory
            return (T) new SearchResultDateViewModel.Factory() {
              @Override
              public SearchResultDateViewModel create(SearchResultContract.RecipeSearchParameter arg0, boolean arg1) {
                // Both create arguments are passed straight through. The paging factory is
                // resolved on each create call.
                return new SearchResultDateViewModel(arg0, arg1, (SearchResultDateContract.Paging.Factory) FragmentCImpl.getFactoryProvider9(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 12: // com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract.Paging.Factory
            return (T) new SearchResultDateContract.Paging.Factory() {
              @Override
              public SearchResultDatePaging create(boolean arg0) {
                // The factory takes the boolean first, but it is passed to the
                // SearchResultDatePaging constructor last, after the data store and image factory.
                // Reordering the constructor parameters means changing this call as well.
                return new SearchResultDatePaging(SingletonCImpl.accessAggregatedHashtagRecipesSearchDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), arg0);
                }
              };

            case 13: // com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel.Factory
            return (T) new SearchResultPopularViewModel.Factory() {
              @Override
              public SearchResultPopularViewModel crete(SearchResultContract.RecipeSearchParameter arg0, boolean arg1) {
                // This factory's method is named crete, and the override has to keep that name to
                // implement it.
                return new SearchResultPopularViewModel(arg0, arg1, (SearchResultPopularContract.Paging.Factory) FragmentCImpl.getFactoryProvider11(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 14: // com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularContract.Paging.Factory
            return (T) new SearchResultPopularContract.Paging.Factory() {
              @Override
              public SearchResultPopularPaging create(boolean arg0) {
                // Same argument order as case 12: the boolean from create goes last to the
                // SearchResultPopularPaging constructor.
                return new SearchResultPopularPaging(SingletonCImpl.accessAggregatedHashtagRecipesSearchDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), arg0);
                }
              };

            case 15: // com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel
            // Unlike the Factory cases, this view model is built whenever get() runs, with view,
            // interactor and routing read from this fragment component at that time.
            return (T) new HonorContentsViewModel(FragmentCImpl.honorContentsViewOf(fragmentCImpl), FragmentCImpl.honorContentsInteractorOf(fragmentCImpl), FragmentCImpl.honorContentsRoutingOf(fragmentCImpl));

            case 16: // com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel
            return (T) new PremiumKondateViewModel(FragmentCImpl.premiumKondateInteractorOf(fragmentCImpl), FragmentCImpl.premiumKondateRoutingOf(fragmentCImpl));

            case 17: // com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract.Presenter.Factory
            return (T) new TsukurepoDetailsContract.Presenter.Factory() {
              @Override
              public TsukurepoDetailsPresenter create(TsukurepoId arg0) {
                // The interactor is built from the fragment component on each create call, not
                // obtained through a factory as in cases 3 and 9.
                return new TsukurepoDetailsPresenter(arg0, FragmentCImpl.tsukurepoDetailsView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), FragmentCImpl.tsukurepoDetailsInteractorOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), FragmentCImpl.tsukurepoDetailsRoutingOf(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 18: // com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel
            return (T) new SideMenuViewModel();

            case 19: // com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel.Factory
            return (T) new FeedbackListViewModel.Factory() {
              @Override
              public FeedbackListViewModel create(RecipeId arg0) {
                // The paging comes from the fragment component, while the recipe id is supplied by
                // the caller of create.
                return new FeedbackListViewModel(arg0, FragmentCImpl.getFeedbackListPaging(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 20: // com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl
            // The wrapper is bound to the fragment this component was built for.
            return (T) new GoogleApiAvailabilityWrapperImpl(FragmentCImpl.getFragment(fragmentCImpl));

            case 21: // com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingViewModel
            return (T) new KaimonoPickupNameSettingViewModel(FragmentCImpl.kaimonoPickupNameSettingInteractorOf(fragmentCImpl), new KaimonoPickupNameSettingRouting(FragmentCImpl.getFragment(fragmentCImpl)));

            case 22: // com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionViewModel
            return (T) new KaimonoOrderCompletionViewModel(new KaimonoOrderCompletionRouting(FragmentCImpl.getFragment(fragmentCImpl)));

            case 23: // com.torvera.android.activities.trend.viper.top.TrendContentsViewModel
            return (T) new TrendContentsViewModel();

            case 24: // com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListViewModel
            return (T) new KaimonoFeatureListViewModel(new KaimonoFeatureListRouting(FragmentCImpl.getFragment(fragmentCImpl), FragmentCImpl.olderAppDestinationFactoryOf(fragmentCImpl)), new KaimonoFeatureListPaging(new PantryKaimonoFeaturesDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get())));

            case 25: // com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel
            return (T) new KaimonoCartFabActivityViewModel(new PantryKaimonoCartDataStore((PantryApiClient) SingletonCImpl.accessPantryApiClientProvider(singletonCImpl).get()));

            // An id outside 0 to 20 has no binding here and fails at once with the id in the
            // AssertionError message, instead of returning null.
            default: throw new AssertionError(id);
          }
        }
    }

    // Generated Dagger component class for the production app: the fragment component's
    // switching provider and the builders for the component's scopes.
    // Members used below that are declared elsewhere in this class:
    // public static Provider getFactoryProvider(FragmentCImpl impl)
    // public static Provider getFactoryProvider11(FragmentCImpl impl)
    // public static Provider getFactoryProvider3(FragmentCImpl impl)
    // public static Provider getFactoryProvider5(FragmentCImpl impl)
    // public static Provider getFactoryProvider7(FragmentCImpl impl)
    // public static Provider getFactoryProvider9(FragmentCImpl impl)
    // public static Fragment getFragment(FragmentCImpl impl)
    // public static AlbumsPaging getAlbumsPaging(FragmentCImpl impl)
    // public static FeedbackListPaging getFeedbackListPaging(FragmentCImpl impl)
    // public static HonorContentsInteractor honorContentsInteractorOf(FragmentCImpl impl)
    // public static HonorContentsRouting honorContentsRoutingOf(FragmentCImpl impl)
    // public static IdeaListPaging ideaListPaging2(FragmentCImpl impl)
    // public static MyKitchenRouting myKitchenRouting2(FragmentCImpl impl)
    // public static PremiumKondateInteractor premiumKondateInteractor2(FragmentCImpl impl)
    // public static PremiumKondateRouting premiumKondateRouting2(FragmentCImpl impl)
    // public static RecipeDetailRouting recipeDetailRouting2(FragmentCImpl impl)
    // public static TsukurepoDetailsInteractor tsukurepoDetailsInteractor2(FragmentCImpl impl)
    // public static TsukurepoDetailsRouting tsukurepoDetailsRouting2(FragmentCImpl impl)
    // public static HonorContentsContract.View honorContentsView(FragmentCImpl impl)
    // public static TsukurepoDetailsContract$View tsukurepoDetailsView(FragmentCImpl impl)
    // public static MyKitchenContract$View myKitchenView(FragmentCImpl impl)
    // public static RecipeDetailContract$View recipeDetailView(FragmentCImpl impl)
    // public static FragmentCImpl getFragmentCImpl(SwitchingProvider provider)
    // public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider)
    // public static Provider getBindVisitedHistoryDataStoreProvider(SingletonCImpl impl)
    // public static Provider getFactoryProvider(SingletonCImpl impl)
    // public static Provider getProvideApolloClientProvider(SingletonCImpl impl)
    // public static Provider getProvideTorveraAccountProvider(SingletonCImpl impl)
    // public static Provider myfolderRecipesDataStoreProviderOf(SingletonCImpl impl)
    // public static Provider bindAlbumsRepositoryProviderOf(SingletonCImpl impl)
    // public static AdViewDataStore adViewDataStoreOf(SingletonCImpl impl)
    // public static AggregatedHashtagRecipesSearchDataStore aggregatedHashtagRecipesSearchDataStoreOf(SingletonCImpl impl)
    // public static TorveraApplicationVariableDataStore torveraApplicationVariableDataStoreOf(SingletonCImpl impl)
    // public static FeatureFlagsDataStore featureFlagsDataStoreOf(SingletonCImpl impl)
    // public static PushLaunchFromWebUseCaseImpl pushLaunchFromWebUseCaseImplOf(SingletonCImpl impl)
    // public static PantryInAppNotificationDataStore getPantryInAppNotificationDataStore(SingletonCImpl impl)
    // public static PantryKitchenUsersDataStore getPantryKitchenUsersDataStore(SingletonCImpl impl)

    /**
     * Fragment-level component. Its bindings can reach this fragment as well as the singleton-level
     * objects the switching provider asks for.
     */
  }

    /**
     * Collects the one SavedStateHandleHolder the retained component needs. The singleton
     * component is fixed when the builder is created.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final SingletonCImpl singletonCImpl;

      private SavedStateHandleHolder savedStateHandleHolder;

      // Accessor constructor; the int argument is not used.
      public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
        this(singletonCImpl);
      }

      private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      @Override
      public ActivityRetainedCBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder) {
        // A null argument is rejected here with a NullPointerException. Calling the setter again
        // replaces the earlier holder.
        this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
        return this;
      }

      @Override
      public ProductionTorveraApplication_HiltComponents.ActivityRetainedC build() {
        // The setter only rejects an explicit null. This call covers a builder whose setter was
        // never called before build().
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        // The built component gets the same singleton component this builder was created with.
        return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
      }
    }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(). Each setter
   * rejects null and returns this for chaining.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // Accessor constructor; the int argument is not used.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ViewModelC build() {
      // Each required input is checked separately, so a missing one is reported by its own type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity component under the given retained component. The Activity must be supplied
   * before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    // Accessor constructor; the int argument is not used.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Replaces any activity set earlier on this builder.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * A fragment component is created under both an activity component and its retained component,
   * which are fixed when the builder is created. Only the Fragment is supplied later.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // Accessor constructor; the int argument is not used.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment passed here is the one the switching provider's fragment-bound cases, such as
      // case 20, later receive.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Like the fragment builder, but for a View under the same activity and retained components.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // Accessor constructor; the int argument is not used.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Service components hang directly off the singleton component, with no activity or retained
   * component between them.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    // Accessor constructor; the int argument is not used.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
