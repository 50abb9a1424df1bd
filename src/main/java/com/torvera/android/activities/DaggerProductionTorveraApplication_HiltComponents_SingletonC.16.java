package com.torvera.android.activities;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.HardCodedSagasuSearchResultsTabContentsDataStore;
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeRouting;
import com.torvera.android.activities.idea.viper.list.IdeaListPaging;
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenRouting;
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportRouting;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenPresenter;
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderRouting;
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesRouting;
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultRouting;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailRouting;
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchRouting;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerInteractor;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerPresenter;
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerRouting;
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsRouting;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerInteractor;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerPresenter;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerRouting;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateInteractor;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePresenter;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateRouting;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularInteractor;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPresenter;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularRouting;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationInteractor;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationPresenter;
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationRouting;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract$View;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateInteractor;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateRouting;
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsInteractor;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.NavigationController;
import com.torvera.android.activities.ui.navigation.di.ActivityModule_Companion_ProvideNavigationControllerFactory;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuInteractor;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuPresenter;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewInteractor;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewPresenter;
import com.torvera.android.activities.viper.googleplaysubs.PsLandingPageWebViewRouting;
import com.torvera.android.activities.viper.myrecipes.MyRecipesTabRouting;
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeRouting;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionPresenter;
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionRouting;
import com.torvera.android.activities.viper.servicelist.ServiceListRouting;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;
import com.torvera.android.activities.viper.settings.SettingsInteractor;
import com.torvera.android.activities.viper.settings.SettingsPresenter;
import com.torvera.android.activities.viper.settings.SettingsRouting;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewInteractor;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewPresenter;
import java.util.Optional;

