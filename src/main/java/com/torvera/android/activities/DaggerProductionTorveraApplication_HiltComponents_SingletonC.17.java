package com.torvera.android.activities;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailContract;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel;
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsContract;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.fragments.AboutTorveraFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingFragment;
import com.torvera.android.activities.fragments.FoodMenuListFragment;
import com.torvera.android.activities.fragments.FoodTabFragment;
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.idea.viper.list.IdeaListContract;
import com.torvera.android.activities.idea.viper.list.IdeaListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenContract;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenRouting;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditRouting;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesRouting;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerContract;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularContract;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationContract;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract;
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment;
import com.torvera.android.activities.trend.viper.honor.HonorContentsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsInteractor;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewContract;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoRouting;
import com.torvera.android.activities.viper.settings.SettingsContract;
import com.torvera.android.activities.viper.settings.SettingsModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewContract;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewRouting;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListRouting;
import com.torvera.android.activities.viper.webview.WebViewContract;
import com.torvera.android.activities.viper.webview.WebViewInteractor;
import com.torvera.android.activities.viper.webview.WebViewModule_Companion_ProvideViewFactory;
import com.torvera.android.activities.viper.webview.WebViewPresenter;
import com.torvera.android.activities.viper.webview.WebViewRouting;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryRouting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import o7.b_2;

import xi.c_2;

