package com.torvera.android.activities;

import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity_GeneratedInjector;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.auth.viper.login.LoginActivity_GeneratedInjector;
import com.torvera.android.activities.activities.OshiboriActivity_GeneratedInjector;
import com.torvera.android.activities.activities.UpdateNoticeActivity_GeneratedInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_GeneratedInjector;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment_GeneratedInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FoodMenuListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FoodTabFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HonorRecipeListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HotRecipe100Fragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HotRecipe10Fragment_GeneratedInjector;
import com.torvera.android.activities.fragments.KeywordRankingFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.PremiumLeadFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.SuggestionsFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment_GeneratedInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_GeneratedInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity_GeneratedInjector;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment_GeneratedInjector;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment_GeneratedInjector;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity_GeneratedInjector;
import com.torvera.android.activities.views.webview.CustomWebView_GeneratedInjector;
import com.torvera.android.activities.viper.category.CategoryFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity_GeneratedInjector;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment_GeneratedInjector;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity_GeneratedInjector;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment_GeneratedInjector;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment_GeneratedInjector;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.settings.SettingsFragment_GeneratedInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity_GeneratedInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity_GeneratedInjector;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.webview.WebViewFragment_GeneratedInjector;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public final class ProductionTorveraApplication_HiltComponents {
  public abstract static class ViewModelC implements
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
  }
  public abstract static class ActivityC implements
      TorveraMainActivity_GeneratedInjector,
      LoginMenuActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      GooglePlaySubscriptionRestoreActivity_GeneratedInjector,
      GooglePlaySubscriptionWebViewActivity_GeneratedInjector,
      InformationDialogActivity_GeneratedInjector,
      OshiboriActivity_GeneratedInjector,
      PostTsukurepoVideoPreviewActivity_GeneratedInjector,
      RecipeEditActivity_GeneratedInjector,
      SendFeedbackActivity_GeneratedInjector,
      SeriousMessageActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SupportTicketCreateActivity_GeneratedInjector,
      SupportTicketDetailActivity_GeneratedInjector,
      UpdateNoticeActivity_GeneratedInjector,
      Walkthrough202204Activity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
  }
  public abstract static class FragmentC implements
      HonorContentsFragment_GeneratedInjector,
      UserRegistrationWebViewFragment_GeneratedInjector,
      AlbumDetailFragment_GeneratedInjector,
      AlbumMemoFragment_GeneratedInjector,
      AlbumsFragment_GeneratedInjector,
      ArticleListFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      DailyAccessRankingFragment_GeneratedInjector,
      EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector,
      FeedbackListFragment_GeneratedInjector,
      FollowRelationsFragment_GeneratedInjector,
      FoodMenuListFragment_GeneratedInjector,
      FoodTabFragment_GeneratedInjector,
      GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector,
      HonorRecipeListFragment_GeneratedInjector,
      HotRecipe100Fragment_GeneratedInjector,
      HotRecipe10Fragment_GeneratedInjector,
      HotRecipeContainerFragment_GeneratedInjector,
      IdeaDetailFragment_GeneratedInjector,
      IdeaListFragment_GeneratedInjector,
      InAppNotificationFragment_GeneratedInjector,
      KeywordRankingFragment_GeneratedInjector,
      KitchenActivityFragment_GeneratedInjector,
      KitchenReportFragment_GeneratedInjector,
      KitchenReportTopicFragment_GeneratedInjector,
      LinkedArticleBottomSheetDialogFragment_GeneratedInjector,
      LoginOrRegistrationDialog_GeneratedInjector,
      MyKitchenFragment_GeneratedInjector,
      MyRecipesSearchFragment_GeneratedInjector,
      MyRecipesTabFragment_GeneratedInjector,
      MyfolderCategoriesAndRecipesFragment_GeneratedInjector,
      MyfolderFragment_GeneratedInjector,
      MyfolderRecipeSearchResultFragment_GeneratedInjector,
      OtherRecipeFragment_GeneratedInjector,
      OtherTsukurepoFragment_GeneratedInjector,
      PremiumKondateFragment_GeneratedInjector,
      PremiumLeadFragment_GeneratedInjector,
      PremiumServiceIntroductionFragment_GeneratedInjector,
      PsLandingPageWebViewFragment_GeneratedInjector,
      ReceivedTsukureposListFragment_GeneratedInjector,
      RecentRecipeFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      RecipeReportFragment_GeneratedInjector,
      RecommendRecipeTabFragment_GeneratedInjector,
      RegistrationDialog_GeneratedInjector,
      RequireKitchenOrRegistrationDialog_GeneratedInjector,
      SagasuContentsContainerFragment_GeneratedInjector,
      SagasuContentsFragment_GeneratedInjector,
      SearchResultContainerFragment_GeneratedInjector,
      SearchResultDateFragment_GeneratedInjector,
      SearchResultPopularFragment_GeneratedInjector,
      SearchResultPsRecommendationFragment_GeneratedInjector,
      SelfRecipeFragment_GeneratedInjector,
      SelfTsukurepoFragment_GeneratedInjector,
      ServiceListFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SimpleWebViewFragment_GeneratedInjector,
      SubCategoryRecipesDateFragment_GeneratedInjector,
      SubCategoryRecipesFragment_GeneratedInjector,
      SubCategoryRecipesPopularFragment_GeneratedInjector,
      SubPageWebViewFragment_GeneratedInjector,
      SubfolderRecipesFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector,
      TsukurepoDetailsFragment_GeneratedInjector,
      UserKitchenFragment_GeneratedInjector,
      UserSentFeedbackListFragment_GeneratedInjector,
      VisitedHistoryFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
  }
  public abstract static class ViewC implements
      CustomWebView_GeneratedInjector,
  }
}
