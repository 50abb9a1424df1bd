/*
 * Wires dependencies into several fragments and activities through Dagger Android injectors, with
 * one factory and one implementation class for each target type. Each factory's create casts the
 * given instance, rejects null and wraps it in a subcomponent. That subcomponent's inject casts
 * its argument again and fills its fields, reading shared objects from the outer component's
 * providers and building data sources, interactors, routings and presenters with new on every
 * call. The inner classes are non-static, so they read the outer instance's provider fields and
 * helper methods directly. The three subscription screens assemble the same presenter, interactor
 * and routing graph, differing only in the view and activity they pass.
 */
package com.torvera.android.activities.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.apphome.topcontents.PantrySagasuTopContentsDataSource;
import com.torvera.android.activities.datasource.customrequesttime.SharedPreferenceCustomRequestTimeDataSource;
import com.torvera.android.activities.datasource.identity.PantryBootstrapIdentityDataSource;
import com.torvera.android.activities.datasource.ordercode.PantryOrderCodeDataSource;
import com.torvera.android.activities.datasource.sagasutabcontents.HardCodedSagasuTabContentsDataSource;
import com.torvera.android.activities.datasource.subscriptionreceipt.PantrySubscriptionReceiptDataSource;
import com.torvera.android.activities.fragments.FoodMenuListFragment;
import com.torvera.android.activities.fragments.FoodTabFragment;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.PaymentLogger;
import com.torvera.android.activities.navigation.campaign.AppCampaignFragmentFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.InternalLogSessionProvider;
import com.torvera.android.activities.puree.LogSessionProvider;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCaseImpl;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.CardUrlRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionInteractor;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionLogger;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionPresenter;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRouting;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment;
import com.torvera.android.activities.viper.sagasucontents.container.SagasuContentsContainerFragment;
import com.torvera.android.activities.viper.sagasucontents.date.SagasuContentsDateFragment;
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityFragment;
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityInteractor;
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityPresenter;
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityRouting;
import dagger.android.AndroidInjector;
import java.util.Objects;

import javax.inject.Provider;

import o1.e.c.g0.b;

import payment.logging.AppHelper;

/**
 * Raw-type warnings are silenced because every AndroidInjector and AndroidInjector.Factory here is
 * implemented without type arguments, which is also why create and inject take Object and must
 * cast.
 */
@SuppressWarnings("rawtypes")
public final class DaggerProductionAppComponent implements ProductionAppComponent {
  /**
   * Application handed to each new PaymentLogger built for the subscription screens; it is the
   * only final field of the outer class.
   */
  public final Application application;

  /**
   * The providers below are read inside inject, not in the factories, so a provider left null only
   * fails with a NullPointerException when a screen that uses it is injected.
   */
  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  /**
   * Read only when the Sagasu container fragment is injected, for its tofuImageFactory field.
   */
  public Provider<TofuImage.Factory> factoryProvider;

  /**
   * Its values are passed where an AppSettings is expected, so InternalAppSettings must stay
   * assignable to AppSettings.
   */
  public Provider<InternalAppSettings> internalAppSettingsProvider;

  /**
   * Each Sagasu popularity or date injection wraps a new PantrySagasuTopContentsDataSource around
   * the client taken from here.
   */
  public Provider<PantryApiClient> providePantryApiClientProvider;

  /**
   * The container injection calls get twice, once for the tab data source and once for the
   * fragment's userFeatures field; both hold the same object only if this provider returns a
   * shared instance.
   */
  public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;

  /**
   * Used by the popularity, date, container and food tab injectors, but not by the food menu list
   * injector.
   */
  public Provider<TorveraBus> torveraBusProvider;

  /**
   * The subscription injectors call get twice per injection, once for the interactor and once for
   * the screen's torveraAccount field.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  /**
   * Read only by the two food fragment injectors.
   */
  public Provider<ApiClient> provideApiClientProvider;

  /**
   * Passed where a LogSessionProvider is expected in the subscription interactor, so the provided
   * type must remain assignable to it.
   */
  public Provider<InternalLogSessionProvider> internalLogSessionProvider;

  /**
   * Read by every inject method in this class, either for a routing object or for a screen's
   * appDestinationFactory field.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  /**
   * Read only for FoodTabFragment.
   */
  public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

  /**
   * Read only for SagasuContentsDateFragment.
   */
  public Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCase$usecase_releaseProvider;

  /**
   * Shared by the food tab and food menu list injectors.
   */
  public Provider<CardUrlRouting> bindCardUrlRouting$torvera_base_releaseProvider;