/**
 * Holder for the component implementations of the singleton graph; the only member here is the
 * fragment-level component.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Component for a single fragment. It keeps the fragment it was built for, the activity
   * component that owns it and the singleton component. Nothing below is cached, so each call to a
   * view, routing, interactor or presenter method builds a new object. Singleton-level values come
   * from providers on singletonCImpl.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    /**
     * Sources for the view model factories further down. These fields are not final and are read
     * each time a factory is built, so they must be set before any viewModelFactoryProviderOf...
     * method runs.
     */
    private c_2<AlbumDetailViewModel> albumDetailViewModelProvider;

    private c_2<AlbumsViewModel> albumsViewModelProvider;

    private c_2<HonorContentsViewModel> honorContentsViewModelProvider;

    private c_2<IdeaListViewModel> ideaListViewModelProvider;

    private c_2<PremiumKondateViewModel> premiumKondateViewModelProvider;

    private c_2<SideMenuViewModel> sideMenuViewModelProvider;

    /**
     * Parent graph. Every call to a SingletonCImpl accessor goes through this reference, so it
     * must be set at construction.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The fragment every provideView call and several routings receive. It is fixed for the life
     * of this component, so one instance serves one fragment.
     */
    private final Fragment fragment;

    /**
     * Owning activity component. It supplies the activity for routings and the view model factory
     * below.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Each inject override only forwards to its matching private routine. A new fragment type
     * needs both the override and that routine.
     */
    @Override
    public void injectHonorContentsFragment(HonorContentsFragment fragment) {
      injectHonorContentsFragment2(fragment);
    }

    @Override
    public void injectAboutTorveraFragment(AboutTorveraFragment fragment) {
      injectAboutTorveraFragment2(fragment);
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
    public void injectDailyAccessRankingContainerFragment(DailyAccessRankingContainerFragment fragment) {
      injectDailyAccessRankingContainerFragment2(fragment);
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

    private IdeaDetailContract.View view3() {
      return IdeaDetailModule_Companion_ProvideViewFactory.provideView(fragment);
    }

    private IdeaListContract.View view4() {
      return IdeaListModule_Companion_ProvideViewFactory.provideView(fragment);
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
      return new SimpleWebViewRouting(ActivityCImpl.activity(activityCImpl), fragment, navigationController(),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          (InitialScreenIntentFactory) SingletonCImpl.initialScreenIntentFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.appActivityResultContractFactoryProvider(singletonCImpl).get(),
          (LoginCustomTabs) SingletonCImpl.loginCustomTabsProvider(singletonCImpl).get(),
          (AppLaunchIntentFactory) SingletonCImpl.appLaunchIntentFactoryProvider(singletonCImpl).get());
    }

    /**
     * Needs only the activity and navigation; no singleton values are fetched.
     */
    private SubfolderEditRouting subfolderEditRouting() {
      return new SubfolderEditRouting(ActivityCImpl.activity(activityCImpl), navigationController());
    }

    private SubfolderRecipesRouting subfolderRecipesRouting() {
      return new SubfolderRecipesRouting(ActivityCImpl.activity(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          (RegistrationDialogFactory) SingletonCImpl.registrationDialogFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.appActivityResultContractFactoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get());
    }

    /**
     * The first argument is built directly by a SingletonCImpl method, not fetched from a
     * provider. Only the other three go through get().
     */
    private TsukurepoDetailsInteractor tsukurepoDetailsInteractor() {
      return new TsukurepoDetailsInteractor(SingletonCImpl.pantryTsukurepoDetailsDataStore(singletonCImpl),
          (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProvider(singletonCImpl).get(),
          (TsukurepoNotificationDataStore) SingletonCImpl.tsukurepoNotificationDataStoreProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.tofuImageFactoryProvider(singletonCImpl).get());
    }

    /**
     * Activity and navigation come first and the destination factory last. Adding a dependency
     * means matching the constructor signature.
     */
    private TsukurepoDetailsRouting tsukurepoDetailsRouting() {
      return new TsukurepoDetailsRouting(ActivityCImpl.activity(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order differs from the other routings: the destination factory comes before
     * navigationController().
     */
    private TsukurepoRouting tsukurepoRouting() {
      return new TsukurepoRouting((AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          navigationController(),
          (AppActivityResultContractFactory) SingletonCImpl.appActivityResultContractFactoryProvider(singletonCImpl).get());
    }

    /**
     * The cast to b_2 is checked like the others. Two data stores are built by direct
     * SingletonCImpl calls rather than through a provider.
     */
    private UserKitchenInteractor userKitchenInteractor() {
      return new UserKitchenInteractor((b_2) SingletonCImpl.userKitchenSourceProvider(singletonCImpl).get(),
          SingletonCImpl.pantryUserBlockingDataStore(singletonCImpl), SingletonCImpl.userKitchenDataStore(singletonCImpl),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get(),
          (TofuImage.Factory) SingletonCImpl.tofuImageFactoryProvider(singletonCImpl).get());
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
      return new UserKitchenRouting(ActivityCImpl.activity(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          (ServerSettings) SingletonCImpl.serverSettingsProvider(singletonCImpl).get());
    }

    /**
     * Takes no activity or fragment, only navigation and the destination factory.
     */
    private UserSentFeedbackListRouting userSentFeedbackListRouting() {
      return new UserSentFeedbackListRouting(navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get());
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

    private ViewModelFactoryProvider<IdeaListViewModel> viewModelFactoryProviderOfIdeaListViewModel() {
      return new ViewModelFactoryProvider<>(ideaListViewModelProvider);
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
      return new VisitedHistoryRouting(ActivityCImpl.activity(activityCImpl), navigationController(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          (ServerSettings) SingletonCImpl.serverSettingsProvider(singletonCImpl).get());
    }

    /**
     * Login tokens come from a direct SingletonCImpl call. The other four values come from
     * providers and are cast.
     */
    private WebViewInteractor webViewInteractor() {
      return new WebViewInteractor(SingletonCImpl.pantryLoginTokensDataStore(singletonCImpl),
          (ServerSettings) SingletonCImpl.serverSettingsProvider(singletonCImpl).get(),
          (AppInitializationRepository) SingletonCImpl.appInitializationRepositoryProvider(singletonCImpl).get(),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get(),
          (AppInfoUseCase) SingletonCImpl.appInfoUseCaseProvider(singletonCImpl).get());
    }

    /**
     * The presenter receives both the raw fragment and a view made from that same fragment. It
     * also gets its own interactor and routing, and the account merging use case is built
     * directly, not through a provider.
     */
    private WebViewPresenter webViewPresenter() {
      return new WebViewPresenter(fragment, view20(), webViewInteractor(), webViewRouting(),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get(),
          SingletonCImpl.accountMergingOpenidLoginUseCaseImpl(singletonCImpl),
          (ServerSettings) SingletonCImpl.serverSettingsProvider(singletonCImpl).get());
    }

    /**
     * This routing needs both the activity and the fragment, plus six singleton values. Two of
     * them are the registration dialog factory and login custom tabs, which SimpleWebViewRouting
     * takes only in part.
     */
    private WebViewRouting webViewRouting() {
      return new WebViewRouting(ActivityCImpl.activity(activityCImpl), fragment, navigationController(),
          (TorveraAccount) SingletonCImpl.torveraAccountProvider(singletonCImpl).get(),
          (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProvider(singletonCImpl).get(),
          (InitialScreenIntentFactory) SingletonCImpl.initialScreenIntentFactoryProvider(singletonCImpl).get(),
          (AppActivityResultContractFactory) SingletonCImpl.appActivityResultContractFactoryProvider(singletonCImpl).get(),
          (RegistrationDialogFactory) SingletonCImpl.registrationDialogFactoryProvider(singletonCImpl).get(),
          (LoginCustomTabs) SingletonCImpl.loginCustomTabsProvider(singletonCImpl).get(),
          (AppLaunchIntentFactory) SingletonCImpl.appLaunchIntentFactoryProvider(singletonCImpl).get());
    }

    /**
     * Delegates to the activity component, so every fragment under one activity shares the
     * activity's view model factory setup. This component adds no bindings of its own to it.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

}