import xi.c_2;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  // Fragment-scoped wiring: builds the routings, interactors and presenters that fragments use.
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {

    /**
     * Source of application-wide bindings. Each provider's get() result is cast to a concrete type
     * at the call site, so a provider bound to a different type fails with ClassCastException when
     * that object is built, not earlier.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Routings and presenters built here keep the activity taken from this component. Holding one
     * of them past the fragment's life keeps the activity reachable.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Passed directly into web view presenters and the landing page routing. Objects built from it
     * keep the fragment reachable for as long as they live.
     */
    private final Fragment fragment;

    /**
     * This is the only provider field in the class and the only non-final field, so it is assigned
     * after construction. Anything that reaches settingsInteractor() before that assignment fails.
     */
    private c_2<GoogleApiAvailabilityWrapperImpl> googleApiAvailabilityWrapperImplProvider;

    private SideMenuInteractor sideMenuInteractor() {
      return new SideMenuInteractor((AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get());
    }

    private SideMenuPresenter sideMenuPresenter() {
      return new SideMenuPresenter(view15(), sideMenuInteractor());
    }

    private RecentRecipeRouting recentRecipeRouting() {
      return new RecentRecipeRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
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
      return new RecipeDetailRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (InitialScreenIntentFactory) SingletonCImpl.initialScreenIntentFactoryProviderOf(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get(), (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    private ReceivedTsukureposListRouting receivedTsukureposListRouting() {
      return new ReceivedTsukureposListRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    private MyfolderCategoriesAndRecipesRouting myfolderCategoriesAndRecipesRouting() {
      return new MyfolderCategoriesAndRecipesRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private KitchenReportRouting kitchenReportRouting() {
      return new KitchenReportRouting(navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private RecipeReportRouting recipeReportRouting() {
      return new RecipeReportRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private RequireKitchenPresenter requireKitchenPresenter() {
      // The presenter receives only view6(), no interactor or routing.
      return new RequireKitchenPresenter(view6());
    }

    private MyfolderRecipeSearchResultRouting myfolderRecipeSearchResultRouting() {
      return new MyfolderRecipeSearchResultRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    public static TsukurepoDetailsRouting tsukurepoDetailsRoutingOf(FragmentCImpl impl) {
      return impl.tsukurepoDetailsRouting();
    }

    private MyfolderRouting myfolderRouting() {
      return new MyfolderRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (RegistrationDialogFactory) SingletonCImpl.getRegistrationDialogFactoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private SimpleWebViewInteractor simpleWebViewInteractor() {
      // Takes the same five dependencies in the same order as psLandingPageWebViewInteractor().
      return new SimpleWebViewInteractor(SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppInfoUseCase) SingletonCImpl.appInfoUseCaseImplProviderOf(singletonCImpl).get());
    }

    private SimpleWebViewPresenter simpleWebViewPresenter() {
      // The presenter gets its own new interactor and routing on every call. Account, login use
      // case and server settings are read again here, not taken from the interactor.
      return new SimpleWebViewPresenter(fragment, view19(), simpleWebViewInteractor(), simpleWebViewRouting(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accountMergingOpenidLoginUseCaseOf(singletonCImpl), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    private ServiceListRouting serviceListRouting() {
      return new ServiceListRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    private PremiumServiceIntroductionRouting premiumServiceIntroductionRouting() {
      return new PremiumServiceIntroductionRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    private PremiumServiceIntroductionPresenter premiumServiceIntroductionPresenter() {
      // The presenter's only dependency is a freshly built routing. No view or interactor is
      // passed.
      return new PremiumServiceIntroductionPresenter(premiumServiceIntroductionRouting());
    }

    private PsLandingPageWebViewInteractor psLandingPageWebViewInteractor() {
      return new PsLandingPageWebViewInteractor(SingletonCImpl.getPantryLoginTokensDataStore(singletonCImpl), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppInitializationRepository) SingletonCImpl.getProvideAppInitializationRepositoryProvider(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (AppInfoUseCase) SingletonCImpl.appInfoUseCaseImplProviderOf(singletonCImpl).get());
    }

    private PsLandingPageWebViewRouting psLandingPageWebViewRouting() {
      // The only routing in this class that receives the fragment as well as the activity. It also
      // takes both the launch intent factory and the initial screen intent factory.
      return new PsLandingPageWebViewRouting(ActivityCImpl.getActivity(activityCImpl), fragment, navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppLaunchIntentFactory) SingletonCImpl.bindAppLaunchIntentFactoryProviderOf(singletonCImpl).get(), (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.initialScreenIntentFactoryProviderOf(singletonCImpl).get());
    }

    private PsLandingPageWebViewPresenter psLandingPageWebViewPresenter() {
      // Same shape as simpleWebViewPresenter(): fragment, view, new interactor, new routing, then
      // account, login use case and server settings, in that order.
      return new PsLandingPageWebViewPresenter(fragment, view17(), psLandingPageWebViewInteractor(), psLandingPageWebViewRouting(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.accountMergingOpenidLoginUseCaseOf(singletonCImpl), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    public static PremiumKondateInteractor premiumKondateInteractorOf(FragmentCImpl impl) {
      return impl.premiumKondateInteractor();
    }

    private PremiumKondateInteractor premiumKondateInteractor() {
      return new PremiumKondateInteractor(SingletonCImpl.getPantryKondateDataStore(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    public static PremiumKondateRouting premiumKondateRoutingOf(FragmentCImpl impl) {
      return impl.premiumKondateRouting();
    }

    private PremiumKondateRouting premiumKondateRouting() {
      return new PremiumKondateRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private SagasuContentsRouting sagasuContentsRouting() {
      return new SagasuContentsRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private SagasuContentsContainerInteractor sagasuContentsContainerInteractor() {
      // All three dependencies come from the singleton component. The grace period observer is
      // cast from its provider's result like the other typed bindings.
      return new SagasuContentsContainerInteractor(SingletonCImpl.getPantryDeviceBannerDataStore(singletonCImpl), SingletonCImpl.getSupportContactRepositoryImpl(singletonCImpl), (GracePeriodStatusObserverUseCase) SingletonCImpl.gracePeriodStatusObserverUseCaseProviderOf(singletonCImpl).get());
    }

    private SagasuContentsContainerRouting sagasuContentsContainerRouting() {
      return new SagasuContentsContainerRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    private SagasuContentsContainerPresenter sagasuContentsContainerPresenter() {
      return new SagasuContentsContainerPresenter(sagasuContentsContainerInteractor(), sagasuContentsContainerRouting(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get());
    }

    public static TsukurepoDetailsInteractor tsukurepoDetailsInteractorOf(FragmentCImpl impl) {
      return impl.tsukurepoDetailsInteractor();
    }

    public static MyKitchenRouting myKitchenRoutingOf(FragmentCImpl impl) {
      return impl.myKitchenRouting();
    }

    private MyKitchenRouting myKitchenRouting() {
      return new MyKitchenRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    private SearchResultContainerInteractor searchResultContainerInteractor() {
      // A new HardCodedSagasuSearchResultsTabContentsDataStore is created for every interactor, so
      // two container interactors never share one.
      return new SearchResultContainerInteractor((TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), SingletonCImpl.pushLaunchFromWebUseCaseImplOf(singletonCImpl), new HardCodedSagasuSearchResultsTabContentsDataStore());
    }

    private SearchResultContainerRouting searchResultContainerRouting() {
      return new SearchResultContainerRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    private SearchResultContainerPresenter searchResultContainerPresenter() {
      // View first, then a new interactor and a new routing. Each presenter built here owns its
      // own pair.
      return new SearchResultContainerPresenter(view9(), searchResultContainerInteractor(), searchResultContainerRouting());
    }

    private SearchResultDateInteractor searchResultDateInteractor() {
      // The date interactor and searchResultPopularInteractor() both read MyfolderRecipesDataStore
      // from the same singleton provider.
      return new SearchResultDateInteractor(SingletonCImpl.adViewDataStoreOf(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get());
    }

    private SearchResultDateRouting searchResultDateRouting() {
      return new SearchResultDateRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (CardUrlRouting) SingletonCImpl.getCardUrlRouting(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private SearchResultDatePresenter searchResultDatePresenter() {
      return new SearchResultDatePresenter(view10(), searchResultDateInteractor(), searchResultDateRouting());
    }

    private SearchResultPopularInteractor searchResultPopularInteractor() {
      return new SearchResultPopularInteractor((MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(singletonCImpl).get());
    }

    private SearchResultPopularRouting searchResultPopularRouting() {
      return new SearchResultPopularRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (CardUrlRouting) SingletonCImpl.getCardUrlRouting(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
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
      return new SearchResultPsRecommendationInteractor(SingletonCImpl.pantryTeaserRecipesSearchDataStoreOf(singletonCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }

    private SearchResultPsRecommendationRouting searchResultPsRecommendationRouting() {
      return new SearchResultPsRecommendationRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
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
      return new MyRecipesTabRouting(ActivityCImpl.getActivity(activityCImpl), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get(), (InitialScreenIntentFactory) SingletonCImpl.initialScreenIntentFactoryProviderOf(singletonCImpl).get(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (LoginCustomTabs) SingletonCImpl.getLoginCustomTabsProvider(singletonCImpl).get(), hozonRouting(), recipeRouting(), tsukurepoRouting());
    }

    private MyRecipesSearchRouting myRecipesSearchRouting() {
      return new MyRecipesSearchRouting(navigationController(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get());
    }

    private RecipeRouting recipeRouting() {
      return new RecipeRouting((AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), navigationController(), (AppActivityResultContractFactory) SingletonCImpl.bindAppActivityResultContractFactoryProviderOf(singletonCImpl).get());
    }

    private NavigationController navigationController() {
      // Each call asks for a navigation controller anew, combining the activity's controller with
      // this fragment's own. Optional.of throws NullPointerException on null, so
      // fragmentNavigationControllerNavigationController() must never return null. Every routing
      // below calls this separately instead of sharing one result.
      return ActivityModule_Companion_ProvideNavigationControllerFactory.provideNavigationController(ActivityCImpl.getNavigationController(activityCImpl), Optional.<NavigationController>of(fragmentNavigationControllerNavigationController()));
    }

    public static HonorContentsContract$View honorContentsViewOf(FragmentCImpl impl) {
      // Exposes view13() under the HonorContentsContract$View type. Nothing else is built.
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
      return new SettingsRouting(ActivityCImpl.getActivity(activityCImpl), navigationController(), (ServerSettings) SingletonCImpl.getServerSettingsProvider(singletonCImpl).get(), (AppDestinationFactory) SingletonCImpl.appDestinationFactoryProviderOf(singletonCImpl).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
    }
  }
}
