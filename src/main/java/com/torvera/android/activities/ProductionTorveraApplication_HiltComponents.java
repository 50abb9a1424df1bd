/*
 * Declares the types of the app's Hilt component tree, nested as Hilt's components nest:
 * SingletonC at the root, ActivityRetainedC and ServiceC beneath it, ViewModelC and ActivityC
 * beneath the retained one, FragmentC and ViewC beneath the activity one, and ViewWithFragmentC
 * beneath the fragment one. Children are made through their Builder interfaces, which Hilt's
 * managers fetch from the builder entry points joined on other components, so the tree grows top
 * down as the app, an activity, a fragment or a view comes up. A class whose injector is missing
 * from the component of its scope cannot be injected there.
 */
package com.torvera.android.activities;

import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity_GeneratedInjector;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationActivity_GeneratedInjector;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.auth.viper.login.LoginActivity_GeneratedInjector;
import com.torvera.android.activities.activities.OshiboriActivity_GeneratedInjector;
import com.torvera.android.activities.activities.ReplyFeedbackActivity_GeneratedInjector;
import com.torvera.android.activities.fragments.UserWaitingFeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.userreceivedfeedbacklist.UserReceivedFeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity_GeneratedInjector;
import com.torvera.android.activities.activities.SuggestionsActivity_GeneratedInjector;
import com.torvera.android.activities.activities.UpdateNoticeActivity_GeneratedInjector;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment_GeneratedInjector;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_GeneratedInjector;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment_GeneratedInjector;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment_GeneratedInjector;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListFragment_GeneratedInjector;
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposFragment_GeneratedInjector;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService_GeneratedInjector;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.NeedPremiumDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.NeedPremiumDialogForTorvera_GeneratedInjector;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog_GeneratedInjector;
import com.torvera.android.activities.forceupdate.ForceUpdateActivity_GeneratedInjector;
import com.torvera.android.activities.fragments.AboutTorveraFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FoodMenuListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FoodTabFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HonorRecipeListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HotRecipe100Fragment_GeneratedInjector;
import com.torvera.android.activities.fragments.HotRecipe10Fragment_GeneratedInjector;
import com.torvera.android.activities.fragments.KeywordRankingFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.PremiumLeadFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.SuggestionsFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkCategoriesAndRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.activities.FeedDetailActivity_GeneratedInjector;
import com.torvera.android.activities.fragments.FeedDetailFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FeedFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.KitchenFeedFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.FollowingUsersFeedFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.feed.FeedTabFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkRootCategoriesFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkSearchResultFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagEditFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagViewFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.bookmark.BookmarkTagsFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment_GeneratedInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_GeneratedInjector;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment_GeneratedInjector;
import com.torvera.android.activities.hashtagdetails.viper.details.HashtagDetailsFragment_GeneratedInjector;
import com.torvera.android.activities.hashtagdetails.viper.recipes.HashtagDetailsPopularRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.productdetail.KaimonoProductDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.shopdetail.KaimonoShopDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.martstationdetail.KaimonoMartStationDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.residenceareasetting.KaimonoResidenceAreaSettingFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.messagedetail.KaimonoMessageDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.saleproductlist.KaimonoSaleProductListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.creditcardsetting.KaimonoCreditCardSettingFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.availablecouponlist.KaimonoAvailableCouponListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.unavailablecouponlist.KaimonoUnavailableCouponListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.meessagelist.KaimonoMessageListFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionFragment_GeneratedInjector;
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity_GeneratedInjector;
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity_GeneratedInjector;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity_GeneratedInjector;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment_GeneratedInjector;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment_GeneratedInjector;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment_GeneratedInjector;
import com.torvera.android.activities.trend.viper.top.TrendContentsFragment_GeneratedInjector;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_GeneratedInjector;
import com.torvera.android.activities.ui.components.widgets.ErrorView_GeneratedInjector;
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity_GeneratedInjector;
import com.torvera.android.activities.views.webview.CustomWebView_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.HozonTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.KaimonoTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.KirokuTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.NoseruTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.TrendTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.kitchenreporttab.KitchenReportTabFragment_GeneratedInjector;
import com.torvera.android.activities.viper.mytab.MyTabFragment_GeneratedInjector;
import com.torvera.android.activities.viper.category.CategoryFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayFragment_GeneratedInjector;
import com.torvera.android.activities.viper.menu.MenuFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialogFragment_GeneratedInjector;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment_GeneratedInjector;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity_GeneratedInjector;
import com.torvera.android.activities.viper.informationdialog.InformationDialogActivity_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog.BirthOfMonthRegistrationDialogActivity_GeneratedInjector;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity_GeneratedInjector;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment_GeneratedInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment_GeneratedInjector;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment_GeneratedInjector;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment_GeneratedInjector;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity_GeneratedInjector;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment_GeneratedInjector;
import com.torvera.android.activities.viper.settings.SettingsFragment_GeneratedInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity_GeneratedInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity_GeneratedInjector;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity_GeneratedInjector;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity_GeneratedInjector;
import com.torvera.android.activities.viper.walkthrough.WalkthroughActivity_GeneratedInjector;
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity_GeneratedInjector;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.webview.WebViewFragment_GeneratedInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_GeneratedInjector;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's Hilt graph, in the form Hilt generates them: one
 * abstract class per component, each joining the injector and entry-point interfaces that its
 * implementation in DaggerProductionTorveraApplication_HiltComponents_SingletonC fills, with the
 * builder interface that creates it.
 */
