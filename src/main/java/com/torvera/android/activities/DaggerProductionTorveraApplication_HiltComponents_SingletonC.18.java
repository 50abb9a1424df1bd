package com.torvera.android.activities;

import androidx.fragment.app.Fragment;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog;
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog;
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog;
import com.torvera.android.activities.fragments.HonorRecipeListFragment;
import com.torvera.android.activities.fragments.HotRecipe100Fragment;
import com.torvera.android.activities.fragments.HotRecipe10Fragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment;
import com.torvera.android.activities.fragments.PremiumLeadFragment;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment;
import com.torvera.android.activities.fragments.RecommendRecipeTabFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.list.IdeaListFragment;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerFragment;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsFragment;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment;
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialogFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewFragment;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment;
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment;

import xi.c_2;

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
//   private MyRecipesTabFragment injectMyRecipesTabFragment2(MyRecipesTabFragment fragment)
//   private MyfolderCategoriesAndRecipesFragment injectMyfolderCategoriesAndRecipesFragment2(MyfolderCategoriesAndRecipesFragment fragment)
//   private MyfolderFragment injectMyfolderFragment2(MyfolderFragment fragment)
//   private MyfolderRecipeSearchResultFragment injectMyfolderRecipeSearchResultFragment2(MyfolderRecipeSearchResultFragment fragment)
//   private OtherRecipeFragment injectOtherRecipeFragment2(OtherRecipeFragment fragment)
//   private OtherTsukurepoFragment injectOtherTsukurepoFragment2(OtherTsukurepoFragment fragment)
//   private PremiumKondateFragment injectPremiumKondateFragment2(PremiumKondateFragment fragment)
//   private PremiumLeadFragment injectPremiumLeadFragment2(PremiumLeadFragment fragment)
//   private PremiumServiceIntroductionFragment injectPremiumServiceIntroductionFragment2(PremiumServiceIntroductionFragment fragment)
//   private PsLandingPageWebViewFragment injectPsLandingPageWebViewFragment2(PsLandingPageWebViewFragment fragment)
//   private PushSettingFragment injectPushSettingFragment2(PushSettingFragment fragment)
//   private ReceivedTsukureposListFragment injectReceivedTsukureposListFragment2(ReceivedTsukureposListFragment fragment)
//   private RecentRecipeFragment injectRecentRecipeFragment2(RecentRecipeFragment fragment)
//   private RecipeDetailFragment injectRecipeDetailFragment2(RecipeDetailFragment fragment)
//   private RecipePublishConfirmDialog injectRecipePublishConfirmDialog2(RecipePublishConfirmDialog dialog)
//   private RecipeReportFragment injectRecipeReportFragment2(RecipeReportFragment fragment)
//   private RecommendRecipeTabFragment injectRecommendRecipeTabFragment2(RecommendRecipeTabFragment fragment)
//   private RegistrationDialog injectRegistrationDialog2(RegistrationDialog dialog)
//   private RequireKitchenFragment injectRequireKitchenFragment2(RequireKitchenFragment fragment)
//   private RequireKitchenOrRegistrationDialog injectRequireKitchenOrRegistrationDialog2(RequireKitchenOrRegistrationDialog dialog)
//   private SagasuContentsContainerFragment injectSagasuContentsContainerFragment2(SagasuContentsContainerFragment fragment)
//   private SagasuContentsFragment injectSagasuContentsFragment2(SagasuContentsFragment fragment)
//   injectSagasuTabContentsContainerFragment2, injectSearchResultContainerFragment2, injectSearchResultDateFragment2,
//   injectSearchResultPopularFragment2, injectSearchResultPsRecommendationFragment2, injectSelfRecipeFragment2,
//   injectSelfTsukurepoFragment2, injectServiceListFragment2, injectSettingsFragment2, injectSideMenuFragment2,
//   injectSimpleWebViewFragment2, injectSubCategoryRecipesDateFragment2, injectSubCategoryRecipesFragment2,
//   injectSubCategoryRecipesPopularFragment2, injectSubPageWebViewFragment2, injectSubfolderEditFragment2,
//   injectSubfolderRecipesFragment2, injectSuggestionsFragment2, injectTrendGooglePlaySubscriptionWebViewContainerFragment2,
//   injectTsukurepoDetailsFragment2, injectUserKitchenFragment2, injectUserSentFeedbackListFragment2,
//   injectVisitedHistoryFragment2, injectWebViewFragment2
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * One instance of this component exists per injected Fragment, and it holds references to the
   * singleton, activity-retained and activity components above it. The class is a static nested
   * class with no implicit outer instance, so every parent it needs must be passed in and kept as
   * an explicit field.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This alias is assigned by a field initializer. Java runs field initializers before the
     * constructor body, so the alias is already non-null when initialize(...) runs below. It lets
     * this component be passed around the same way the other components are, for example into
     * SwitchingProvider. Code reached from a superclass constructor would still see null here.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The component keeps a strong reference to the fragment it was built for. Anything that keeps
     * this component reachable also keeps that fragment reachable, so the component must not be
     * held past the fragment's own lifetime.
     */
    private final Fragment fragment;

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
    public void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment) {
      injectRecipeDetailFragment2(recipeDetailFragment);
    }

    @Override
    public void injectRecipePublishConfirmDialog(
        RecipePublishConfirmDialog recipePublishConfirmDialog) {
      injectRecipePublishConfirmDialog2(recipePublishConfirmDialog);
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

    @Override
    public void injectSideMenuFragment(SideMenuFragment sideMenuFragment) {
      injectSideMenuFragment2(sideMenuFragment);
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

    /**
     * One SwitchingProvider instance is created per binding, and instances differ only by id. The
     * class is static and generic in T, so the compiler does not check that the id matches the T a
     * caller expects; that pairing rests on whoever constructs it. Its constructor is public,
     * unlike the private one of the enclosing component.
     */
    public static final class SwitchingProvider<T> implements c_2<T> {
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

    }
  }
}