  /**
   * Read only for SagasuContentsContainerFragment.
   */
  public Provider<AppCampaignFragmentFactory> bindAppCampaignFragmentFactory$torvera_base_releaseProvider;

  /**
   * Creates popularity-fragment injectors; an instance of the wrong type fails at the cast with
   * ClassCastException, while null passes the cast and is stopped by requireNonNull with a
   * NullPointerException, the same checks every factory below performs.
   */
  public final class SagasuContentsPopularityFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public SagasuContentsPopularityFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SagasuContentsPopularityFragment fragment = (SagasuContentsPopularityFragment) instance;
      Objects.requireNonNull(fragment);
      return new SagasuContentsPopularityFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps the fragment given to the factory; inject writes into the object it receives but builds
   * routing and presenter around this stored fragment, so both calls must get the same instance
   * for the presenter to drive the fragment that holds it.
   */
  public final class SagasuContentsPopularityFragmentSubcomponentImpl implements AndroidInjector {
    public final SagasuContentsPopularityFragment popularityFragment;

    public SagasuContentsPopularityFragmentSubcomponentImpl(SagasuContentsPopularityFragment popularityFragment) {
      this.popularityFragment = popularityFragment;
    }

    @Override
    public void inject(Object sagasuContentsPopularityFragment) {
      SagasuContentsPopularityFragment sagasuContentsPopularityFragment1 = (SagasuContentsPopularityFragment) sagasuContentsPopularityFragment;

      sagasuContentsPopularityFragment1.bus = torveraBusProvider.get();
      // A new data source, interactor, routing and presenter are built on every inject, so
      // injecting the fragment again replaces its presenter with a fresh chain rather than reusing
      // the old one.
      PantrySagasuTopContentsDataSource dataSource = new PantrySagasuTopContentsDataSource(providePantryApiClientProvider.get());
      SagasuContentsPopularityInteractor interactor = new SagasuContentsPopularityInteractor(dataSource);
      SagasuContentsPopularityRouting routing = new SagasuContentsPopularityRouting(popularityFragment, AppDestinationFactory$torvera_base_releaseProvider.get());
      // The chain is built bottom-up because the presenter constructor needs the view, the
      // interactor and the routing already made.
      sagasuContentsPopularityFragment1.presenter = new SagasuContentsPopularityPresenter(popularityFragment, interactor, routing);
    }
  }

  public final class SagasuContentsDateFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public SagasuContentsDateFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SagasuContentsDateFragment fragment = (SagasuContentsDateFragment) instance;
      Objects.requireNonNull(fragment);
      return new SagasuContentsDateFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Its inject reads only the object passed in, and assigns eight fields from providers, outer
   * helper methods and new instances.
   */
  public final class SagasuContentsDateFragmentSubcomponentImpl implements AndroidInjector {
    public SagasuContentsDateFragmentSubcomponentImpl(SagasuContentsDateFragment fragment) {
    }

    @Override
    public void inject(Object sagasuContentsDateFragment) {
      SagasuContentsDateFragment sagasuContentsDateFragment2 = (SagasuContentsDateFragment) sagasuContentsDateFragment;

      sagasuContentsDateFragment2.torveraAccount = bindTorveraAccountProvider.get();
      sagasuContentsDateFragment2.sagasuTopContentsDataSource = new PantrySagasuTopContentsDataSource(providePantryApiClientProvider.get());
      // notificationConfirmedHistoryDataSource comes from a static helper on the outer class that
      // is passed this component instance.
      sagasuContentsDateFragment2.notificationConfirmedHistoryDataSource = DaggerProductionAppComponent._access$17700(DaggerProductionAppComponent.this);
      sagasuContentsDateFragment2.serverSettings = bindServerSettings$external_releaseProvider.get();
      sagasuContentsDateFragment2.bus = torveraBusProvider.get();
      sagasuContentsDateFragment2.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      // A new PersonalizedOfferUseCaseImpl is made per injection from four use cases, each
      // produced by an outer helper method; Java evaluates these calls left to right in the order
      // written.
      sagasuContentsDateFragment2.personalizedOfferUseCase = new PersonalizedOfferUseCaseImpl(newComer48HourCampaignUseCaseImpl(),
          thanksCampaignUseCaseImpl(), birthdayCouponUseCaseImpl(), usagePeriodUseCaseImpl());
      sagasuContentsDateFragment2.gracePeriodStatusObserverUseCase = bindGracePeriodStatusObserverUseCase$usecase_releaseProvider.get();
    }
  }