public final class ProductionTorveraApplication_HiltComponents {
  /**
   * Keeps the outer class from being instantiated: it has no state or methods of its own and only
   * groups the component types under one name, so other code refers to them as nested types such
   * as ProductionTorveraApplication_HiltComponents.FragmentC. The nested classes are abstract and
   * declare no methods, so what they contribute is the set of interfaces they extend, and the
   * Dagger implementation supplies the actual methods. Renaming or moving one of them has to be
   * matched in that implementation.
   */
  private ProductionTorveraApplication_HiltComponents() {
  }

  /**
   * Root of the tree, built once for the application, so anything scoped to it is one shared
   * instance for every component below. FragmentGetContextFixEntryPoint lets Hilt's fragment
   * support read whether the fragment getContext fix is enabled. The retained-component and
   * service-component builder entry points are how ActivityRetainedComponentManager and
   * ServiceComponentManager make their child components, so every activity and service injection
   * starts here. ProductionTorveraApplication_GeneratedInjector injects the application object
   * itself. TorveraFirebaseMessagingService.Dependencies and
   * ApiClientProvider.PantryApiClientEntryPoint are app interfaces joined as entry points, so code
   * holding the application can read their declared bindings from this component.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ProductionTorveraApplication_GeneratedInjector,
      TorveraFirebaseMessagingService.Dependencies,
      com.torvera.android.activities.robo.providers.ApiClientProvider.PantryApiClientEntryPoint {
  }

  /**
   * One component per service instance, child of SingletonC, so a service gets application-wide
   * bindings plus anything scoped to that service. PopularRecipesWidgetService_GeneratedInjector
   * is the only injector joined here, so PopularRecipesWidgetService is the only service injected
   * through this component; TorveraFirebaseMessagingService reaches its objects through the
   * Dependencies interface on SingletonC instead. A service added later that uses field injection
   * needs its injector joined to this class, or its injection fails.
   */
  public abstract static class ServiceC implements PopularRecipesWidgetService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager fetches this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint, gives it the Service being created and builds the
     * ServiceC that injects it, so the service instance is itself a binding inside its component.
     * A new ServiceC comes from this builder for each service instance rather than being shared
     * between services. The interface extends ServiceComponentBuilder without adding methods, and
     * it has no access modifier, which keeps it visible only within this package.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of ActivityC and ViewModelC; one is kept per activity across
   * configuration changes, so objects scoped here outlive a rotation while the ActivityC below is
   * rebuilt each time. ActivityComponentBuilderEntryPoint gives ActivityComponentManager the
   * builder for each new ActivityC. The retained-lifecycle entry point exposes the
   * ActivityRetainedLifecycle, whose cleared callbacks run when the activity is finished for good,
   * not when it is recreated. No injector is joined here, so no Android class is injected at this
   * level; the component carries shared objects and builders only.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * SingletonC hands this builder out through the retained-component builder entry point.
     * ActivityRetainedComponentManager builds one component per activity and keeps it in a
     * ViewModel of that activity, so after a configuration change the activity gets the same
     * ActivityRetainedC back rather than a new one, and the component is dropped only when that
     * ViewModel is cleared. The interface adds nothing to ActivityRetainedComponentBuilder; the
     * Dagger implementation supplies its methods.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per Hilt view model, child of ActivityRetainedC, so a view model can depend on
   * retained and application bindings but not on anything from ActivityC or FragmentC, whose
   * activity or fragment can be destroyed while the view model lives on.
   * ViewModelFactoriesEntryPoint returns the providers, keyed by view model class, from which
   * HiltViewModelFactory creates the requested view model; a class that is not among those keys is
   * handed to the factory's delegate. Objects scoped to this component live as long as that one
   * view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * HiltViewModelFactory gets this builder from ActivityC through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, passes in the SavedStateHandle
     * of the view model it is about to create, and builds a new ViewModelC for that one view
     * model. Two view models therefore never share objects scoped to this component, and each
     * receives its own SavedStateHandle binding rather than another view model's.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One component per activity instance, child of ActivityRetainedC, rebuilt whenever the activity
   * is recreated. Each _GeneratedInjector joined here declares the inject method for one activity
   * class; Hilt reaches that method by casting this component to the interface, so an activity
   * left off the list fails when it is first injected. The entry points after ActivityComponent
   * give Hilt's managers the default view model factory for activities, the view model keys and
   * ViewModelC builder, and the builders for FragmentC and ViewC, so the fragments, views and view
   * models of an activity all start from here.
   */
  public abstract static class ActivityC implements TorveraMainActivity_GeneratedInjector,
      LoginMenuActivity_GeneratedInjector,
      UserRegistrationActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      GooglePlaySubscriptionRestoreActivity_GeneratedInjector,
      GooglePlaySubscriptionWebViewActivity_GeneratedInjector,
      InGracePeriodNotificationActivity_GeneratedInjector,
      InformationDialogActivity_GeneratedInjector,
      UsagePeriodCouponLaunchDialogActivity_GeneratedInjector,
      BirthOfMonthRegistrationDialogActivity_GeneratedInjector,
      KitchenDescriptionEditActivity_GeneratedInjector,
      KitchenSettingActivity_GeneratedInjector,
      OshiboriActivity_GeneratedInjector,
      ReplyFeedbackActivity_GeneratedInjector,
      BookmarkTagSelectionActivity_GeneratedInjector,
      FeedDetailActivity_GeneratedInjector,
      PostTsukurepoVideoPreviewActivity_GeneratedInjector,
      SuggestionsActivity_GeneratedInjector,
      RecipeEditActivity_GeneratedInjector,
      RecipeSearchActivity_GeneratedInjector,
      SelectAlbumImageActivity_GeneratedInjector,
      SelectMediaActivity_GeneratedInjector,
      SendFeedbackActivity_GeneratedInjector,
      SendFeedbackReplyActivity_GeneratedInjector,
      SeriousMessageActivity_GeneratedInjector,
      SimpleWebViewActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SubfolderSelectionActivity_GeneratedInjector,
      SupportTicketCreateActivity_GeneratedInjector,
      SupportTicketDetailActivity_GeneratedInjector,
      SupportTicketListActivity_GeneratedInjector,
      UpdateNoticeActivity_GeneratedInjector,
      UserNameEditActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      WalkthroughActivity_GeneratedInjector,
      Walkthrough202204Activity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager fetches this builder from ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint, binds the Activity instance and builds the component.
    // That makes the activity itself injectable into objects of this component and of the fragment
    // and view components below it. Because the builder is called again after each recreation,
    // anything scoped to ActivityC is made anew for the new activity instance and does not hold
    // the destroyed one.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment instance, child of ActivityC, so a fragment sees its activity's and
   * the app's bindings plus its own. As with ActivityC, each joined injector serves one fragment
   * class, and a fragment missing here fails on injection. The RecipeDetailFragment and
   * PhotoDialogFragment injectors written with a full package share a simple name with ones
   * already imported from another package; they are separate classes, so both of each pair stay
   * listed. The other fully named injectors are simply not imported. FragmentEntryPoint gives Hilt
   * the default view model factory it wraps for each fragment.
   */
  public abstract static class FragmentC implements HonorContentsFragment_GeneratedInjector,
      TrendContentsFragment_GeneratedInjector,
      UserRegistrationWebViewFragment_GeneratedInjector,
      AboutTorveraFragment_GeneratedInjector,
      AlbumDetailFragment_GeneratedInjector,
      AlbumMemoFragment_GeneratedInjector,
      AlbumsFragment_GeneratedInjector,
      KirokuTopFragment_GeneratedInjector,
      RepertoireListFragment_GeneratedInjector,
      NoseruTopFragment_GeneratedInjector,
      UserAcceptedTsukureposFragment_GeneratedInjector,
      HashtagTsukureposFragment_GeneratedInjector,
      UserReceivedFeedbackListFragment_GeneratedInjector,
      UserWaitingFeedbackListFragment_GeneratedInjector,
      ArticleListFragment_GeneratedInjector,
      BookmarkCategoriesAndRecipesFragment_GeneratedInjector,
      BookmarkFragment_GeneratedInjector,
      BookmarkRecipesFragment_GeneratedInjector,
      FeedFragment_GeneratedInjector,
      FeedDetailFragment_GeneratedInjector,
      FeedTabFragment_GeneratedInjector,
      FollowingUsersFeedFragment_GeneratedInjector,
      KitchenFeedFragment_GeneratedInjector,
      BookmarkRootCategoriesFragment_GeneratedInjector,
      BookmarkSearchResultFragment_GeneratedInjector,
      BookmarkTagEditFragment_GeneratedInjector,
      BookmarkTagViewFragment_GeneratedInjector,
      BookmarkTagsFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      DailyAccessRankingContainerFragment_GeneratedInjector,
      DailyAccessRankingFragment_GeneratedInjector,
      EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector,
      FeedbackListFragment_GeneratedInjector,
      FollowRelationsFragment_GeneratedInjector,
      FoodMenuListFragment_GeneratedInjector,
      FoodTabFragment_GeneratedInjector,
      GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector,
      HashtagDetailsFragment_GeneratedInjector,
      HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector,
      HashtagDetailsPopularRecipesFragment_GeneratedInjector,
      HashtagDetailsTsukureposFragment_GeneratedInjector,
      HonorRecipeListFragment_GeneratedInjector,
      HotRecipe100Fragment_GeneratedInjector,
      HotRecipe10Fragment_GeneratedInjector,
      HotRecipeContainerFragment_GeneratedInjector,
      IdeaDetailFragment_GeneratedInjector,
      IdeaListFragment_GeneratedInjector,
      InAppNotificationFragment_GeneratedInjector,
      KeywordRankingFragment_GeneratedInjector,
      KitchenActivityFragment_GeneratedInjector,
      KaimonoOrderCompletionFragment_GeneratedInjector,
      KaimonoCartFragment_GeneratedInjector,
      com.torvera.android.activities.kaimono.viper.top.KaimonoTopFragment_GeneratedInjector,
      com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting.KaimonoFridgeUnlockTroubleShootingFragment_GeneratedInjector,
      KaimonoMessageListFragment_GeneratedInjector,
      KaimonoFeatureListFragment_GeneratedInjector,
      com.torvera.android.activities.kaimono.viper.productcategorygrouplist.KaimonoProductCategoryGroupListFragment_GeneratedInjector,
      KaimonoProductCategoryDetailFragment_GeneratedInjector,
      KaimonoProductDetailFragment_GeneratedInjector,
      KaimonoShopDetailFragment_GeneratedInjector,
      KaimonoMartStationDetailFragment_GeneratedInjector,
      KaimonoResidenceAreaSettingFragment_GeneratedInjector,
      KaimonoMartStationSettingFragment_GeneratedInjector,
      KaimonoMessageDetailFragment_GeneratedInjector,
      KaimonoOrderListFragment_GeneratedInjector,
      KaimonoOrderDetailFragment_GeneratedInjector,
      KaimonoUserOrderedDeliveryListFragment_GeneratedInjector,
      KaimonoUserOrderedDeliveryDetailFragment_GeneratedInjector,
      KaimonoFeatureDetailFragment_GeneratedInjector,
      KaimonoSaleProductListFragment_GeneratedInjector,
      KaimonoProductCategoryGroupDetailFragment_GeneratedInjector,
      KaimonoCreditCardSettingFragment_GeneratedInjector,
      KaimonoUserSettingFragment_GeneratedInjector,
      KaimonoAvailableCouponListFragment_GeneratedInjector,
      KaimonoUnavailableCouponListFragment_GeneratedInjector,
      KaimonoProductSearchResultsFragment_GeneratedInjector,
      KaimonoPickupNameSettingFragment_GeneratedInjector,
      KitchenReportFragment_GeneratedInjector,
      KitchenReportTopicFragment_GeneratedInjector,
      LinkedArticleBottomSheetDialogFragment_GeneratedInjector,
      LoginOrRegistrationDialog_GeneratedInjector,
      MyKitchenFragment_GeneratedInjector,
      MyRecipesSearchFragment_GeneratedInjector,
      MyRecipesTabContentsContainerFragment_GeneratedInjector,
      MyRecipesTabFragment_GeneratedInjector,
      MyfolderCategoriesAndRecipesFragment_GeneratedInjector,
      MyfolderFragment_GeneratedInjector,
      MyfolderRecipeSearchResultFragment_GeneratedInjector,
      NotificationPermissionPreDialogFragment_GeneratedInjector,
      OtherRecipeFragment_GeneratedInjector,
      OtherTsukurepoFragment_GeneratedInjector,
      PhotoDialogFragment_GeneratedInjector,
      PremiumKondateFragment_GeneratedInjector,
      PremiumLeadFragment_GeneratedInjector,
      PremiumServiceIntroductionFragment_GeneratedInjector,
      PsLandingPageWebViewFragment_GeneratedInjector,
      PushSettingFragment_GeneratedInjector,
      ReceivedTsukureposListFragment_GeneratedInjector,
      RecentRecipeFragment_GeneratedInjector,
      RecipePublishConfirmDialog_GeneratedInjector,
      NeedPremiumDialog_GeneratedInjector,
      NeedPremiumDialogForTorvera_GeneratedInjector,
      RecipeReportFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment_GeneratedInjector,
      com.torvera.android.activities.dialogs.PhotoDialogFragment_GeneratedInjector,
      RecommendRecipeContainerFragment_GeneratedInjector,
      RecommendRecipeTabFragment_GeneratedInjector,
      RegistrationDialog_GeneratedInjector,
      RequireKitchenFragment_GeneratedInjector,
      RequireKitchenOrRegistrationDialog_GeneratedInjector,
      SagasuContentsContainerFragment_GeneratedInjector,
      SagasuContentsFragment_GeneratedInjector,
      SagasuTabContentsContainerFragment_GeneratedInjector,
      HozonTabContentsContainerFragment_GeneratedInjector,
      KaimonoTabContentsContainerFragment_GeneratedInjector,
      KirokuTabContentsContainerFragment_GeneratedInjector,
      NoseruTabContentsContainerFragment_GeneratedInjector,
      TrendTabContentsContainerFragment_GeneratedInjector,
      KitchenReportTabFragment_GeneratedInjector,
      MyTabFragment_GeneratedInjector,
      SearchResultContainerFragment_GeneratedInjector,
      SearchResultDateFragment_GeneratedInjector,
      SearchResultPopularFragment_GeneratedInjector,
      SearchResultPsRecommendationFragment_GeneratedInjector,
      SelfRecipeFragment_GeneratedInjector,
      com.torvera.android.activities.viper.honor.HonorFragment_GeneratedInjector,
      com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeFragment_GeneratedInjector,
      SelfTsukurepoFragment_GeneratedInjector,
      SentSuggestionsDialog_GeneratedInjector,
      ServiceListFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SideMenuFragment_GeneratedInjector,
      ClipTrayFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      SimpleWebViewFragment_GeneratedInjector,
      SubCategoryRecipesDateFragment_GeneratedInjector,
      SubCategoryRecipesFragment_GeneratedInjector,
      SubCategoryRecipesPopularFragment_GeneratedInjector,
      SubPageWebViewFragment_GeneratedInjector,
      SubfolderEditFragment_GeneratedInjector,
      SubfolderRecipesFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector,
      TsukurepoDetailsFragment_GeneratedInjector,
      UserKitchenFragment_GeneratedInjector,
      UserSentFeedbackListFragment_GeneratedInjector,
      VisitedHistoryFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager fetches this builder from ActivityC through
    // FragmentComponentBuilderEntryPoint, binds the Fragment instance and builds the component.
    // Objects scoped to FragmentC then live exactly as long as that fragment instance, and the
    // fragment itself can be injected into them. Two fragments of the same class in one activity
    // get separate components and share only what comes from ActivityC and above.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * One component per view instance, child of ActivityC, for views injected with activity
   * bindings, so these views cannot see anything from a fragment's component. CustomWebView and
   * two ErrorView classes are injected here. The ErrorView from ui.widget is written with its full
   * package because the one from ui.components.widgets already took the simple name through its
   * import; they are different classes, so both entries are needed. A custom view added later that
   * uses Hilt needs its injector here, or in ViewWithFragmentC if it needs fragment bindings.
   */
  public abstract static class ViewC implements CustomWebView_GeneratedInjector,
      ErrorView_GeneratedInjector,
      com.torvera.android.activities.ui.widget.ErrorView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager fetches this builder from ActivityC through
     * ViewComponentBuilderEntryPoint, binds the View being injected and builds a component for
     * that view alone. The view instance is thereby available as a binding to what the component
     * provides, while activity-scoped objects come from the parent ActivityC and are shared with
     * the activity's other views.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, for views that need a fragment's bindings as well as the activity's. It
   * joins no injector, so no view is injected through it, and it carries only its component and
   * marker interfaces. A view that takes fragment bindings would have its injector joined here
   * rather than to ViewC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builds a ViewWithFragmentC for one View, which it binds before building, as a child of the
     * FragmentC of the fragment hosting that view. Like the other builders here, it adds no
     * methods to the Hilt builder interface it extends.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
