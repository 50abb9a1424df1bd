/*
 * Supplies dependencies to a main activity, a category fragment and two bookmark tag screens by
 * assigning their public fields. The enclosing component holds the Application and a set of
 * Provider fields that every nested class reads through the enclosing instance. Each screen type
 * has a factory whose create casts and null-checks the screen, then returns a per-screen
 * subcomponent. That subcomponent's inject casts its argument again and fills fields from provider
 * get() calls, helper methods or objects built on the spot. Factory create must run before inject,
 * and the provider fields must already be set when inject runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datasource.appinfo.SharedPreferenceAppInfoDataSource;
import com.torvera.android.activities.datasource.birthofmonth.SharedPreferenceBirthOfMonthDataSource;
import com.torvera.android.activities.datasource.campaignperiod.CampaignPeriodDataStoreImpl;
import com.torvera.android.activities.datasource.clip.ClipDataStoreImpl;
import com.torvera.android.activities.datasource.deferreddeeplinkbarrier.SharedPreferenceDeferredDeepLinkBarrierDataSource;
import com.torvera.android.activities.datasource.googleplayplaymentstatus.PantryGooglePlayPaymentStatusDataSource;
import com.torvera.android.activities.datasource.psintroductiondialog.SharedPreferencePsIntroductionDialogDataSource;
import com.torvera.android.activities.datasource.seasoncategories.PantrySeasonCategoriesDataSource;
import com.torvera.android.activities.datasource.spring2021dialog.SharedPreferenceSpring2021DialogShowStatusDataSource;
import com.torvera.android.activities.datasource.spring2021dialog.Spring2021DialogDataStoreImpl;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.datasource.topcategories.PantryTopCategoriesDataSource;
import com.torvera.android.activities.datasource.updatenotice.HardCodedUpdateNoticeDataSource;
import com.torvera.android.activities.datasource.usageperiod.SharedPreferenceUsagePeriodDataSource;
import com.torvera.android.activities.fragments.BookmarkTagViewFragment;
import com.torvera.android.activities.fragments.BookmarkTagsFragment;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.tools.VisitedHistoryLogger;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCaseImpl;
import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCaseImpl;
import com.torvera.android.activities.usecase.clipevaluation.ClipEvaluationUseCaseImpl;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCaseImpl;
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl;
import com.torvera.android.activities.usecase.startupdialog.StartupDialogUseCaseImpl;
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCaseImpl;
import com.torvera.android.activities.userfeatures.UserFeatures;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.OshiboriManager;
import com.torvera.android.activities.viper.category.CategoryFragment;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainPresenter;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainRouting;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.BirthOfMonthRegistrationStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.BirthdayCouponStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.ClipEvaluationStartupDialog$Provider;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.DeferredDeepLinkBarrierStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NewComerCampaignBarrierStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.PsIntroductionStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.RemoteStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.Spring2021StartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.StartupDialogRouting;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.UpdateNoticeStartupDialog;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.UsagePeriodCouponStartupDialog;
import java.util.Objects;

import javax.inject.Provider;

import o1.e.c.g0.b;

public final class DaggerProductionAppComponent implements ProductionAppComponent {
  /**
   * Used only inside the main activity's inject, where it builds the SharedPreference data sources
   * for deferred deep links, usage period, spring dialog status and PS introduction.
   */
  public final Application arg0;

  /**
   * Every provider field is public and non-final. If one is still null when an inject runs, its
   * get() call throws a NullPointerException partway through, leaving the target only partly
   * filled.
   */
  public Provider<AppVersion> bindAppVersion$infra_releaseProvider;

  /**
   * Read once per main-activity injection, for activity.userAgent.
   */
  public Provider<UserAgent> bindUserAgent$infra_releaseProvider;

  /**
   * The main activity reads this twice per injection: once for the birthday coupon dialog and once
   * for its own serverSettings field.
   */
  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  /**
   * The main activity calls get() on this twice: once for appSettings and once for the
   * VisitedHistoryLogger it constructs.
   */
  public Provider<InternalAppSettings> internalAppSettingsProvider;

  /**
   * Each use here wraps the get() result in a new Pantry data source, so every injection creates
   * fresh data source objects around it.
   */
  public Provider<PantryApiClient> providePantryApiClientProvider;

  public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;

  public Provider<TorveraBus> torveraBusProvider;

  /**
   * A single main-activity injection calls get() four times: for the routing, for the
   * birth-of-month use case, for the spring dialog and for the activity field.
   */
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  public Provider<ApiClient> provideApiClientProvider;

  public Provider<TrackingIdManager> trackingIdManagerProvider;

  public Provider<Tier2RecipeDataSource> bindTier2RecipeDataSource$datasource_releaseProvider;

  /**
   * Read up to six times in one main-activity injection; whether each get() returns the same
   * object depends on how the provider was built.
   */
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;

  public Provider<RegistrationDialogFactory> bindRegistrationDialogFactoryProvider;

  /**
   * Feeds the deferred deep-link dialog, the update notice use case and activity.appInfoUseCase,
   * each through its own get() call.
   */
  public Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;

  public Provider<OshiboriManager> oshiboriManagerProvider;

  public Provider<UpdatePushNotificationTokenUseCase> bindUpdatePushNotificationTokenUseCase$usecase_releaseProvider;

  public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;

  public Provider<GracePeriodStatusObserverUseCase> bindGracePeriodStatusObserverUseCase$usecase_releaseProvider;

  /**
   * Keeps the activity given to its factory and uses it for the startup dialog providers. inject
   * assigns fields on the instance passed to it, so the two are expected to be the same object.
   */
  public final class TorveraMainActivitySubcomponentImpl implements p1.a.a {
    /**
     * The startup dialog providers take this as their first argument, except the deferred
     * deep-link, newcomer and clip evaluation providers.
     */
    public final TorveraMainActivity arg0;

    /**
     * The second parameter is ignored; the factory passes null.
     */
    TorveraMainActivitySubcomponentImpl(TorveraMainActivity arg0, DaggerProductionAppComponent$1 unused) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(Object instance) {
      // Any instance that is not a TorveraMainActivity fails here with a ClassCastException.
      TorveraMainActivity activity = (TorveraMainActivity) instance;
      // The qualified name is needed because this inner class's own arg0 field shadows the outer
      // one. A bare arg0 here means the activity, not the Application.
      Application application = DaggerProductionAppComponent.this.arg0;
      // This account goes only to StartupDialogRouting. The activity's own torveraAccount comes
      // from a separate get() further down.
      TorveraAccount routingAccount = bindTorveraAccountProvider.get();

      // Startup dialog providers, in the order the routing expects them
      RemoteStartupDialog.Provider remoteProvider = new RemoteStartupDialog.Provider(arg0, startupDialogUseCaseImpl(), AppDestinationFactory$torvera_base_releaseProvider.get());
      // A new deep-link barrier data source is built on the Application for every injection.
      DeferredDeepLinkBarrierStartupDialog.Provider deferredDeepLinkProvider = new DeferredDeepLinkBarrierStartupDialog.Provider(new SharedPreferenceDeferredDeepLinkBarrierDataSource(application), appInfoUseCaseImplProvider.get());
      NewComerCampaignBarrierStartupDialog.Provider newComerProvider = new NewComerCampaignBarrierStartupDialog.Provider(newComer48HourCampaignUseCaseImpl());
      // Combines a hard-coded notice source with app info and the current AppVersion. The update
      // notice dialog can then compare the notice against the running version.
      UpdateNoticeUseCaseImpl updateNoticeUseCase = new UpdateNoticeUseCaseImpl(new HardCodedUpdateNoticeDataSource(), appInfoUseCaseImplProvider.get(), bindAppVersion$infra_releaseProvider.get());
      UpdateNoticeStartupDialog.Provider updateNoticeProvider = new UpdateNoticeStartupDialog.Provider(arg0, updateNoticeUseCase);
      // The clip evaluation provider gets no activity and depends only on the clip data store.
      ClipEvaluationStartupDialog$Provider clipEvaluationProvider = new ClipEvaluationStartupDialog$Provider(new ClipEvaluationUseCaseImpl(clipDataStoreImpl()));
      // The birth-of-month use case takes its own account get(), separate from the routing's.
      TorveraAccount birthOfMonthAccount = bindTorveraAccountProvider.get();
      SharedPreferenceAppInfoDataSource appInfoDataSource = sharedPreferenceAppInfoDataSource();
      SharedPreferenceBirthOfMonthDataSource birthOfMonthDataSource = sharedPreferenceBirthOfMonthDataSource();
      UserFeatures userFeatures = provideUserFeaturesImpl$datasource_releaseProvider.get();
      BirthOfMonthRegistrationUseCaseImpl birthOfMonthRegistrationUseCase = new BirthOfMonthRegistrationUseCaseImpl(birthOfMonthAccount, appInfoDataSource, birthOfMonthDataSource, userFeatures);
      BirthOfMonthRegistrationStartupDialog.Provider birthOfMonthProvider = new BirthOfMonthRegistrationStartupDialog.Provider(arg0, birthOfMonthRegistrationUseCase);
      // Calls sharedPreferenceBirthOfMonthDataSource() a second time instead of reusing the
      // birthOfMonthDataSource value from the line above.
      BirthdayCouponStartupDialog.Provider birthdayCouponProvider = new BirthdayCouponStartupDialog.Provider(arg0, birthdayCouponUseCaseImpl(), sharedPreferenceBirthOfMonthDataSource(), bindServerSettings$external_releaseProvider.get(), AppDestinationFactory$torvera_base_releaseProvider.get());
      // usagePeriodUseCaseImpl() is called twice and fills two separate constructor parameters.
      // Each call is a separate invocation of that method.
      UsagePeriodCouponStartupDialog.Provider usagePeriodCouponProvider = new UsagePeriodCouponStartupDialog.Provider(arg0, usagePeriodUseCaseImpl(), new SharedPreferenceUsagePeriodDataSource(application), usagePeriodUseCaseImpl(), AppDestinationFactory$torvera_base_releaseProvider.get());
      CampaignPeriodDataStoreImpl campaignPeriodDataStore = campaignPeriodDataStoreImpl();
      // The spring dialog store draws on both the campaign period store and a stored show status.
      Spring2021DialogDataStoreImpl spring2021DialogDataStore = new Spring2021DialogDataStoreImpl(campaignPeriodDataStore, new SharedPreferenceSpring2021DialogShowStatusDataSource(application));
      Spring2021StartupDialog.Provider spring2021Provider = new Spring2021StartupDialog.Provider(arg0, spring2021DialogDataStore, bindTorveraAccountProvider.get(), AppDestinationFactory$torvera_base_releaseProvider.get());
      SharedPreferencePsIntroductionDialogDataSource psIntroductionDialogDataSource = new SharedPreferencePsIntroductionDialogDataSource(application);
      // The value from rxBillingClient() reaches the PS introduction use case only.
      b billingClient = rxBillingClient();
      PsIntroductionDialogUseCaseImpl psIntroductionDialogUseCase = new PsIntroductionDialogUseCaseImpl(psIntroductionDialogDataSource, billingClient);
      PsIntroductionStartupDialog.Provider psIntroductionProvider = new PsIntroductionStartupDialog.Provider(arg0, psIntroductionDialogUseCase, AppDestinationFactory$torvera_base_releaseProvider.get());

      // The constructor is positional: the account first, then the ten dialog providers in the
      // exact order built above. Swapping two providers of compatible types would change the order
      // in which dialogs are checked, and the compiler would not catch it.
      StartupDialogRouting startupDialogRouting = new StartupDialogRouting(routingAccount, remoteProvider, deferredDeepLinkProvider, newComerProvider, updateNoticeProvider, clipEvaluationProvider, birthOfMonthProvider, birthdayCouponProvider, usagePeriodCouponProvider, spring2021Provider, psIntroductionProvider);
      // The presenter reaches the startup dialogs only through TorveraMainRouting, which wraps
      // this routing.
      activity.presenter = new TorveraMainPresenter(new TorveraMainRouting(startupDialogRouting));
      activity.apiClient = provideApiClientProvider.get();
      activity.torveraAccount = bindTorveraAccountProvider.get();
      activity.oshiboriManager = oshiboriManagerProvider.get();
      activity.trackingIdManager = trackingIdManagerProvider.get();
      activity.appVersion = bindAppVersion$infra_releaseProvider.get();
      activity.userAgent = bindUserAgent$infra_releaseProvider.get();
      activity.serverSettings = bindServerSettings$external_releaseProvider.get();
      // newComer48HourCampaignUseCaseImpl(), birthdayCouponUseCaseImpl() and
      // startupDialogUseCaseImpl() are called again here. These are separate calls from the ones
      // made while wiring the dialogs.
      activity.newComer48HourCampaignUseCase = newComer48HourCampaignUseCaseImpl();
      activity.birthdayCouponUseCase = birthdayCouponUseCaseImpl();
      // Each injection creates a new payment-status data source around the PantryApiClient.
      activity.googlePlayPaymentStatusDataSource = new PantryGooglePlayPaymentStatusDataSource(providePantryApiClientProvider.get());
      // These four values come from static helpers on the outer class, each given the enclosing
      // component.
      activity.storeReviewRequestUseCase = DaggerProductionAppComponent._access$17300(DaggerProductionAppComponent.this);
      activity.updatePushNotificationTokenUseCase = bindUpdatePushNotificationTokenUseCase$usecase_releaseProvider.get();
      activity.storeReviewRequestDataSource = DaggerProductionAppComponent._access$17500(DaggerProductionAppComponent.this);
      activity.subscriptionReceiptDataSource = DaggerProductionAppComponent._access$17600(DaggerProductionAppComponent.this);
      activity.notificationConfirmedHistoryDataSource = DaggerProductionAppComponent._access$17700(DaggerProductionAppComponent.this);
      activity.startupDialogUseCase = startupDialogUseCaseImpl();
      activity.bus = torveraBusProvider.get();
      activity.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
      activity.registrationDialogFactory = bindRegistrationDialogFactoryProvider.get();
      activity.appSettings = internalAppSettingsProvider.get();
      // This is a second get() on the same provider as the line above, stored as AppSettings and
      // used only to build the logger.
      AppSettings appSettings = internalAppSettingsProvider.get();
      activity.visitedHistoryLogger = new VisitedHistoryLogger(appSettings);
      activity.appInfoUseCase = appInfoUseCaseImplProvider.get();
      activity.appActivityResultContractFactory = bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      activity.gracePeriodStatusObserverUseCase = bindGracePeriodStatusObserverUseCase$usecase_releaseProvider.get();
    }
  }

  /**
   * Each create call builds a new TorveraMainActivitySubcomponentImpl; nothing is cached between
   * calls.
   */
  public final class TorveraMainActivitySubcomponentFactory implements p1.a.a.a_2 {
    /**
     * The parameter is unused, and create never passes through it.
     */
    public TorveraMainActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    /**
     * A null argument passes the cast, and requireNonNull then rejects it with a
     * NullPointerException. An object of another type throws ClassCastException at the cast before
     * the null check is reached.
     */
    @Override
    public p1.a.a create(Object instance) {
      TorveraMainActivity activity = (TorveraMainActivity) instance;
      Objects.requireNonNull(activity);
      // null fills the constructor's unused second parameter.
      return new TorveraMainActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * The constructor ignores the fragment, so inject fills whatever instance it receives.
   */
  public final class CategoryFragmentSubcomponentImpl implements p1.a.a {
    public CategoryFragmentSubcomponentImpl(CategoryFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      CategoryFragment fragment = (CategoryFragment) instance;
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      // The season and top category sources each make their own get() call on the Pantry provider
      // and wrap the result in a new object per injection.
      fragment.seasonCategoriesDataSource = new PantrySeasonCategoriesDataSource(providePantryApiClientProvider.get());
      fragment.topCategoriesDataSource = new PantryTopCategoriesDataSource(providePantryApiClientProvider.get());
      fragment.serverSettings = bindServerSettings$external_releaseProvider.get();
      fragment.bus = torveraBusProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  /**
   * Follows the same cast-then-null-check order as the main activity factory. A null fragment is
   * rejected, and each call returns a new subcomponent.
   */
  public final class CategoryFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public CategoryFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public p1.a.a create(Object instance) {
      // A null fragment passes the cast and is stopped by requireNonNull on the next line.
      CategoryFragment fragment = (CategoryFragment) instance;
      Objects.requireNonNull(fragment);
      return new CategoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets three fields: the account, the API client and the bus. The constructor argument is not
   * stored.
   */
  public final class BookmarkTagSelectionActivitySubcomponentImpl implements p1.a.a {
    public BookmarkTagSelectionActivitySubcomponentImpl(BookmarkTagSelectionActivity activity) {
    }

    @Override
    public void inject(Object instance) {
      BookmarkTagSelectionActivity activity = (BookmarkTagSelectionActivity) instance;
      // Each of the three assignments is a fresh provider get() at inject time.
      activity.torveraAccount = bindTorveraAccountProvider.get();
      activity.apiClient = provideApiClientProvider.get();
      activity.bus = torveraBusProvider.get();
    }
  }

  /**
   * Each create call returns a new subcomponent once the cast and null check succeed.
   */
  public final class BookmarkTagSelectionActivitySubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkTagSelectionActivitySubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public p1.a.a create(Object instance) {
      // An object that is not a BookmarkTagSelectionActivity throws ClassCastException here. A
      // null one is caught by requireNonNull on the next line.
      BookmarkTagSelectionActivity activity = (BookmarkTagSelectionActivity) instance;
      Objects.requireNonNull(activity);
      return new BookmarkTagSelectionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Sets six fields on the fragment, all from outer providers and none built on the spot.
   */
  public final class BookmarkTagViewFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkTagViewFragmentSubcomponentImpl(BookmarkTagViewFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      BookmarkTagViewFragment fragment = (BookmarkTagViewFragment) instance;
      fragment.apiClient = provideApiClientProvider.get();
      fragment.torveraAccount = bindTorveraAccountProvider.get();
      fragment.bus = torveraBusProvider.get();
      fragment.serverSettings = bindServerSettings$external_releaseProvider.get();
      // This is the only screen here that receives the tier-2 recipe data source.
      fragment.tier2RecipeDataSource = bindTier2RecipeDataSource$datasource_releaseProvider.get();
      fragment.appDestinationFactory = AppDestinationFactory$torvera_base_releaseProvider.get();
    }
  }

  /**
   * Creates a new subcomponent per call after the cast and null check.
   */
  public final class BookmarkTagViewFragmentSubcomponentFactory implements p1.a.a.a_2 {
    public BookmarkTagViewFragmentSubcomponentFactory(DaggerProductionAppComponent$1 unused) {
    }

    @Override
    public p1.a.a create(Object instance) {
      // As in the other factories, a wrong type fails at the cast and a null fails at
      // requireNonNull.
      BookmarkTagViewFragment fragment = (BookmarkTagViewFragment) instance;
      Objects.requireNonNull(fragment);
      return new BookmarkTagViewFragmentSubcomponentImpl(fragment);
    }
  }

  public final class BookmarkTagsFragmentSubcomponentImpl implements p1.a.a {
    public BookmarkTagsFragmentSubcomponentImpl(BookmarkTagsFragment fragment) {
    }
  }
}