  public final class SagasuContentsContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public SagasuContentsContainerFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      SagasuContentsContainerFragment fragment = (SagasuContentsContainerFragment) instance;
      Objects.requireNonNull(fragment);
      return new SagasuContentsContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Its inject fills thirteen fields of the container fragment, mixing provider values, outer
   * helper results and a new tab data source.
   */
  public final class SagasuContentsContainerFragmentSubcomponentImpl implements AndroidInjector {
    public SagasuContentsContainerFragmentSubcomponentImpl(
        SagasuContentsContainerFragment fragment) {
    }

    @Override
    public void inject(Object sagasuContentsContainerFragment) {
      SagasuContentsContainerFragment sagasuContentsContainerFragment2 = (SagasuContentsContainerFragment) sagasuContentsContainerFragment;

      // HardCodedSagasuTabContentsDataSource is built from the user features provider, a separate
      // get from the one that fills userFeatures below.
      sagasuContentsContainerFragment2.sagasuTabContentsDataSource = new HardCodedSagasuTabContentsDataSource(provideUserFeaturesImpl$datasource_releaseProvider.get());
      sagasuContentsContainerFragment2.torveraAccount = bindTorveraAccountProvider.get();
      // Comes from the same outer helper that also feeds the date fragment's personalized offer
      // use case.
      sagasuContentsContainerFragment2.newComer48HourCampaignUseCase = newComer48HourCampaignUseCaseImpl();
      sagasuContentsContainerFragment2.serverSettings = bindServerSettings$external_releaseProvider.get();
      sagasuContentsContainerFragment2.bus = torveraBusProvider.get();
      sagasuContentsContainerFragment2.userFeatures = provideUserFeaturesImpl$datasource_releaseProvider.get();
      sagasuContentsContainerFragment2.campaignPeriodDataStore = campaignPeriodDataStoreImpl();
      sagasuContentsContainerFragment2.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      sagasuContentsContainerFragment2.appCampaignFragmentFactory = bindAppCampaignFragmentFactory$torvera_base_releaseProvider.get();
      sagasuContentsContainerFragment2.tofuImageFactory = factoryProvider.get();
      // These three fields come from static helpers on the outer class, each called with this
      // component instance.
      sagasuContentsContainerFragment2.inAppNotificationDataSource = DaggerProductionAppComponent._access$21500(DaggerProductionAppComponent.this);
      sagasuContentsContainerFragment2.storeReviewRequestUseCase = DaggerProductionAppComponent._access$17300(DaggerProductionAppComponent.this);
      sagasuContentsContainerFragment2.storeReviewRequestDataSource = DaggerProductionAppComponent._access$17500(DaggerProductionAppComponent.this);
    }
  }

  public final class GooglePlaySubscriptionWebViewContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public GooglePlaySubscriptionWebViewContainerFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      GooglePlaySubscriptionWebViewContainerFragment fragment = (GooglePlaySubscriptionWebViewContainerFragment) instance;
      Objects.requireNonNull(fragment);
      return new GooglePlaySubscriptionWebViewContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps the container fragment so its presenter and activity lookups use the fragment handed to
   * the factory rather than the object passed to inject.
   */
  public final class GooglePlaySubscriptionWebViewContainerFragmentSubcomponentImpl implements AndroidInjector {
    public final GooglePlaySubscriptionWebViewContainerFragment containerFragment;

    public GooglePlaySubscriptionWebViewContainerFragmentSubcomponentImpl(GooglePlaySubscriptionWebViewContainerFragment containerFragment) {
      this.containerFragment = containerFragment;
    }

