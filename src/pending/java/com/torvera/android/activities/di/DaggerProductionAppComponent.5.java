/*
 * Connects screens to their dependencies through Dagger Android injectors. Each nested factory
 * takes a screen instance, rejects null, and wraps it in a matching injector. That injector's
 * inject method builds the screen's presenter (view, interactor and routing), its view-model
 * factory, or both, and writes them into the screen's fields. The injectors are inner classes, so
 * they read shared objects from the outer component's provider fields each time inject runs.
 * Presenters, interactors, routings and data sources built with new are created afresh on every
 * inject call. A factory's create must run first, because the injector keeps the screen it was
 * given as the view.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailInteractor;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailPresenter;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailRouting;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel_Factory;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsPaging;
import com.torvera.android.activities.album.viper.albums.AlbumsPaging_Factory;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel_Factory;
import com.torvera.android.activities.auth.viper.login.AndroidSmartLockPasswordsWrapper;
import com.torvera.android.activities.auth.viper.login.AndroidSmartLockPasswordsWrapper_Factory;
import com.torvera.android.activities.auth.viper.login.LoginActivity;
import com.torvera.android.activities.auth.viper.login.LoginInteractor;
import com.torvera.android.activities.auth.viper.login.LoginPresenter;
import com.torvera.android.activities.auth.viper.login.LoginRouting;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuInteractor;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuPresenter;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuRouting;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationInteractor;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationPresenter;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationRouting;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewCallbackAdapter;
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationWebViewFragment;
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeFragment;
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeInteractor;
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomePresenter;
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeRouting;
import com.torvera.android.activities.datasource.albums.AlbumsDataStore;
import com.torvera.android.activities.datasource.campaigncontents.PantryCampaignContentsDataSource;
import com.torvera.android.activities.datasource.hotkeyword.PantryHotKeywordsDataSource;
import com.torvera.android.activities.datasource.logintokens.PantryLoginTokensDataSource;
import com.torvera.android.activities.datasource.onboarding.OnboardingFlagsDataSource;
import com.torvera.android.activities.datasource.recipessearch.PantryRecipesSearchDataSource;
import com.torvera.android.activities.datasource.sagasutabcontents.HardCodedSagasuTabContentsDataSource;
import com.torvera.android.activities.datasource.searchhistory.OrmaSearchHistoryDataSource;
import com.torvera.android.activities.datasource.searchwords.PantrySearchWordsDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchInteractor;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchPresenter;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchRouting;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerInteractor;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerPresenter;
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerRouting;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCaseImpl;
import com.torvera.android.activities.userfeatures.UserFeatures;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.CookieUtils;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds the application and one provider per shared dependency. The nested injectors reach these
 * fields through DaggerProductionAppComponent.this at inject time, so each one they read must
 * already hold a provider. Otherwise the get() call fails with NullPointerException.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
  public final Application application;

  public Provider<Application> applicationProvider;

  /**
   * Server settings provider, read by four injectors: search result, user registration, login menu
   * and login.
   */
  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  /**
   * Supplies the image factory that only the album-detail injector writes into its fragment.
   */
  public Provider<TofuImage.Factory> factoryProvider;

  /**
   * API client provider. The search-result and campaign injectors call get() once each; the
   * recipe-search injector calls it three times, once per data source it builds.
   */
  public Provider<PantryApiClient> providePantryApiClientProvider;

  /**
   * Read only by the user-registration injector, for its interactor.
   */
  public Provider<UsersDataStore> bindUsersDataStore$datasource_releaseProvider;

  public Provider<UsersInitializeConfigDataStore> bindUsersInitializeConfigDataStore$datasource_releaseProvider;

  /**
   * The search-result injector calls get() twice, once for its interactor and once for the tab
   * contents source. Whether both calls return one object depends on this provider.
   */
  public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;

  /**
   * Read only by the search-result injector, to fill the fragment's bus field.
   */
  public Provider<TorveraBus> torveraBusProvider;

  /**
   * Account provider used by most injectors. Where a screen needs the account both in its
   * interactor and in its own field, each use comes from a separate get() call.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  /**
   * Launch-intent factory, used twice by the user-registration injector: once for routing and once
   * for the web-view callback adapter.
   */
  public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

  /**
   * Destination factory passed to the routing objects of the search-result, user-registration,
   * campaign and album-detail screens.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

  /**
   * Result-contract factory, used only by the search-result and album-detail routings.
   */
  public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

  public Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;

  /**
   * Albums store provider. Album detail calls get() on it directly, while the albums injector
   * hands the provider itself to a paging factory.
   */
  public Provider<AlbumsDataStore> bindAlbumsDataStore$datasource_releaseProvider;

  public Provider<OnboardingFlagsDataSource> bindOnboardingFlagsDataSource$datasource_releaseProvider;

  /**
   * Injector for the search-result container fragment. The fragment captured at construction
   * serves as both the presenter's view and the routing's view.
   */
  public final class SearchResultContainerFragmentSubcomponentImpl implements AndroidInjector {
    public final SearchResultContainerFragment searchResultContainerFragment;

    public SearchResultContainerFragmentSubcomponentImpl(SearchResultContainerFragment searchResultContainerFragment) {
      this.searchResultContainerFragment = searchResultContainerFragment;
    }

    @Override
    public void inject(Object o) {
      // The cast argument receives the fields, while the captured fragment becomes the view. These
      // are one object when inject is called with the fragment the factory was given.
      SearchResultContainerFragment fragment = (SearchResultContainerFragment) o;
      SearchResultContainerFragment view = this.searchResultContainerFragment;
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      PushLaunchFromWebUseCaseImpl pushLaunchFromWebUseCase = DaggerProductionAppComponent.accessPushLaunchFromWebUseCaseImpl(DaggerProductionAppComponent.this);
      ThanksCampaignUseCaseImpl thanksCampaignUseCase = DaggerProductionAppComponent.this.thanksCampaignUseCaseImpl();
      PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      // A new recipes-search data source wraps the client on every inject, so each presenter built
      // here has its own.
      PantryRecipesSearchDataSource recipesSearchDataSource = new PantryRecipesSearchDataSource(client);
      UserFeatures userFeatures = DaggerProductionAppComponent.this.provideUserFeaturesImpl$datasource_releaseProvider.get();
      // A second get() for the tab contents source, kept separate from the interactor's own
      // user-features argument.
      UserFeatures tabUserFeatures = DaggerProductionAppComponent.this.provideUserFeaturesImpl$datasource_releaseProvider.get();
      HardCodedSagasuTabContentsDataSource sagasuTabContentsDataSource = new HardCodedSagasuTabContentsDataSource(tabUserFeatures);
      // Argument order is fixed by the interactor's constructor: account, the two use cases, the
      // search data source, user features, then the tab contents source.
      SearchResultContainerInteractor interactor = new SearchResultContainerInteractor(account, pushLaunchFromWebUseCase,
          thanksCampaignUseCase, recipesSearchDataSource, userFeatures, sagasuTabContentsDataSource);
      SearchResultContainerFragment routingView = this.searchResultContainerFragment;
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      AppActivityResultContractFactory resultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      SearchResultContainerRouting routing = new SearchResultContainerRouting(routingView, destinationFactory, resultContractFactory);
      // The presenter receives view, interactor and routing directly. The account, bus and
      // settings below are set on the fragment itself, each through its own get() call.
      fragment.presenter = new SearchResultContainerPresenter(view, interactor, routing);
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
      fragment.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
    }
  }

  /**
   * Builds a search-result injector. A non-fragment argument fails the cast with
   * ClassCastException, and null fails requireNonNull with NullPointerException, so the injector
   * always holds a non-null fragment.
   */
  public final class SearchResultContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public SearchResultContainerFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      SearchResultContainerFragment fragment = (SearchResultContainerFragment) o;
      Objects.requireNonNull(fragment);
      return new SearchResultContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the recipe-search activity. It feeds four data sources into one interactor.
   */
  public final class RecipeSearchActivitySubcomponentImpl implements AndroidInjector {
    public final RecipeSearchActivity recipeSearchActivity;

    public RecipeSearchActivitySubcomponentImpl(RecipeSearchActivity recipeSearchActivity) {
      this.recipeSearchActivity = recipeSearchActivity;
    }

    @Override
    public void inject(Object o) {
      RecipeSearchActivity activity = (RecipeSearchActivity) o;
      RecipeSearchActivity view = this.recipeSearchActivity;
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      // Each client-backed data source gets its own get() call and its own new wrapper: search
      // words here, hot keywords and recipes search below.
      PantryApiClient searchWordsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantrySearchWordsDataSource searchWordsDataSource = new PantrySearchWordsDataSource(searchWordsClient);
      PantryApiClient hotKeywordsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryHotKeywordsDataSource hotKeywordsDataSource = new PantryHotKeywordsDataSource(hotKeywordsClient);
      // Search history comes from _access$22100 on the outer component rather than from a provider
      // field.
      OrmaSearchHistoryDataSource searchHistoryDataSource = DaggerProductionAppComponent._access$22100(DaggerProductionAppComponent.this);
      PantryApiClient recipesSearchClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryRecipesSearchDataSource recipesSearchDataSource = new PantryRecipesSearchDataSource(recipesSearchClient);
      RecipeSearchInteractor interactor = new RecipeSearchInteractor(account, searchWordsDataSource, hotKeywordsDataSource,
          searchHistoryDataSource, recipesSearchDataSource);
      RecipeSearchActivity routingView = this.recipeSearchActivity;
      // This routing takes only the view, with no destination or result-contract factory, unlike
      // the search-result routing.
      RecipeSearchRouting routing = new RecipeSearchRouting(routingView);
      activity.presenter = new RecipeSearchPresenter(view, interactor, routing);
    }
  }

  /**
   * Same create contract as the other factories: cast, reject null, then wrap the activity in a
   * new injector.
   */
  public final class RecipeSearchActivitySubcomponentFactory implements AndroidInjector.Factory {
    public RecipeSearchActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      RecipeSearchActivity activity = (RecipeSearchActivity) o;
      Objects.requireNonNull(activity);
      return new RecipeSearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for the registration web-view fragment. It fills three fields: presenter,
   * users-initialize config store and web-view callback adapter.
   */
  public final class UserRegistrationWebViewFragmentSubcomponentImpl implements AndroidInjector {
    public final UserRegistrationWebViewFragment userRegistrationWebViewFragment;

    public UserRegistrationWebViewFragmentSubcomponentImpl(
        UserRegistrationWebViewFragment userRegistrationWebViewFragment) {
      this.userRegistrationWebViewFragment = userRegistrationWebViewFragment;
    }

    @Override
    public void inject(Object o) {
      UserRegistrationWebViewFragment fragment = (UserRegistrationWebViewFragment) o;
      // Built in one expression. The interactor gets login tokens from _access$23000, the users
      // store and server settings; the routing gets the launch-intent and destination factories,
      // with the captured fragment as view for both presenter and routing.
      fragment.presenter = new UserRegistrationPresenter(this.userRegistrationWebViewFragment,
          new UserRegistrationInteractor(DaggerProductionAppComponent._access$23000(DaggerProductionAppComponent.this),
              DaggerProductionAppComponent.this.bindUsersDataStore$datasource_releaseProvider.get(),
              DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()),
          new UserRegistrationRouting(this.userRegistrationWebViewFragment,
              DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get(),
              DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get()));
      fragment.usersInitializeConfigDataStore = DaggerProductionAppComponent.this.bindUsersInitializeConfigDataStore$datasource_releaseProvider.get();
      UserRegistrationWebViewFragment view = this.userRegistrationWebViewFragment;
      // _access$23000 is called a second time here for the callback adapter, separately from the
      // interactor's call above.
      PantryLoginTokensDataSource loginTokensDataSource = DaggerProductionAppComponent._access$23000(DaggerProductionAppComponent.this);
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      AccountMergingOpenidLoginUseCaseImpl accountMergingOpenidLoginUseCase = DaggerProductionAppComponent._access$25100(DaggerProductionAppComponent.this);
      ServerSettings settings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
      AppLaunchIntentFactory appLaunchIntentFactory = DaggerProductionAppComponent.this.bindAppLaunchFactory$torvera_base_releaseProvider.get();
      // The adapter shares the captured fragment as its view. All of its other dependencies are
      // read here again, not taken from the presenter chain.
      fragment.webViewCallbackAdapter = new UserRegistrationWebViewCallbackAdapter<>(view, loginTokensDataSource, account,
          accountMergingOpenidLoginUseCase, settings, appLaunchIntentFactory);
    }
  }

  /**
   * Wraps a registration fragment after the cast and the null check.
   */
  public final class UserRegistrationWebViewFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public UserRegistrationWebViewFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      UserRegistrationWebViewFragment fragment = (UserRegistrationWebViewFragment) o;
      Objects.requireNonNull(fragment);
      return new UserRegistrationWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the login-menu activity. It fills only the presenter field.
   */
  public final class LoginMenuActivitySubcomponentImpl implements AndroidInjector {
    public final LoginMenuActivity loginMenuActivity;

    public LoginMenuActivitySubcomponentImpl(LoginMenuActivity loginMenuActivity) {
      this.loginMenuActivity = loginMenuActivity;
    }

    /**
     * Builds the presenter in one expression. The interactor gets the account and a new
     * CookieUtils on every inject; the routing gets the activity and server settings.
     */
    @Override
    public void inject(Object o) {
      ((LoginMenuActivity) o).presenter = new LoginMenuPresenter(loginMenuActivity,
          new LoginMenuInteractor(DaggerProductionAppComponent.this.bindTorveraAccountProvider.get(),
              new CookieUtils()),
          new LoginMenuRouting(loginMenuActivity,
              DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()));
    }
  }

  /**
   * Wraps a login-menu activity after the cast and the null check.
   */
  public final class LoginMenuActivitySubcomponentFactory implements AndroidInjector.Factory {
    public LoginMenuActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      LoginMenuActivity activity = (LoginMenuActivity) o;
      Objects.requireNonNull(activity);
      return new LoginMenuActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for the login activity. Unlike most injectors here, it keeps its own providers, built
   * once in the constructor, so the smart-lock wrapper is shared across its uses.
   */
  public final class LoginActivitySubcomponentImpl implements AndroidInjector {
    public final LoginActivity loginActivity;

    public Provider<LoginActivity> loginActivityProvider;

    /**
     * Memoized by DoubleCheck, so every get() on this injector returns one wrapper.
     */
    public Provider<AndroidSmartLockPasswordsWrapper> androidSmartLockPasswordsWrapperProvider;

    public LoginActivitySubcomponentImpl(LoginActivity loginActivity) {
      this.loginActivity = loginActivity;
      // InstanceFactory turns the captured activity into a Provider that the wrapper factory can
      // take as its dependency.
      loginActivityProvider = InstanceFactory.create(loginActivity);
      Provider<AndroidSmartLockPasswordsWrapper> provider = new AndroidSmartLockPasswordsWrapper_Factory(loginActivityProvider);
      // DoubleCheck.provider caches the result of the first get(). Without it, the interactor and
      // the activity field below would each receive a different wrapper.
      androidSmartLockPasswordsWrapperProvider = DoubleCheck.provider(provider);
    }

    @Override
    public void inject(Object o) {
      LoginActivity activity = (LoginActivity) o;
      // The interactor takes the outer component's _access$32000 result and the memoized wrapper;
      // the routing takes the activity and server settings.
      activity.presenter = new LoginPresenter(loginActivity,
          new LoginInteractor(DaggerProductionAppComponent._access$32000(DaggerProductionAppComponent.this),
              androidSmartLockPasswordsWrapperProvider.get()),
          new LoginRouting(loginActivity,
              DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get()));
      // Gets the same object as the interactor: the get() above created and cached the wrapper,
      // and this second get() returns that cached one.
      activity.smartLockPasswordsWrapper = androidSmartLockPasswordsWrapperProvider.get();
    }
  }

  /**
   * Wraps a login activity after the cast and the null check; the wrapper providers are set up in
   * the injector's constructor.
   */
  public final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory {
    public LoginActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      LoginActivity activity = (LoginActivity) o;
      Objects.requireNonNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for the campaign home fragment. It builds a short chain: one data source over the API
   * client, an interactor holding only that source, and a routing with the destination factory.
   */
  public final class CampaignHomeFragmentSubcomponentImpl implements AndroidInjector {
    public final CampaignHomeFragment campaignHomeFragment;

    public CampaignHomeFragmentSubcomponentImpl(CampaignHomeFragment campaignHomeFragment) {
      this.campaignHomeFragment = campaignHomeFragment;
    }

    @Override
    public void inject(Object o) {
      CampaignHomeFragment fragment = (CampaignHomeFragment) o;
      CampaignHomeFragment view = this.campaignHomeFragment;
      PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryCampaignContentsDataSource campaignContentsDataSource = new PantryCampaignContentsDataSource(client);
      CampaignHomeInteractor interactor = new CampaignHomeInteractor(campaignContentsDataSource);
      CampaignHomeFragment routingView = this.campaignHomeFragment;
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      CampaignHomeRouting routing = new CampaignHomeRouting(routingView, destinationFactory);
      fragment.presenter = new CampaignHomePresenter(view, interactor, routing);
    }
  }

  /**
   * Wraps a campaign fragment after the cast and the null check.
   */
  public final class CampaignHomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public CampaignHomeFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      CampaignHomeFragment fragment = (CampaignHomeFragment) o;
      Objects.requireNonNull(fragment);
      return new CampaignHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the album-detail fragment. It sets both a view-model factory and a presenter,
   * plus four shared objects.
   */
  public final class AlbumDetailFragmentSubcomponentImpl implements AndroidInjector {
    public final AlbumDetailFragment albumDetailFragment;

    public AlbumDetailFragmentSubcomponentImpl(AlbumDetailFragment albumDetailFragment) {
      this.albumDetailFragment = albumDetailFragment;
    }

    @Override
    public void inject(Object o) {
      AlbumDetailFragment fragment = (AlbumDetailFragment) o;
      // Wraps the shared INSTANCE of the view-model factory, so this injector creates no
      // per-screen provider for it. Only the outer ViewModelFactoryProvider is new on each inject.
      fragment.viewModelFactory = new ViewModelFactoryProvider<>(AlbumDetailViewModel_Factory.InstanceHolder.INSTANCE);
      // The interactor combines the albums store and onboarding flags; the routing uses the
      // destination and result-contract factories.
      fragment.presenter = new AlbumDetailPresenter(albumDetailFragment,
          new AlbumDetailInteractor(DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider.get(),
              DaggerProductionAppComponent.this.bindOnboardingFlagsDataSource$datasource_releaseProvider.get()),
          new AlbumDetailRouting(albumDetailFragment,
              DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get(),
              DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get()));
      // These four fields are set on the fragment directly, outside the presenter, each through a
      // fresh get() on its outer provider.
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.storyMediaVideoSourceFactory = DaggerProductionAppComponent.this.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
      fragment.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
    }
  }

  /**
   * Wraps an album-detail fragment after the cast and the null check.
   */
  public final class AlbumDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public AlbumDetailFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      AlbumDetailFragment fragment = (AlbumDetailFragment) o;
      Objects.requireNonNull(fragment);
      return new AlbumDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the albums fragment. It sets only a view-model factory, whose provider chain is
   * built once in the constructor and reused on each inject.
   */
  public final class AlbumsFragmentSubcomponentImpl implements AndroidInjector {
    public final AlbumsFragment albumsFragment;

    public Provider<AlbumsPaging> albumsPagingProvider;

    public Provider<AlbumsViewModel> albumsViewModelProvider;

    public AlbumsFragmentSubcomponentImpl(AlbumsFragment albumsFragment) {
      this.albumsFragment = albumsFragment;
      // Passes the outer provider itself, not a store obtained now, into the paging factory.
      Provider<AlbumsDataStore> provider = DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider;
      AlbumsPaging_Factory factory = new AlbumsPaging_Factory(provider);
      albumsPagingProvider = factory;
      // The chain runs from the view-model factory to the paging factory to the store provider.
      // Neither factory is wrapped in DoubleCheck here.
      albumsViewModelProvider = new AlbumsViewModel_Factory(factory);
    }

    @Override
    public void inject(Object o) {
      AlbumsFragment fragment = (AlbumsFragment) o;
      // A new ViewModelFactoryProvider is made on each inject, but it always wraps the same
      // view-model provider built in the constructor.
      fragment.viewModelFactory = new ViewModelFactoryProvider<>(albumsViewModelProvider);
    }
  }
}
