/*
 * Supplies dependencies to Android activities, fragments, dialogs and a messaging service through
 * one factory and injector pair per component type. Each factory's create rejects a null instance
 * and returns a new inner injector bound to that instance. The injector's inject then assigns the
 * target's fields, reading shared objects from the outer component's Provider fields and building
 * per-screen interactors, routings and presenters itself. The injectors are inner classes, so they
 * reach the enclosing component's state through DaggerProductionAppComponent.this. Those Provider
 * fields are dereferenced without null checks, so they must be assigned before any create or
 * inject runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.connection.FeederConnectionDataSource;
import com.torvera.android.activities.datasource.feeds.PantryFeedsDataSource;
import com.torvera.android.activities.datasource.inappnotification.PantryInAppNotificationDataSource;
import com.torvera.android.activities.datasource.kitchens.PantryKitchenUsersDataSource;
import com.torvera.android.activities.datasource.kitchens.PantryKitchensDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.datasource.usersfollowings.FeederUsersFollowingsDataSource;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.dialogs.registration.RegistrationDialog;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingInteractor;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingPresenter;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenInteractor_Factory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenInteractor_Factory_Impl;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPaging_Factory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPaging_Factory_Impl;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPresenter_Factory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPresenter_Factory_Impl;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenRouting;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenRouting_Factory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel_Factory;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel_Factory_Impl;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenRouting;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPaging_Factory;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPaging_Factory_Impl;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenRouting;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel_Factory;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel_Factory_Impl;
import com.torvera.android.activities.navigation.NavigationController;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService;
import com.torvera.android.activities.pushnotification.PushNotifier;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageInteractor;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImagePresenter;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageRouting;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import java.util.Objects;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

import navigation.extensions.NavigationControllerExtensions;

// Nested subcomponent implementations and their factories that inject Android components such as
// activities, fragments, services and dialogs, with their dependencies taken from the outer component.
public final class DaggerProductionAppComponent implements ProductionAppComponent {
  /**
   * Application instance given as-is to SelectAlbumImageInteractor, without going through a
   * provider.
   */
  public final Application application;

  public Provider<Application> applicationProvider;

  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  public Provider<TofuImage.Factory> factoryProvider;

  /**
   * Shared API client provider; the injectors call get() and wrap each result in a newly
   * constructed data source, so every inject builds fresh data source objects around whatever
   * client the provider returns.
   */
  public Provider<PantryApiClient> providePantryApiClientProvider;

  public Provider<UsersDataStore> bindUsersDataStore$datasource_releaseProvider;

  /**
   * Event bus provider, assigned onto the kitchen settings activity and the user kitchen fragment.
   */
  public Provider<TorveraBus> torveraBusProvider;

  /**
   * Account provider read by the kitchen settings, my kitchen, user kitchen and require kitchen
   * injectors; the user kitchen paging factory receives the provider itself rather than an
   * instance.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  public Provider<AncientPreferenceManager> ancientPreferenceManagerProvider;

  /**
   * Destination factory provider used to build routing for the my kitchen and user kitchen screens
   * and assigned directly onto the registration dialog.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

  /**
   * Result contract factory provider, fetched at inject time for the kitchen settings and album
   * selection routings but handed over as a provider to the my kitchen routing factory.
   */
  public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

  public Provider<PushNotifier> pushNotifierProvider;

  /**
   * Passed as a provider into the my kitchen interactor factory and the user kitchen paging
   * factory; the user kitchen inject builds its own PantryKitchenUsersDataSource instead of
   * reading this provider.
   */
  public Provider<PantryKitchenUsersDataSource> pantryKitchenUsersDataSourceProvider;

  public Provider<PantryInAppNotificationDataSource> pantryInAppNotificationDataSourceProvider;

  public Provider<PantryFeedsDataSource> pantryFeedsDataSourceProvider;

  /**
   * Connection data source provider, consumed only by the user kitchen paging factory.
   */
  public Provider<FeederConnectionDataSource> feederConnectionDataSourceProvider;

  /**
   * Entry point for the photo selection dialog; every create returns a new injector.
   */
  public final class PhotoSelectDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<PhotoSelectDialogFragment> {
    public PhotoSelectDialogFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<PhotoSelectDialogFragment> create(PhotoSelectDialogFragment fragment) {
      // Throws NullPointerException on a null dialog, so a missing instance fails here rather than
      // later inside inject.
      Objects.requireNonNull(fragment);
      return new PhotoSelectDialogFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PhotoSelectDialogFragmentSubcomponentImpl implements AndroidInjector<PhotoSelectDialogFragment> {
    public PhotoSelectDialogFragmentSubcomponentImpl(PhotoSelectDialogFragment photoSelectDialogFragment) {

    }

    // Nothing to inject into this dialog.
    @Override
    public void inject(PhotoSelectDialogFragment fragment) {
    }
  }

  /**
   * Entry point for the kitchen settings activity; each create returns a new injector holding that
   * activity.
   */
  public final class KitchenSettingActivitySubcomponentFactory implements AndroidInjector.Factory<KitchenSettingActivity> {
    public KitchenSettingActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector<KitchenSettingActivity> create(KitchenSettingActivity activity) {
      Objects.requireNonNull(activity);
      return new KitchenSettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for the kitchen settings screen; it keeps the activity from create because the
   * navigation controller and presenter are built from that stored reference, not from the inject
   * argument.
   */
  public final class KitchenSettingActivitySubcomponentImpl implements AndroidInjector<KitchenSettingActivity> {
    public final KitchenSettingActivity kitchenSettingActivity;

    public KitchenSettingActivitySubcomponentImpl(KitchenSettingActivity kitchenSettingActivity) {
      this.kitchenSettingActivity = kitchenSettingActivity;
    }

    @Override
    public void inject(KitchenSettingActivity activity) {
      // Account and bus go straight onto the activity, while the interactor gets its own account
      // through a separate get() call below.
      activity.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      activity.bus = DaggerProductionAppComponent.this.torveraBusProvider.get();
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      UsersDataStore store = DaggerProductionAppComponent.this.bindUsersDataStore$datasource_releaseProvider.get();
      PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      // A new data source, interactor, routing and presenter are built on every inject call, so
      // injecting twice yields two independent presenter chains.
      PantryKitchensDataSource source = new PantryKitchensDataSource(client);
      KitchenSettingInteractor interactor = new KitchenSettingInteractor(account, store, source);
      // The navigation controller is looked up from the stored activity, so that activity must be
      // able to supply one when inject runs.
      NavigationController navigationController = NavigationControllerExtensions.getNavigationController(kitchenSettingActivity);
      AppActivityResultContractFactory factory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      KitchenSettingRouting routing = new KitchenSettingRouting(navigationController, factory);
      // The presenter's view is the activity captured at create time; inject is expected to
      // receive that same instance so the presenter drives the activity it is stored in.
      activity.presenter = new KitchenSettingPresenter(kitchenSettingActivity, interactor, routing);
    }
  }

  /**
   * create wraps the fragment in a new injector whose constructor builds the provider graph once
   * for that fragment.
   */
  public final class MyKitchenFragmentSubcomponentFactory implements AndroidInjector.Factory<MyKitchenFragment> {
    public MyKitchenFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<MyKitchenFragment> create(MyKitchenFragment fragment) {
      Objects.requireNonNull(fragment);
      return new MyKitchenFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the kitchen settings injector, this one builds generated factories in its constructor
   * and hands the fragment factory objects, leaving presenter and view model creation to the
   * fragment.
   */
  public final class MyKitchenFragmentSubcomponentImpl implements AndroidInjector<MyKitchenFragment> {
    /**
     * Fixed provider around the fragment, passed to both the routing and presenter factories as
     * their source for the view.
     */
    public Provider<MyKitchenFragment> fragmentProvider;

    public MyKitchenInteractor_Factory myKitchenInteractorProvider;

    public Provider<Object> factoryProvider;

    public Provider<MyKitchenRouting> myKitchenRoutingProvider;

    public MyKitchenPresenter_Factory myKitchenPresenterProvider;

    /**
     * Provider of the presenter factory; the only one of the Object-typed providers that inject
     * reads.
     */
    public Provider<Object> factoryProvider2;

    public MyKitchenPaging_Factory myKitchenPagingProvider;

    public Provider<Object> factoryProvider3;

    public MyKitchenViewModel_Factory myKitchenViewModelProvider;

    /**
     * Provider of the view model factory assigned onto the fragment in inject.
     */
    public Provider<MyKitchenViewModel.Factory> factoryProvider4;

    /**
     * Raw Provider locals let the component's typed providers feed the generated factory
     * constructors without generic casts, which the warning suppression covers. Steps run in
     * dependency order: interactor factory, routing, presenter factory needing both, paging
     * factory, then the view model factory needing paging.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MyKitchenFragmentSubcomponentImpl(MyKitchenFragment myKitchenFragment) {
      // InstanceFactory.create wraps the fragment so every get() returns that same fragment;
      // Dagger's InstanceFactory rejects a null instance.
      fragmentProvider = InstanceFactory.create(myKitchenFragment);
      Provider pantryKitchenUsersDataSourceProvider = DaggerProductionAppComponent.this.pantryKitchenUsersDataSourceProvider;
      Provider pantryInAppNotificationDataSourceProvider = DaggerProductionAppComponent.this.pantryInAppNotificationDataSourceProvider;
      myKitchenInteractorProvider = new MyKitchenInteractor_Factory(pantryKitchenUsersDataSourceProvider,
          pantryInAppNotificationDataSourceProvider);
      // Wrapping the generated factory in its _Impl and then in an InstanceFactory gives one
      // factory object whose provider returns the same instance on each get().
      MyKitchenInteractor_Factory_Impl interactorFactoryImpl = new MyKitchenInteractor_Factory_Impl(myKitchenInteractorProvider);
      Provider interactorFactoryProvider = InstanceFactory.create(interactorFactoryImpl);
      factoryProvider = interactorFactoryProvider;
      Provider<ServerSettings> serverSettingsProvider = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider;
      Provider<AppDestinationFactory> appDestinationFactoryProvider = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider;
      Provider<AppActivityResultContractFactory> resultContractFactoryProvider = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider;
      myKitchenRoutingProvider = new MyKitchenRouting_Factory(fragmentProvider,
          serverSettingsProvider, appDestinationFactoryProvider, resultContractFactoryProvider);
      // The presenter factory takes the routing provider assigned just above, so the routing must
      // be built first; swapping the two statements would pass null.
      myKitchenPresenterProvider = new MyKitchenPresenter_Factory(fragmentProvider, interactorFactoryProvider,
          (Provider) myKitchenRoutingProvider);
      MyKitchenPresenter_Factory_Impl presenterFactoryImpl = new MyKitchenPresenter_Factory_Impl(myKitchenPresenterProvider);
      factoryProvider2 = InstanceFactory.create(presenterFactoryImpl);
      Provider applicationProvider = DaggerProductionAppComponent.this.arg0Provider;
      Provider pantryFeedsDataSourceProvider = DaggerProductionAppComponent.this.pantryFeedsDataSourceProvider;
      myKitchenPagingProvider = new MyKitchenPaging_Factory(applicationProvider,
          pantryFeedsDataSourceProvider);
      MyKitchenPaging_Factory_Impl pagingFactoryImpl = new MyKitchenPaging_Factory_Impl(myKitchenPagingProvider);
      Provider pagingFactoryProvider = InstanceFactory.create(pagingFactoryImpl);
      factoryProvider3 = pagingFactoryProvider;
      // The view model factory is built from the paging factory provider created one step earlier,
      // so paging must come first.
      myKitchenViewModelProvider = new MyKitchenViewModel_Factory(pagingFactoryProvider);
      MyKitchenViewModel_Factory_Impl viewModelFactoryImpl = new MyKitchenViewModel_Factory_Impl(myKitchenViewModelProvider);
      factoryProvider4 = InstanceFactory.create(viewModelFactoryImpl);
    }

    @Override
    public void inject(MyKitchenFragment fragment) {
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      // The presenter factory provider is typed Provider<Object>, so its result is cast to the
      // contract's Presenter.Factory; a mismatch would surface as ClassCastException here.
      fragment.presenterFactory = (MyKitchenContract.Presenter.Factory) factoryProvider2.get();
      // The view model factory was created in the constructor, so repeated inject calls on this
      // injector assign the same instance.
      fragment.viewModelFactory = factoryProvider4.get();
      // Qualified with the outer class because this injector's own factoryProvider field would
      // otherwise shadow the component's TofuImage.Factory provider.
      fragment.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
    }
  }

  /**
   * Entry point for the user kitchen fragment; each create returns a new injector holding that
   * fragment.
   */
  public final class UserKitchenFragmentSubcomponentFactory implements AndroidInjector.Factory<UserKitchenFragment> {
    public UserKitchenFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<UserKitchenFragment> create(UserKitchenFragment fragment) {
      Objects.requireNonNull(fragment);
      return new UserKitchenFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for another user's kitchen: the constructor prepares only the paging and view model
   * factories, while inject builds the interactor, routing and presenter directly.
   */
  public final class UserKitchenFragmentSubcomponentImpl implements AndroidInjector<UserKitchenFragment> {
    public final UserKitchenFragment userKitchenFragment;

    public UserKitchenPaging_Factory userKitchenPagingProvider;

    public Provider<Object> factoryProvider;

    public UserKitchenViewModel_Factory userKitchenViewModelProvider;

    public Provider<UserKitchenViewModel.Factory> factoryProvider2;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public UserKitchenFragmentSubcomponentImpl(UserKitchenFragment userKitchenFragment) {
      this.userKitchenFragment = userKitchenFragment;
      Provider applicationProvider = DaggerProductionAppComponent.this.arg0Provider;
      Provider<TorveraAccount> bindTorveraAccountProvider = DaggerProductionAppComponent.this.bindTorveraAccountProvider;
      Provider pantryFeedsDataSourceProvider = DaggerProductionAppComponent.this.pantryFeedsDataSourceProvider;
      Provider pantryKitchenUsersDataSourceProvider = DaggerProductionAppComponent.this.pantryKitchenUsersDataSourceProvider;
      Provider feederConnectionDataSourceProvider = DaggerProductionAppComponent.this.feederConnectionDataSourceProvider;
      // The paging factory receives providers for application, account, feeds, kitchen users and
      // connections, and is then wrapped and passed to the view model factory the same way as in
      // the my kitchen injector.
      userKitchenPagingProvider = new UserKitchenPaging_Factory(applicationProvider,
          bindTorveraAccountProvider, pantryFeedsDataSourceProvider, pantryKitchenUsersDataSourceProvider,
          feederConnectionDataSourceProvider);
      UserKitchenPaging_Factory_Impl pagingFactoryImpl = new UserKitchenPaging_Factory_Impl(userKitchenPagingProvider);
      Provider pagingFactoryProvider = InstanceFactory.create(pagingFactoryImpl);
      factoryProvider = pagingFactoryProvider;
      userKitchenViewModelProvider = new UserKitchenViewModel_Factory(pagingFactoryProvider);
      UserKitchenViewModel_Factory_Impl viewModelFactoryImpl = new UserKitchenViewModel_Factory_Impl(userKitchenViewModelProvider);
      factoryProvider2 = InstanceFactory.create(viewModelFactoryImpl);
    }

    @Override
    public void inject(UserKitchenFragment fragment) {
      fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      fragment.torveraBus = DaggerProductionAppComponent.this.torveraBusProvider.get();
      fragment.preferenceManager = DaggerProductionAppComponent.this.ancientPreferenceManagerProvider.get();
      // Each data source gets its own get() call on the client provider, and both the followings
      // source and the kitchen users source are new objects on every inject.
      PantryApiClient followingsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      FeederUsersFollowingsDataSource followingsSource = new FeederUsersFollowingsDataSource(followingsClient);
      PantryApiClient kitchenUsersClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryKitchenUsersDataSource kitchenUsersSource = new PantryKitchenUsersDataSource(kitchenUsersClient);
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      UserKitchenInteractor interactor = new UserKitchenInteractor(followingsSource, kitchenUsersSource, account);
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      ServerSettings settings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
      // Routing and presenter use the fragment stored at create time, so inject must receive that
      // same fragment for the presenter to drive the injected view.
      UserKitchenRouting routing = new UserKitchenRouting(userKitchenFragment, destinationFactory, settings);
      fragment.presenter = new UserKitchenPresenter(userKitchenFragment, interactor, routing);
      // The view model factory comes from the constructor, so repeated inject calls share it while
      // the presenter chain is rebuilt each time.
      fragment.viewModelFactory = factoryProvider2.get();
    }
  }

  /**
   * Entry point for the require kitchen fragment; each create returns a new injector holding that
   * fragment.
   */
  public final class RequireKitchenFragmentSubcomponentFactory implements AndroidInjector.Factory<RequireKitchenFragment> {
    public RequireKitchenFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<RequireKitchenFragment> create(RequireKitchenFragment fragment) {
      Objects.requireNonNull(fragment);
      return new RequireKitchenFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the screen that requires a kitchen; its presenter depends only on the stored
   * fragment plus an interactor and routing built with no arguments.
   */
  public final class RequireKitchenFragmentSubcomponentImpl implements AndroidInjector<RequireKitchenFragment> {
    public final RequireKitchenFragment requireKitchenFragment;

    public RequireKitchenFragmentSubcomponentImpl(RequireKitchenFragment requireKitchenFragment) {
      this.requireKitchenFragment = requireKitchenFragment;
    }

    @Override
    public void inject(RequireKitchenFragment fragment) {
      fragment.presenter = new RequireKitchenPresenter(requireKitchenFragment, new RequireKitchenInteractor(),
          new RequireKitchenRouting());
      fragment.registrationDialogFactory = DaggerProductionAppComponent.this.bindRegistrationDialogFactoryProvider.get();
      fragment.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
    }
  }

  /**
   * Entry point for the registration dialog; each create returns a new injector.
   */
  public final class RegistrationDialogSubcomponentFactory implements AndroidInjector.Factory<RegistrationDialog> {
    public RegistrationDialogSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<RegistrationDialog> create(RegistrationDialog dialog) {
      Objects.requireNonNull(dialog);
      return new RegistrationDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injector for the registration dialog; the only field it sets is the destination factory,
   * fetched from the component on each inject.
   */
  public final class RegistrationDialogSubcomponentImpl implements AndroidInjector<RegistrationDialog> {
    public RegistrationDialogSubcomponentImpl(RegistrationDialog registrationDialog) {

    }

    @Override
    public void inject(RegistrationDialog dialog) {
      dialog.appDestinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  /**
   * Entry point for the album image selection activity; each create returns a new injector holding
   * that activity.
   */
  public final class SelectAlbumImageActivitySubcomponentFactory implements AndroidInjector.Factory<SelectAlbumImageActivity> {
    public SelectAlbumImageActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector<SelectAlbumImageActivity> create(SelectAlbumImageActivity activity) {
      Objects.requireNonNull(activity);
      return new SelectAlbumImageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for album image selection; the activity stored at create serves both as the
   * presenter's view and as the routing host.
   */
  public final class SelectAlbumImageActivitySubcomponentImpl implements AndroidInjector<SelectAlbumImageActivity> {
    public final SelectAlbumImageActivity selectAlbumImageActivity;

    public SelectAlbumImageActivitySubcomponentImpl(SelectAlbumImageActivity selectAlbumImageActivity) {
      this.selectAlbumImageActivity = selectAlbumImageActivity;
    }

    @Override
    public void inject(SelectAlbumImageActivity activity) {
      // The interactor takes the Application straight from the component's final field, while the
      // routing gets the stored activity plus a result contract factory fetched at inject time.
      activity.presenter = new SelectAlbumImagePresenter(selectAlbumImageActivity,
          new SelectAlbumImageInteractor(DaggerProductionAppComponent.this.application),
          new SelectAlbumImageRouting(selectAlbumImageActivity,
              DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get()));
      // Reads the component's TofuImage.Factory provider, the same one the my kitchen injector
      // assigns to its fragment.
      activity.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
    }
  }

  /**
   * Entry point for the push messaging service; each create returns a new injector.
   */
  public final class TorveraFirebaseMessagingServiceSubcomponentFactory implements AndroidInjector.Factory<TorveraFirebaseMessagingService> {
    public TorveraFirebaseMessagingServiceSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<TorveraFirebaseMessagingService> create(
        TorveraFirebaseMessagingService service) {
      Objects.requireNonNull(service);
      return new TorveraFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  /**
   * Injector for the push messaging service; only the notifier is set, fetched from the
   * component's provider on each inject.
   */
  public final class TorveraFirebaseMessagingServiceSubcomponentImpl implements AndroidInjector<TorveraFirebaseMessagingService> {
    public TorveraFirebaseMessagingServiceSubcomponentImpl(
        TorveraFirebaseMessagingService service) {

    }

    @Override
    public void inject(TorveraFirebaseMessagingService service) {
      service.pushNotifier = DaggerProductionAppComponent.this.pushNotifierProvider.get();
    }
  }
}