    @Override
    public void inject(Object googlePlaySubscriptionWebViewContainerFragment) {
      GooglePlaySubscriptionWebViewContainerFragment googlePlaySubscriptionWebViewContainerFragment1 = (GooglePlaySubscriptionWebViewContainerFragment) googlePlaySubscriptionWebViewContainerFragment;

      GooglePlaySubscriptionWebViewContainerFragment view = containerFragment;
      TorveraAccount account = bindTorveraAccountProvider.get();
      // The result of the component's rxBillingClient helper is requested on each injection and
      // passed to the interactor.
      b billingClient = rxBillingClient();
      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // injection must run only after the fragment has an activity.
      FragmentActivity activity = containerFragment.requireActivity();
      // The order code, receipt and identity data sources come from static outer helpers taking
      // this component.
      PantryOrderCodeDataSource orderCodeDataSource = DaggerProductionAppComponent.pantryOrderCodeDataSource(DaggerProductionAppComponent.this);
      PantrySubscriptionReceiptDataSource subscriptionReceiptDataSource = DaggerProductionAppComponent.pantrySubscriptionReceiptDataSource(DaggerProductionAppComponent.this);
      PantryBootstrapIdentityDataSource bootstrapIdentityDataSource = DaggerProductionAppComponent.pantryBootstrapIdentityDataSource(DaggerProductionAppComponent.this);
      // A new PaymentLogger around the application is turned by AppHelper.bindSubscriptionLogger
      // into the GooglePlaySubscriptionLogger that the interactor needs.
      GooglePlaySubscriptionLogger logger = AppHelper.bindSubscriptionLogger(new PaymentLogger(application));
      LogSessionProvider logSessionProvider = internalLogSessionProvider.get();
      AppSettings appSettings = internalAppSettingsProvider.get();
      SharedPreferenceCustomRequestTimeDataSource customRequestTimeDataSource = DaggerProductionAppComponent.sharedPreferenceCustomRequestTimeDataSource(DaggerProductionAppComponent.this);
      // The argument order here (account, billing, activity, order code, receipt, identity,
      // logger, log session, settings, custom request time) matches the two activity injectors
      // below, so a constructor change must be made at all three call sites.
      GooglePlaySubscriptionInteractor interactor = new GooglePlaySubscriptionInteractor(account, billingClient, activity,
          orderCodeDataSource, subscriptionReceiptDataSource, bootstrapIdentityDataSource, logger, logSessionProvider, appSettings,
          customRequestTimeDataSource);
      // A second requireActivity call supplies the activity for routing; it returns the same
      // activity as before only while the fragment stays attached.
      FragmentActivity routingActivity = containerFragment.requireActivity();
      ServerSettings serverSettings = bindServerSettings$external_releaseProvider.get();
      AppDestinationFactory appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      GooglePlaySubscriptionRouting routing = new GooglePlaySubscriptionRouting(routingActivity, serverSettings, appDestinationFactory);
      // The presenter's view is the stored container fragment, while the field is written on the
      // object passed to inject.
      googlePlaySubscriptionWebViewContainerFragment1.presenter = new GooglePlaySubscriptionPresenter(view, interactor, routing);
      // The account is fetched again from its provider rather than reusing the one given to the
      // interactor.
      googlePlaySubscriptionWebViewContainerFragment1.torveraAccount = bindTorveraAccountProvider.get();
    }
  }

  public final class GooglePlaySubscriptionWebViewActivitySubcomponentFactory implements AndroidInjector.Factory {
    public GooglePlaySubscriptionWebViewActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      GooglePlaySubscriptionWebViewActivity activity = (GooglePlaySubscriptionWebViewActivity) instance;
      Objects.requireNonNull(activity);
      return new GooglePlaySubscriptionWebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity, which serves as the presenter's view, as the interactor's activity and as
   * the routing's activity.
   */
  public final class GooglePlaySubscriptionWebViewActivitySubcomponentImpl implements AndroidInjector {
    public final GooglePlaySubscriptionWebViewActivity webViewActivity;

    public GooglePlaySubscriptionWebViewActivitySubcomponentImpl(GooglePlaySubscriptionWebViewActivity webViewActivity) {
      this.webViewActivity = webViewActivity;
    }

    @Override
    public void inject(Object googlePlaySubscriptionWebViewActivity) {
      GooglePlaySubscriptionWebViewActivity googlePlaySubscriptionWebViewActivity1 = (GooglePlaySubscriptionWebViewActivity) googlePlaySubscriptionWebViewActivity;

      // Everything is built in one expression; arguments are evaluated left to right, so providers
      // and helpers are called in the order written, interactor first and routing last.
      googlePlaySubscriptionWebViewActivity1.presenter = new GooglePlaySubscriptionPresenter(webViewActivity,
          new GooglePlaySubscriptionInteractor(bindTorveraAccountProvider.get(), rxBillingClient(), webViewActivity,
              DaggerProductionAppComponent.pantryOrderCodeDataSource(DaggerProductionAppComponent.this),
              DaggerProductionAppComponent.pantrySubscriptionReceiptDataSource(DaggerProductionAppComponent.this),
              DaggerProductionAppComponent.pantryBootstrapIdentityDataSource(DaggerProductionAppComponent.this),
              AppHelper.bindSubscriptionLogger(new PaymentLogger(application)),
              internalLogSessionProvider.get(), internalAppSettingsProvider.get(),
              DaggerProductionAppComponent.sharedPreferenceCustomRequestTimeDataSource(DaggerProductionAppComponent.this)),
          new GooglePlaySubscriptionRouting(webViewActivity, bindServerSettings$external_releaseProvider.get(),
              AppDestinationFactory$torvera_base_releaseProvider.get()));
      // A separate account get, as in the container fragment injector.
      googlePlaySubscriptionWebViewActivity1.torveraAccount = bindTorveraAccountProvider.get();
    }
  }

