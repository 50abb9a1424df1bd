package com.torvera.android.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.fragments.SuggestionsFragment;
import com.torvera.android.activities.fragments.SuggestionsFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesDateFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment_MembersInjector;
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesPopularFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment_MembersInjector;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment;
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment_MembersInjector;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment_MembersInjector;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment_MembersInjector;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsInteractor;
import com.torvera.android.activities.trend.viper.honor.HonorContentsRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_MembersInjector;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment_MembersInjector;
import com.torvera.android.activities.viper.googleplaysubs.TrendGooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment;
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment_MembersInjector;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment;
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment_MembersInjector;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment;
import com.torvera.android.activities.viper.servicelist.ServiceListFragment_MembersInjector;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import com.torvera.android.activities.viper.settings.SettingsFragment;
import com.torvera.android.activities.viper.settings.SettingsFragment_MembersInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment;
import com.torvera.android.activities.viper.webview.SubPageWebViewFragment_MembersInjector;
import com.torvera.android.activities.viper.webview.WebViewFragment;
import com.torvera.android.activities.viper.webview.WebViewFragment_MembersInjector;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment;
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment_MembersInjector;
import java.util.Optional;

import xi.c_2;

/**
 * Holds the fragment-level component of the singleton component, which fills injectable members of
 * the fragments listed below.
 */
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Each injectXxx2 method writes the members of one fragment type through its _MembersInjector
   * and returns the same instance it was given. Singleton-level values come from singletonCImpl
   * and activity-level values from activityCImpl, so this component must not outlive either of
   * them.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Must be assigned before injectSearchResultDateFragment2 runs, or the get() call there throws
     * NullPointerException.
     */
    private c_2<SearchResultDateViewModel.Factory> factoryProvider10;

    /**
     * Must be assigned before injectSearchResultPopularFragment2 runs, or the get() call there
     * throws NullPointerException.
     */
    private c_2<SearchResultPopularViewModel.Factory> factoryProvider12;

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
      SearchResultDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      SearchResultDateFragment_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.getGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      SearchResultDateFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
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
      SearchResultPopularFragment_MembersInjector.injectGracePeriodStatusObserverUseCase(instance, (GracePeriodStatusObserverUseCase) SingletonCImpl.getGracePeriodStatusObserverUseCaseProvider(singletonCImpl).get());
      SearchResultPopularFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The presenter is set last here. Nothing in this method reads the earlier members, so the
     * order of these calls carries no dependency.
     */
    private SearchResultPsRecommendationFragment injectSearchResultPsRecommendationFragment2(
        SearchResultPsRecommendationFragment instance) {
      SearchResultPsRecommendationFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectLoginCustomTabs(instance, (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get());
      SearchResultPsRecommendationFragment_MembersInjector.injectPresenter(instance, searchResultPsRecommendationPresenter());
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

    /**
     * Must be assigned before injectSettingsFragment2 runs, or the get() call there throws
     * NullPointerException.
     */
    private c_2<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectGoogleApiAvailability(instance, googleApiAvailabilityWrapperImplProvider.get());
      SettingsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private SideMenuFragment injectSideMenuFragment2(SideMenuFragment instance) {
      SideMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderOfSideMenuViewModel());
      SideMenuFragment_MembersInjector.injectPresenter(instance, sideMenuPresenter());
      SideMenuFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SideMenuFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
      SideMenuFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      // This component always supplies an empty Optional, so SideMenuFragment must handle a
      // missing debug menu destination.
      SideMenuFragment_MembersInjector.injectDebugMenuDestinationFactory(instance, Optional.empty());
      return instance;
    }

    private SimpleWebViewFragment injectSimpleWebViewFragment2(SimpleWebViewFragment instance) {
      SimpleWebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      SimpleWebViewFragment_MembersInjector.injectPresenter(instance, simpleWebViewPresenter());
      SimpleWebViewFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }

    private SubCategoryRecipesDateFragment injectSubCategoryRecipesDateFragment2(
        SubCategoryRecipesDateFragment instance) {
      SubCategoryRecipesDateFragment_MembersInjector.injectRecipeApiClient(instance, (RecipeApiClient) SingletonCImpl.recipeApiClientProviderOf(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    private SubCategoryRecipesFragment injectSubCategoryRecipesFragment2(
        SubCategoryRecipesFragment instance) {
      SubCategoryRecipesFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      // The repository is passed as returned by premiumServicePaymentRepositoryOf, with no
      // provider get() and no cast.
      SubCategoryRecipesFragment_MembersInjector.injectPremiumServicePaymentRepository(instance, SingletonCImpl.premiumServicePaymentRepositoryOf(singletonCImpl));
      SubCategoryRecipesFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectInitialScreenIntentFactory(instance, (InitialScreenIntentFactory) SingletonCImpl.getInitialScreenIntentFactoryProvider(singletonCImpl).get());
      SubCategoryRecipesFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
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
      SubCategoryRecipesDateFragment_MembersInjector.injectRecipeApiClient(instance, (RecipeApiClient) SingletonCImpl.recipeApiClientProviderOf(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      SubCategoryRecipesDateFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SubPageWebViewFragment and WebViewFragment both take their presenter from
     * webViewPresenter(). A change to that method affects both fragments.
     */
    private SubPageWebViewFragment injectSubPageWebViewFragment2(SubPageWebViewFragment instance) {
      SubPageWebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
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
      SubfolderRecipesFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      SubfolderRecipesFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    private SuggestionsFragment injectSuggestionsFragment2(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectApiClient(instance, (ApiClient) SingletonCImpl.getProvideApiClientProvider(singletonCImpl).get());
      SuggestionsFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      SuggestionsFragment_MembersInjector.injectAppDestinationFactory(instance, (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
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

    /**
     * Typed as Object, so the value is cast to TsukurepoDetailsContract.Presenter.Factory at its
     * use. A value of another type fails with ClassCastException during injection. It must also be
     * assigned before injectTsukurepoDetailsFragment2 runs.
     */
    private c_2<Object> factoryProvider13;

    private TsukurepoDetailsFragment injectTsukurepoDetailsFragment2(
        TsukurepoDetailsFragment instance) {
      // Injects a presenter factory rather than a presenter, so the fragment builds its own
      // presenter from it.
      TsukurepoDetailsFragment_MembersInjector.injectPresenterFactory(instance, (TsukurepoDetailsContract.Presenter.Factory) factoryProvider13.get());
      TsukurepoDetailsFragment_MembersInjector.injectStoryMediaVideoSourceFactory(instance, (StoryMediaVideoSourceFactory) SingletonCImpl.getStoryMediaVideoSourceFactoryProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      TsukurepoDetailsFragment_MembersInjector.injectAppSubFragmentFactory(instance, (AppSubFragmentFactory) SingletonCImpl.bindAppSubFragmentFactoryProviderOf(singletonCImpl).get());
      return instance;
    }

    /**
     * Must be assigned before injectUserKitchenFragment2 runs, or the get() call there throws
     * NullPointerException.
     */
    private c_2<UserKitchenViewModel.Factory> factoryProvider6;

    private UserKitchenFragment injectUserKitchenFragment2(UserKitchenFragment instance) {
      UserKitchenFragment_MembersInjector.injectRegistrationDialogFactory(instance, (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectPreferenceManager(instance, (AncientPreferenceManager) SingletonCImpl.ancientPreferenceManagerProviderOf(singletonCImpl).get());
      UserKitchenFragment_MembersInjector.injectPresenter(instance, userKitchenPresenter());
      UserKitchenFragment_MembersInjector.injectTofuImageFactory(instance, (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(singletonCImpl).get());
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
      VisitedHistoryFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
      VisitedHistoryFragment_MembersInjector.injectRouting(instance, visitedHistoryRouting());
      // The logger comes from the activity component, unlike the singleton values above. It is
      // tied to the hosting activity's component, not the application.
      VisitedHistoryFragment_MembersInjector.injectVisitedHistoryLogger(instance, ActivityCImpl.getVisitedHistoryLogger(activityCImpl));
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectServerSettings(instance, (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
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
  }
}
