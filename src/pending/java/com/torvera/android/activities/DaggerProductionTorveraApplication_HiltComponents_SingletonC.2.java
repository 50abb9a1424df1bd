package com.torvera.android.activities;

import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity_MembersInjector;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuInteractor;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuPresenter;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuRouting;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment_MembersInjector;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewPresenter;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewRouting;
import com.torvera.android.activities.auth.viper.login.LoginRouting;
import com.torvera.android.activities.auth.viper.login.LoginPresenter;
import com.torvera.android.activities.auth.viper.login.LoginModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.auth.viper.login.LoginInteractor;
import com.torvera.android.activities.auth.viper.login.LoginActivity_MembersInjector;
import com.torvera.android.activities.auth.viper.login.LoginActivity;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_MembersInjector;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_MembersInjector;
import com.torvera.android.activities.activities.OshiboriActivity_MembersInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment_MembersInjector;
import com.torvera.android.activities.fragments.PremiumLeadFragment_MembersInjector;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity_MembersInjector;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.OshiboriActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity;
import com.torvera.android.activities.activities.UpdateNoticeActivity_MembersInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailPresenter;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailRouting;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoPresenter;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoRouting;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment_MembersInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsPresenter;
import com.torvera.android.activities.album.viper.albums.AlbumsRouting;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.HardCodedSagasuSearchResultsTabContentsDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.di.BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory;
import com.torvera.android.activities.di.DataStoreModule_Companion_ProvideRxBillingClientFactory;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog_MembersInjector;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog_MembersInjector;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity_MembersInjector;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog;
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
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment_MembersInjector;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment_MembersInjector;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment_MembersInjector;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment_MembersInjector;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment_MembersInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeRouting;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel_HiltModules;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailPresenter;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListContract;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment_MembersInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListInteractor;
import com.torvera.android.activities.idea.viper.list.IdeaListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.idea.viper.list.IdeaListPaging;
import com.torvera.android.activities.idea.viper.list.IdeaListPresenter;
import com.torvera.android.activities.idea.viper.list.IdeaListRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsRouting;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportRouting;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenRouting;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportRouting;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportViewModel_HiltModules;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenRouting;
import com.torvera.android.activities.models.KitchenId;
import com.torvera.android.activities.models.TsukurepoId;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderRouting;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesRouting;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultRouting;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesRouting;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesViewModel_HiltModules;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionViewModel_HiltModules;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailInteractor;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailPresenter;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailRouting;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailViewModel_HiltModules;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditPresenter;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditRouting;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeValidator;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment_MembersInjector;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchRouting;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchViewModel_HiltModules;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment_MembersInjector;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerPresenter;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerRouting;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerViewModel_HiltModules;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment_MembersInjector;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsRouting;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel;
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
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment_MembersInjector;
import com.torvera.android.activities.trend.viper.honor.HonorContentsRouting;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment_MembersInjector;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateRouting;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListRouting;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyViewModel_HiltModules;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPresenter;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel_HiltModules;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessagePresenter;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreatePresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateRouting;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity_MembersInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailPresenter;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailRouting;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.activities.views.webview.CustomWebView;
import com.torvera.android.activities.views.webview.CustomWebView_MembersInjector;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.category.CategoryFragment_MembersInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainContract;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainPresenter;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainRouting;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.CallForRecipesStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.PsIntroductionStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.RemoteStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.StartupDialogRouting;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListPresenter;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionContract;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewPresenter;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewRouting;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment_MembersInjector;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabRouting;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonRouting;
import com.torvera.android.activities.viper.myrecipes.hozon.HozonViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeRouting;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoRouting;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoViewModel_HiltModules;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionPresenter;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionRouting;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment_MembersInjector;
import com.torvera.android.activities.viper.servicelist.ServiceListRouting;
import com.torvera.android.activities.viper.servicelist.ServiceListViewModel_HiltModules;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.settings.SettingsFragment_MembersInjector;
import com.torvera.android.activities.viper.settings.SettingsPresenter;
import com.torvera.android.activities.viper.settings.SettingsRouting;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewPresenter;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewRouting;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity_MembersInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListInteractor;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListRouting;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel_HiltModules;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity_MembersInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Routing;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.torvera.android.activities.viper.webview.WebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.WebViewPresenter;
import com.torvera.android.activities.viper.webview.WebViewRouting;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment_MembersInjector;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryRouting;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryViewModel_HiltModules;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;
import com.torvera.android.ads.di.AdsModule;
import com.torvera.android.ads.di.AdsModule_ProvideAdViewDataStoreFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import com.apollographql.apollo3.ApolloClient;
import com.torvera.billing.rx.RxBillingClient;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends ProductionTorveraApplication_HiltComponents.SingletonC {
    /**
     * None of the provider fields are final. They are assigned after the object exists, and
     * reading one before it is assigned yields null.
     */
    private Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    private Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;
    private Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    private Provider<CardUrlRoutingImpl> cardUrlRoutingImplProvider;
    private Provider<TorveraStoryMediaVideoSourceFactory> torveraStoryMediaVideoSourceFactoryProvider;

    public static Provider accessAppDestinationFactoryProvider(SingletonCImpl impl) {
      return impl.AppDestinationFactory$torvera_base_releaseProvider;
    }

    public static AdViewDataStore accessAdViewDataStore(SingletonCImpl impl) {
      return impl.adViewDataStore();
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

    public static PsIntroductionDialogUseCaseImpl accessPsIntroductionDialogUseCaseImpl(SingletonCImpl impl) {
      return impl.psIntroductionDialogUseCaseImpl();
    }

    public static PushLaunchFromWebUseCaseImpl accessPushLaunchFromWebUseCaseImpl(SingletonCImpl impl) {
      return impl.pushLaunchFromWebUseCaseImpl();
    }
        private void initialize(final AdsModule adsModuleParam, final ApplicationContextModule applicationContextModuleParam) {
            this.AppDestinationFactory$torvera_base_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.bindStoryMediaVideoSourceFactory$ui_releaseProvider = DoubleCheck.provider((Provider) (this.torveraStoryMediaVideoSourceFactoryProvider = new SwitchingProvider<>(singletonCImpl, 35)));
            this.bindCardUrlRouting$torvera_base_releaseProvider = DoubleCheck.provider((Provider) (this.cardUrlRoutingImplProvider = new SwitchingProvider<>(singletonCImpl, 45)));
        }

        /**
         * Returns the scoped field, not cardUrlRoutingImplProvider. The unwrapped field would skip
         * the once-per-component caching.
         */
        public static Provider accessBindCardUrlRoutingProvider(SingletonCImpl impl) {
            return impl.bindCardUrlRouting$torvera_base_releaseProvider;
        }

    /**
     * The return type is written with its package prefix because its short name is not imported
     * here.
     */
    public static RxBillingClient accessRxBillingClient(SingletonCImpl impl) {
      return impl.rxBillingClient();
    }

    private PsIntroductionDialogUseCaseImpl psIntroductionDialogUseCaseImpl() {
      // This uses the same rxBillingClient() that accessRxBillingClient exposes, so both see
      // whatever that method returns.
      return new PsIntroductionDialogUseCaseImpl(sharedPreferencePsIntroductionDialogDataStore(), rxBillingClient());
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

    public static Provider accessBindStoryMediaVideoSourceFactoryProvider(SingletonCImpl impl) {
      return impl.bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    }
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {

          // Combines the account, a destination dependency built by a helper, and the server
          // settings.
          case 29: // com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
          return (T) BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory.AppDestinationFactory$torvera_base_release((TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), appDestinationDependency(singletonCImpl), (ServerSettings) accessBindServerSettingsProvider(singletonCImpl).get());

          case 35: { // com.torvera.android.activities.ui.components.exoplayer.TorveraStoryMediaVideoSourceFactory
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(accessApplicationContextModule(singletonCImpl));
            Preconditions.checkNotNull(context);
            return (T) new TorveraStoryMediaVideoSourceFactory(context, (UserAgent) getBindUserAgentProvider(singletonCImpl).get(), (OkHttpClient) accessOkHttpClientProvider(singletonCImpl).get(), (TorveraAuth) accessTorveraAuthProvider(singletonCImpl).get());
          }

          // All four arguments come from other ids here: account, destination factory, result
          // contract factory and registration dialog factory. Changing any of those bindings
          // changes what this routing receives.
          case 45: // com.torvera.android.activities.CardUrlRoutingImpl
          return (T) new CardUrlRoutingImpl((TorveraAccount) getProvideTorveraAccountProvider(singletonCImpl).get(), (AppDestinationFactory) accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) accessAppActivityResultContractFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
        }
      }
    }
  }
  public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {

    private Provider<SagasuContentsViewModel> sagasuContentsViewModelProvider;

    private Provider<UserSentFeedbackListViewModel> userSentFeedbackListViewModelProvider;

    public static UserSentFeedbackListInteractor userSentFeedbackListInteractorOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListInteractor();
    }

    public static UserSentFeedbackListPaging userSentFeedbackListPagingOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListPaging();
    }
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle generatedHolderParam) {
      this.sagasuContentsViewModelProvider = new SwitchingProvider<SagasuContentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.userSentFeedbackListViewModelProvider = new SwitchingProvider<UserSentFeedbackListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private UserSentFeedbackListInteractor userSentFeedbackListInteractor() {
      // Uses the same user-sent tsukurepos data store accessor as userSentFeedbackListPaging().
      return new UserSentFeedbackListInteractor(SingletonCImpl.accessPantryUserSentTsukureposDataStore(singletonCImpl));
    }

    private UserSentFeedbackListPaging userSentFeedbackListPaging() {
      return new UserSentFeedbackListPaging(SingletonCImpl.accessPantryUserSentTsukureposDataStore(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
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
      // Built anew on each call, with exactly 26 entries, one per provider field.
      // builderWithExpectedSize(26) should track that count. Guava's build() throws
      // IllegalArgumentException if two entries share a key. Each provider is cast to raw Provider
      // because a typed provider of one ViewModel is not a Provider<ViewModel>, so the cast is
      // unchecked. A new ViewModel needs its field, its setup in initialize(), an entry here and a
      // larger expected size. Entries run alphabetically by simple class name.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, ((Provider) followRelationsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, ((Provider) hozonViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, ((Provider) kitchenReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, ((Provider) myRecipesSearchViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, ((Provider) myRecipesTabViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, ((Provider) myfolderCategoriesAndRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, ((Provider) myfolderRecipeSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, ((Provider) myfolderViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, ((Provider) otherRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, ((Provider) otherTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ((Provider) receivedTsukureposListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, ((Provider) recentRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, ((Provider) recipeDetailViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, ((Provider) recipeReportViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, ((Provider) sagasuContentsContainerViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, ((Provider) sagasuContentsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, ((Provider) selfRecipeViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, ((Provider) selfTsukurepoViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, ((Provider) sendFeedbackReplyViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ((Provider) serviceListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, ((Provider) subfolderEditViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, ((Provider) subfolderRecipesViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, ((Provider) subfolderSelectionViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, ((Provider) tsukurepoDetailsViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel, ((Provider) userSentFeedbackListViewModelProvider)).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, ((Provider) visitedHistoryViewModelProvider)).build());
    }
    public static final class SwitchingProvider<T> implements Provider<T> {
            @Override
            public T get() {
                switch (id) {

                    case 15: // com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsViewModel
                    // Every dependency here comes from the singleton component, so this view model
                    // uses nothing scoped to the view model component.
                    return (T) new SagasuContentsViewModel((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppVersion) SingletonCImpl.getProvideAppVersionProvider(singletonCImpl).get(), SingletonCImpl.accessAdViewDataStore(singletonCImpl), (ApolloClient) SingletonCImpl.getProvideApolloClientProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(singletonCImpl).get());

                    case 24: // com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel
                    return (T) new UserSentFeedbackListViewModel(ViewModelCImpl.userSentFeedbackListPagingOf(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), ViewModelCImpl.userSentFeedbackListInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));
                }
            }
    }
  }
    public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {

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
         * The presenter gets its own new interactor from googlePlaySubscriptionInteractor(),
         * separate from any instance returned by googlePlaySubscriptionInteractorOf.
         */
        private GooglePlaySubscriptionContract.Presenter googlePlaySubscriptionRestorePresenterPresenter() {
            return GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory.providePresenter(activity,
                    googlePlaySubscriptionInteractor(), googlePlaySubscriptionRouting());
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

    private SeriousMessageActivity injectSeriousMessageActivity2(SeriousMessageActivity instance) {
      SeriousMessageActivity_MembersInjector.injectPresenter(instance, seriousMessagePresenter());
      SeriousMessageActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSeriousMessageViewModel());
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

    private PostTsukurepoVideoPreviewActivity injectPostTsukurepoVideoPreviewActivity2(PostTsukurepoVideoPreviewActivity instance) {
      PostTsukurepoVideoPreviewActivity_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
    }

    private RecipeEditActivity injectRecipeEditActivity2(RecipeEditActivity instance) {
      RecipeEditActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      RecipeEditActivity_MembersInjector.injectPresenter(instance, recipeEditPresenter());
      return instance;
    }

    private SendFeedbackActivity injectSendFeedbackActivity2(SendFeedbackActivity instance) {
      SendFeedbackActivity_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SendFeedbackActivity_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      SendFeedbackActivity_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      SendFeedbackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSendFeedbackViewModel());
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
     * Building the interactor also creates a RecipeValidator bound to the activity.
     */
    private RecipeEditPresenter recipeEditPresenter() {
      return new RecipeEditPresenter(view2(), recipeEditInteractor(), recipeEditRouting());
    }

    private SendFeedbackInteractor sendFeedbackInteractor() {
      // ConvertFileToBase64StringUsecaseImpl is created inline with no arguments, so each
      // interactor gets its own. The activity is passed last.
      return new SendFeedbackInteractor(SingletonCImpl.getPantryPostTsukurepoDataStore(singletonCImpl), (TsukurepoNotificationDataStore) SingletonCImpl.accessBindTsukurepoNotificationDataStoreProvider(singletonCImpl).get(), SingletonCImpl.tsukurepoFeedbackRepository(singletonCImpl), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.accessSharedPreferenceStoreReviewRequestDataStore(singletonCImpl), SingletonCImpl.getStoreReviewRequestUseCaseImpl(singletonCImpl), (OnboardingFlagsDataStore) SingletonCImpl.accessBindOnboardingFlagsDataStoreProvider(singletonCImpl).get(), SingletonCImpl.accessPantryTsukurepoPartySuggestedHashtagsDataStore(singletonCImpl), activity);
    }

    private SendFeedbackPresenter sendFeedbackPresenter() {
      // The activity is passed both here and to the interactor and routing built inside this call.
      return new SendFeedbackPresenter(view5(), sendFeedbackInteractor(), sendFeedbackRouting(), activity);
    }

    private RecipeEditRouting recipeEditRouting() {
      // Each call to this routing reads both factories from their providers again.
      return new RecipeEditRouting(activity, navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    private SeriousMessageRouting seriousMessageRouting() {
      return new SeriousMessageRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SeriousMessagePresenter seriousMessagePresenter() {
      return new SeriousMessagePresenter(view6(), seriousMessageInteractor(), seriousMessageRouting());
    }

    private SupportTicketCreateRouting supportTicketCreateRouting() {
      // ServerSettings and AppDestinationFactory come from providers, in that order after the
      // controller.
      return new SupportTicketCreateRouting(activity, navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SupportTicketCreatePresenter supportTicketCreatePresenter() {
      return new SupportTicketCreatePresenter(view7(), supportTicketCreateInteractor(), supportTicketCreateRouting());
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

    // Keys of the view models that can be created for this activity
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call. Its keys are name strings, and LazyClassKeyMap turns a
      // Class lookup into a lookup by that class's name, so no view model class is referenced
      // here. The expected size of 26 matches the 26 put calls. If an entry is added, that number
      // only affects presizing. A repeated key makes build() throw IllegalArgumentException. The
      // five view models held in the provider fields above are not in this map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_followrelations_FollowRelationsViewModel, FollowRelationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_hozon_HozonViewModel, HozonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_kitchenreport_KitchenReportViewModel, KitchenReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_myrecipes_MyRecipesSearchViewModel, MyRecipesSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_MyRecipesTabViewModel, MyRecipesTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfoldercategoriesandrecipes_MyfolderCategoriesAndRecipesViewModel, MyfolderCategoriesAndRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolderrecipesearchresult_MyfolderRecipeSearchResultViewModel, MyfolderRecipeSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_myfolder_MyfolderViewModel, MyfolderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_other_OtherRecipeViewModel, OtherRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_other_OtherTsukurepoViewModel, OtherTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_receivedtsukureposlist_ReceivedTsukureposListViewModel, ReceivedTsukureposListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_fragments_recentrecipe_RecentRecipeViewModel, RecentRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_recipedetail_viper_recipedetail_RecipeDetailViewModel, RecipeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_kitchen_viper_recipereport_RecipeReportViewModel, RecipeReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_container_SagasuContentsContainerViewModel, SagasuContentsContainerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_search_viper_sagasucontents_contents_SagasuContentsViewModel, SagasuContentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_recipe_self_SelfRecipeViewModel, SelfRecipeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_myrecipes_tsukurepo_self_SelfTsukurepoViewModel, SelfTsukurepoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_sendfeedbackreply_SendFeedbackReplyViewModel, SendFeedbackReplyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_servicelist_ServiceListViewModel, ServiceListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderedit_SubfolderEditViewModel, SubfolderEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderrecipes_SubfolderRecipesViewModel, SubfolderRecipesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_myfolder_viper_subfolderselection_SubfolderSelectionViewModel, SubfolderSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_tsukurepo_viper_tsukurepodetails_TsukurepoDetailsViewModel, TsukurepoDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_viper_usersentfeedbacklist_UserSentFeedbackListViewModel, UserSentFeedbackListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torvera_android_activities_visitedhistory_viper_VisitedHistoryViewModel, VisitedHistoryViewModel_HiltModules.KeyModule.provide()).build());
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
    public void injectGooglePlaySubscriptionRestoreActivity(GooglePlaySubscriptionRestoreActivity activity) {
      injectGooglePlaySubscriptionRestoreActivity2(activity);
    }

    @Override
    public void injectGooglePlaySubscriptionWebViewActivity(GooglePlaySubscriptionWebViewActivity activity) {
      injectGooglePlaySubscriptionWebViewActivity2(activity);
    }

    @Override
    public void injectInformationDialogActivity(InformationDialogActivity activity) {
    }

    @Override
    public void injectOshiboriActivity(OshiboriActivity activity) {
      injectOshiboriActivity2(activity);
    }

    @Override
    public void injectPostTsukurepoVideoPreviewActivity(PostTsukurepoVideoPreviewActivity activity) {
      injectPostTsukurepoVideoPreviewActivity2(activity);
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
    public void injectSendFeedbackActivity(SendFeedbackActivity activity) {
      injectSendFeedbackActivity2(activity);
    }

    @Override
    public void injectSeriousMessageActivity(SeriousMessageActivity activity) {
      injectSeriousMessageActivity2(activity);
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
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      injectSplashScreenActivity2(activity);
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
    public void injectUpdateNoticeActivity(UpdateNoticeActivity activity) {
      injectUpdateNoticeActivity2(activity);
    }

    @Override
    public void injectWalkthrough202204Activity(Walkthrough202204Activity activity) {
      injectWalkthrough202204Activity2(activity);
    }
    }
  public static final class ViewCImpl extends ProductionTorveraApplication_HiltComponents.ViewC {

    @Override
    public void injectCustomWebView(CustomWebView view) {
      injectCustomWebView2(view);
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
      int immutableSetInit = ImmutableSet.b;
      // The header providers come from a static set, not from a per-view provider. Every
      // CustomWebView therefore receives the same set.
      CustomWebView_MembersInjector.injectWebViewHeaderProviders(instance, (Set) ImmutableSet.of());
      return instance;
    }
  }
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {

    /**
     * Declared as Object, so the cast at its single use in injectMyKitchenFragment2 is the only
     * type check on its value. It must hold a value before that method runs, or the get() call
     * there throws NullPointerException.
     */
    private Provider<Object> factoryProvider2;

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

    private Provider<HonorContentsViewModel> honorContentsViewModelProvider;

    private Provider<IdeaListViewModel> ideaListViewModelProvider;

    private Provider<PremiumKondateViewModel> premiumKondateViewModelProvider;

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
         * View, interactor and routing are all created fresh on each call, so every AlbumsFragment
         * injection gets its own presenter graph.
         */
        private AlbumsPresenter albumsPresenter() {
            return new AlbumsPresenter(view2(), albumsInteractor(), albumsRouting());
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

        public static Provider getFactoryProvider7(FragmentCImpl impl) {
            return impl.factoryProvider7;
        }

        public static Provider getFactoryProvider9(FragmentCImpl impl) {
            return impl.factoryProvider9;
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
        private FollowRelationsRouting followRelationsRouting() {
            return new FollowRelationsRouting(fragment, (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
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
        private GooglePlaySubscriptionContract$Presenter googlePlaySubscriptionWebViewContainerPresenterPresenter() {
            return GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory.providePresenter(fragment,
                    ActivityCImpl.googlePlaySubscriptionInteractorOf(activityCImpl), googlePlaySubscriptionRouting());
        }

        private HonorContentsRouting honorContentsRouting() {
            return new HonorContentsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
                    (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
        }

        private HozonRouting hozonRouting() {
            return new HozonRouting((AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
                    navigationController(), (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get());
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
        private void initialize(Fragment fragment) {
            ideaListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 2);
            factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 3));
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
            premiumKondateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentCImpl, 16);
            factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, 17));
        }

        /**
         * The view model factory and a new presenter are set first. The remaining members come
         * from the application-level component.
         */
        private AlbumDetailFragment injectAlbumDetailFragment2(AlbumDetailFragment fragment) {
            AlbumDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                    viewModelFactoryProviderOfAlbumDetailViewModel());
            AlbumDetailFragment_MembersInjector.injectPresenter(fragment, albumDetailPresenter());
            AlbumDetailFragment_MembersInjector.injectTorveraAccount(fragment,
                    (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(fragment,
                    (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectTofuImageFactory(fragment,
                    (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
            AlbumDetailFragment_MembersInjector.injectRegistrationDialogFactory(fragment,
                    (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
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

    private IdeaListFragment injectIdeaListFragment2(IdeaListFragment instance) {
      // The presenter is produced by this component on each injection, so every IdeaListFragment
      // instance receives the result of its own call.
      IdeaListFragment_MembersInjector.injectPresenter(instance, ideaListPresenter());
      IdeaListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfIdeaListViewModel());
      IdeaListFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      return instance;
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

    private FollowRelationsFragment injectFollowRelationsFragment2(FollowRelationsFragment instance) {
      FollowRelationsFragment_MembersInjector.injectRouting(instance, followRelationsRouting());
      FollowRelationsFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      FollowRelationsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private IdeaDetailFragment injectIdeaDetailFragment2(IdeaDetailFragment instance) {
      IdeaDetailFragment_MembersInjector.injectPresenter(instance, ideaDetailPresenter());
      IdeaDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      IdeaDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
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

    private EmbeddedInBottomSheetRecipeDetailFragment injectEmbeddedInBottomSheetRecipeDetailFragment2(
        EmbeddedInBottomSheetRecipeDetailFragment instance) {
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppLaunchIntentFactory(instance, (AppLaunchIntentFactory) SingletonCImpl.accessAppLaunchIntentFactoryProvider(singletonCImpl).get());
      // factoryProvider8 is typed Object, so this cast is where a wrongly bound presenter factory
      // would surface, as a ClassCastException during injection.
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectPresenterFactory(instance, (RecipeDetailContract$Presenter.Factory) factoryProvider8.get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      // The permission dialog helper comes from the same kind of accessor as the other casted
      // members. It is the last of nine members set before the instance is returned.
      EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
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
      MyKitchenFragment_MembersInjector.injectPresenterFactory(instance, (MyKitchenContract$Presenter.Factory) factoryProvider2.get());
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

    private RecipeDetailFragment injectRecipeDetailFragment2(RecipeDetailFragment instance) {
      RecipeDetailFragment_MembersInjector.injectAppSettings(instance, (AppSettings) SingletonCImpl.getInternalAppSettingsProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectRuntimePermissionDialogHelper(instance, (RuntimePermissionDialogHelper) SingletonCImpl.accessRuntimePermissionDialogHelperProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      RecipeDetailFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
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

    private SagasuContentsFragment injectSagasuContentsFragment2(SagasuContentsFragment instance) {
      SagasuContentsFragment_MembersInjector.injectRouting(instance, sagasuContentsRouting());
      SagasuContentsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get());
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

    private TsukurepoDetailsFragment injectTsukurepoDetailsFragment2(
        TsukurepoDetailsFragment instance) {
      // Injects a presenter factory rather than a presenter, so the fragment builds its own
      // presenter from it.
      TsukurepoDetailsFragment_MembersInjector.injectPresenterFactory(instance, (TsukurepoDetailsContract.Presenter.Factory) factoryProvider13.get());
      TsukurepoDetailsFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.accessBindStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectAppSubFragmentFactory(instance, (AppSubFragmentFactory) SingletonCImpl.accessAppSubFragmentFactoryProvider(singletonCImpl).get());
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

    private UserSentFeedbackListFragment injectUserSentFeedbackListFragment2(
        UserSentFeedbackListFragment instance) {
      UserSentFeedbackListFragment_MembersInjector.injectRouting(instance, userSentFeedbackListRouting());
      UserSentFeedbackListFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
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

    public static HonorContentsRouting honorContentsRoutingOf(FragmentCImpl impl) {
      return impl.honorContentsRouting();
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

    private MyfolderRecipeSearchResultRouting myfolderRecipeSearchResultRouting() {
      return new MyfolderRecipeSearchResultRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    public static TsukurepoDetailsRouting tsukurepoDetailsRoutingOf(FragmentCImpl impl) {
      return impl.tsukurepoDetailsRouting();
    }

    private MyfolderRouting myfolderRouting() {
      return new MyfolderRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(), (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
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

    public static PremiumKondateRouting premiumKondateRoutingOf(FragmentCImpl impl) {
      return impl.premiumKondateRouting();
    }

    private PremiumKondateRouting premiumKondateRouting() {
      return new PremiumKondateRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private SagasuContentsRouting sagasuContentsRouting() {
      return new SagasuContentsRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.accessBindServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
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

    public static IdeaListPaging ideaListPagingOf(FragmentCImpl impl) {
      return impl.ideaListPaging();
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
    public void injectAlbumDetailFragment(AlbumDetailFragment fragment) {
      injectAlbumDetailFragment2(fragment);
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
    public void injectArticleListFragment(ArticleListFragment fragment) {
      injectArticleListFragment2(fragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
      injectCategoryFragment2(fragment);
    }

    @Override
    public void injectDailyAccessRankingFragment(DailyAccessRankingFragment fragment) {
      injectDailyAccessRankingFragment2(fragment);
    }

    @Override
    public void injectEmbeddedInBottomSheetRecipeDetailFragment(
        EmbeddedInBottomSheetRecipeDetailFragment fragment) {
      injectEmbeddedInBottomSheetRecipeDetailFragment2(fragment);
    }

    @Override
    public void injectFeedbackListFragment(FeedbackListFragment fragment) {
      injectFeedbackListFragment2(fragment);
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

    private IdeaListContract.View view4() {
      return IdeaListModule_Companion_ProvideViewFactory.provideView(fragment);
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

    private SubfolderRecipesRouting subfolderRecipesRouting() {
      return new SubfolderRecipesRouting(ActivityCImpl.activityOf(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get(),
          (RegistrationDialogFactory) SingletonCImpl.accessBindRegistrationDialogFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.accessAppActivityResultContractFactoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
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
     * The cast to ApolloClient is checked like the others. Two data stores are built by direct
     * SingletonCImpl calls rather than through a provider.
     */
    private UserKitchenInteractor userKitchenInteractor() {
      return new UserKitchenInteractor((ApolloClient) SingletonCImpl.userKitchenSourceProvider(singletonCImpl).get(),
          SingletonCImpl.accessPantryUserBlockingDataStore(singletonCImpl), SingletonCImpl.userKitchenDataStore(singletonCImpl),
          (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }

    /**
     * Java evaluates left to right, so the view is built first, then the interactor, then the
     * routing. Each presenter gets its own new interactor and routing, which no other presenter
     * shares.
     */
    private UserKitchenPresenter userKitchenPresenter() {
      return new UserKitchenPresenter(view7(), userKitchenInteractor(), userKitchenRouting());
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
     * Takes no activity or fragment, only navigation and the destination factory.
     */
    private UserSentFeedbackListRouting userSentFeedbackListRouting() {
      return new UserSentFeedbackListRouting(navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }

    private ViewModelFactoryProvider<HonorContentsViewModel> viewModelFactoryProviderOfHonorContentsViewModel() {
      return new ViewModelFactoryProvider<>(honorContentsViewModelProvider);
    }

    private ViewModelFactoryProvider<IdeaListViewModel> viewModelFactoryProviderOfIdeaListViewModel() {
      return new ViewModelFactoryProvider<>(ideaListViewModelProvider);
    }

    private ViewModelFactoryProvider<PremiumKondateViewModel> viewModelFactoryProviderOfPremiumKondateViewModel() {
      return new ViewModelFactoryProvider<>(premiumKondateViewModelProvider);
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
    public void injectIdeaDetailFragment(IdeaDetailFragment ideaDetailFragment) {
      injectIdeaDetailFragment2(ideaDetailFragment);
    }

    @Override
    public void injectIdeaListFragment(IdeaListFragment ideaListFragment) {
      injectIdeaListFragment2(ideaListFragment);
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

    @Override
    public void injectOtherRecipeFragment(OtherRecipeFragment otherRecipeFragment) {
      injectOtherRecipeFragment2(otherRecipeFragment);
    }

    @Override
    public void injectOtherTsukurepoFragment(OtherTsukurepoFragment otherTsukurepoFragment) {
      injectOtherTsukurepoFragment2(otherTsukurepoFragment);
    }

    @Override
    public void injectPremiumKondateFragment(PremiumKondateFragment premiumKondateFragment) {
      injectPremiumKondateFragment2(premiumKondateFragment);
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
    public void injectReceivedTsukureposListFragment(
        ReceivedTsukureposListFragment receivedTsukureposListFragment) {
      injectReceivedTsukureposListFragment2(receivedTsukureposListFragment);
    }

    @Override
    public void injectRecentRecipeFragment(RecentRecipeFragment recentRecipeFragment) {
      injectRecentRecipeFragment2(recentRecipeFragment);
    }

    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment) {
      injectRecipeDetailFragment2(recipeDetailFragment);
    }

    @Override
    public void injectRecipeReportFragment(RecipeReportFragment recipeReportFragment) {
      injectRecipeReportFragment2(recipeReportFragment);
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

    @Override
    public void injectServiceListFragment(ServiceListFragment serviceListFragment) {
      injectServiceListFragment2(serviceListFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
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
    public void injectTsukurepoDetailsFragment(TsukurepoDetailsFragment tsukurepoDetailsFragment) {
      injectTsukurepoDetailsFragment2(tsukurepoDetailsFragment);
    }

    @Override
    public void injectUserKitchenFragment(UserKitchenFragment userKitchenFragment) {
      injectUserKitchenFragment2(userKitchenFragment);
    }

    @Override
    public void injectUserSentFeedbackListFragment(
        UserSentFeedbackListFragment userSentFeedbackListFragment) {
      injectUserSentFeedbackListFragment2(userSentFeedbackListFragment);
    }

    @Override
    public void injectVisitedHistoryFragment(VisitedHistoryFragment visitedHistoryFragment) {
      injectVisitedHistoryFragment2(visitedHistoryFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }
    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {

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

            case 9: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Presenter.Factory
            return (T) new RecipeDetailContract.Presenter.Factory() {
              @Override
              public RecipeDetailPresenter create(String arg0) {
                // The recipe is identified by a plain String here, which is passed through
                // unchanged as the first constructor argument.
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
                return new RecipeDetailInteractor(arg0, (ApiClient) SingletonCImpl.getProvideApolloClientProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (AlbumsRepository) SingletonCImpl.accessAlbumsRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (MyfolderRecipesDataStore) SingletonCImpl.accessMyfolderRecipesDataStoreProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessPushLaunchFromWebUseCaseImpl(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.accessAdViewDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessTorveraApplicationVariableDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.accessFeatureFlagsDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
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
          }
        }
    }
  }
}