  public final class GooglePlaySubscriptionRestoreActivitySubcomponentFactory implements AndroidInjector.Factory {
    public GooglePlaySubscriptionRestoreActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      GooglePlaySubscriptionRestoreActivity activity = (GooglePlaySubscriptionRestoreActivity) instance;
      Objects.requireNonNull(activity);
      return new GooglePlaySubscriptionRestoreActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wired exactly like the web view activity injector, with the restore activity in all three
   * activity roles.
   */
  public final class GooglePlaySubscriptionRestoreActivitySubcomponentImpl implements AndroidInjector {
    public final GooglePlaySubscriptionRestoreActivity restoreActivity;

    public GooglePlaySubscriptionRestoreActivitySubcomponentImpl(GooglePlaySubscriptionRestoreActivity restoreActivity) {
      this.restoreActivity = restoreActivity;
    }

    @Override
    public void inject(Object googlePlaySubscriptionRestoreActivity) {
      GooglePlaySubscriptionRestoreActivity googlePlaySubscriptionRestoreActivity1 = (GooglePlaySubscriptionRestoreActivity) googlePlaySubscriptionRestoreActivity;

      // The stored restore activity fills the view, interactor activity and routing slots, while
      // presenter and account go into the object passed to inject.
      googlePlaySubscriptionRestoreActivity1.presenter = new GooglePlaySubscriptionPresenter(restoreActivity,
          new GooglePlaySubscriptionInteractor(bindTorveraAccountProvider.get(), rxBillingClient(), restoreActivity,
              DaggerProductionAppComponent.pantryOrderCodeDataSource(DaggerProductionAppComponent.this),
              DaggerProductionAppComponent.pantrySubscriptionReceiptDataSource(DaggerProductionAppComponent.this),
              DaggerProductionAppComponent.pantryBootstrapIdentityDataSource(DaggerProductionAppComponent.this),
              AppHelper.bindSubscriptionLogger(new PaymentLogger(application)),
              internalLogSessionProvider.get(), internalAppSettingsProvider.get(),
              DaggerProductionAppComponent.sharedPreferenceCustomRequestTimeDataSource(DaggerProductionAppComponent.this)),
          new GooglePlaySubscriptionRouting(restoreActivity, bindServerSettings$external_releaseProvider.get(),
              AppDestinationFactory$torvera_base_releaseProvider.get()));
      googlePlaySubscriptionRestoreActivity1.torveraAccount = bindTorveraAccountProvider.get();
    }
  }

  public final class FoodTabFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public FoodTabFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      FoodTabFragment fragment = (FoodTabFragment) instance;
      Objects.requireNonNull(fragment);
      return new FoodTabFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Its inject builds nothing with new; all five fields come straight from component providers.
   */
  public final class FoodTabFragmentSubcomponentImpl implements AndroidInjector {
    public FoodTabFragmentSubcomponentImpl(FoodTabFragment fragment) {
    }

    @Override
    public void inject(Object foodTabFragment) {
      FoodTabFragment foodTabFragment2 = (FoodTabFragment) foodTabFragment;

      foodTabFragment2.apiClient = provideApiClientProvider.get();
      foodTabFragment2.cardUrlRouting = bindCardUrlRouting$torvera_base_releaseProvider.get();
      foodTabFragment2.bus = torveraBusProvider.get();
      foodTabFragment2.appActivityResultContractFactory = bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      foodTabFragment2.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  public final class FoodMenuListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public FoodMenuListFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
      FoodMenuListFragment fragment = (FoodMenuListFragment) instance;
      Objects.requireNonNull(fragment);
      return new FoodMenuListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Its inject sets three of the food tab's five fields from the same providers, leaving out the
   * bus and the activity result contract factory.
   */
  public final class FoodMenuListFragmentSubcomponentImpl implements AndroidInjector {
    public FoodMenuListFragmentSubcomponentImpl(FoodMenuListFragment fragment) {
    }

    @Override
    public void inject(Object foodMenuListFragment) {
      FoodMenuListFragment foodMenuListFragment2 = (FoodMenuListFragment) foodMenuListFragment;

      foodMenuListFragment2.apiClient = provideApiClientProvider.get();
      foodMenuListFragment2.cardUrlRouting = bindCardUrlRouting$torvera_base_releaseProvider.get();
      foodMenuListFragment2.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }
}
