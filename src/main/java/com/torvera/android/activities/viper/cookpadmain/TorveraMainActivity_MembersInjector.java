/*
 * Fills TorveraMainActivity's 24 dependencies one field at a time: navigation and dialog
 * factories, six data stores, four use cases, an initialization repository, the presenter, and
 * app-wide values such as version, user agent, account and server settings. Every method is static
 * and void, takes the target activity first and the value second, and has the same one-line body.
 * Nothing is validated, so a null value is stored as null and only fails later, when the activity
 * uses that field. A field with no matching method here is never written by this class.
 */
package com.torvera.android.activities.viper.cookpadmain;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.editrecipe.SavedRecipeDialogShowStatusDataStore;
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatusDataStore;
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore;
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore;
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore;
import com.torvera.android.activities.datastore.subscriptionreceipt.SubscriptionReceiptDataStore;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.logger.VisitedHistoryLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase;
import com.torvera.android.activities.utils.OshiboriManager;

/**
 * One static setter per dependency of TorveraMainActivity. Each writes a non-private field
 * directly, with no null check, so every field must keep its name, type and package visibility.
 * Each call touches a separate field, so order does not matter. They run from inject, which fires
 * when the context becomes available. That happens before onCreate, so all fields are set by the
 * time onCreate runs.
 */
public final class TorveraMainActivity_MembersInjector {
  /**
   * The same factory type also reaches CustomWebView and CategoryFragment through their own
   * setters; each receives whatever instance its caller passes.
   */
  public static void injectAppDestinationFactory(TorveraMainActivity instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppInfoUseCase(TorveraMainActivity instance,
      AppInfoUseCase appInfoUseCase) {
    instance.appInfoUseCase = appInfoUseCase;
  }

  /**
   * The only repository among these dependencies; the other stateful ones are data stores and use
   * cases.
   */
  public static void injectAppInitializationRepository(TorveraMainActivity instance,
      AppInitializationRepository appInitializationRepository) {
    instance.appInitializationRepository = appInitializationRepository;
  }

  public static void injectAppSubFragmentFactory(TorveraMainActivity instance,
      AppSubFragmentFactory appSubFragmentFactory) {
    instance.appSubFragmentFactory = appSubFragmentFactory;
  }

  public static void injectAppVersion(TorveraMainActivity instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * TorveraAccount is likewise set on CustomWebView and CategoryFragment by their own injectors.
   */
  public static void injectTorveraAccount(TorveraMainActivity instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * This data store and the grace period use case and history store below are three separate
   * fields, each set by its own call.
   */
  public static void injectGooglePlayPaymentStatusDataStore(TorveraMainActivity instance,
      GooglePlayPaymentStatusDataStore googlePlayPaymentStatusDataStore) {
    instance.googlePlayPaymentStatusDataStore = googlePlayPaymentStatusDataStore;
  }

  public static void injectGracePeriodStatusObserverUseCase(TorveraMainActivity instance,
      GracePeriodStatusObserverUseCase gracePeriodStatusObserverUseCase) {
    instance.gracePeriodStatusObserverUseCase = gracePeriodStatusObserverUseCase;
  }

  public static void injectInAppNotificationDataStore(TorveraMainActivity instance,
      InAppNotificationDataStore inAppNotificationDataStore) {
    instance.inAppNotificationDataStore = inAppNotificationDataStore;
  }

  /**
   * The method and field names drop the GracePeriod prefix of the type, so renaming the type
   * leaves this field name unchanged.
   */
  public static void injectNotificationConfirmedHistoryDataStore(TorveraMainActivity instance,
      GracePeriodNotificationConfirmedHistoryDataStore notificationConfirmedHistoryDataStore) {
    instance.notificationConfirmedHistoryDataStore = notificationConfirmedHistoryDataStore;
  }

  public static void injectOshiboriManager(TorveraMainActivity instance,
      OshiboriManager oshiboriManager) {
    instance.oshiboriManager = oshiboriManager;
  }

  /**
   * The presenter arrives typed as the contract interface TorveraMainContract.Presenter, so the
   * activity depends on no concrete class.
   */
  public static void injectPresenter(TorveraMainActivity instance,
      TorveraMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * RegistrationDialogFactory is imported from the navigation package, not from
   * ui.navigation.factory like the other two factories, so moving it means updating that import.
   */
  public static void injectRegistrationDialogFactory(TorveraMainActivity instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectRuntimePermissionDialogHelper(TorveraMainActivity instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectSavedRecipeDialogShowStatusDataStore(TorveraMainActivity instance,
      SavedRecipeDialogShowStatusDataStore savedRecipeDialogShowStatusDataStore) {
    instance.savedRecipeDialogShowStatusDataStore = savedRecipeDialogShowStatusDataStore;
  }

  /**
   * ServerSettings is also written into CustomWebView and CategoryFragment, each through its own
   * static setter.
   */
  public static void injectServerSettings(TorveraMainActivity instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectStoreReviewRequestDataStore(TorveraMainActivity instance,
      StoreReviewRequestDataStore storeReviewRequestDataStore) {
    instance.storeReviewRequestDataStore = storeReviewRequestDataStore;
  }

  /**
   * The store review data store and use case are independent fields, so having one set says
   * nothing about the other.
   */
  public static void injectStoreReviewRequestUseCase(TorveraMainActivity instance,
      StoreReviewRequestUseCase storeReviewRequestUseCase) {
    instance.storeReviewRequestUseCase = storeReviewRequestUseCase;
  }

  public static void injectSubscriptionReceiptDataStore(TorveraMainActivity instance,
      SubscriptionReceiptDataStore subscriptionReceiptDataStore) {
    instance.subscriptionReceiptDataStore = subscriptionReceiptDataStore;
  }

  /**
   * The parameter is the nested TofuImage.Factory type, so the activity receives a factory rather
   * than an image.
   */
  public static void injectTofuImageFactory(TorveraMainActivity instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectTrackingIdManager(TorveraMainActivity instance,
      TrackingIdManager trackingIdManager) {
    instance.trackingIdManager = trackingIdManager;
  }

  public static void injectUpdatePushNotificationTokenUseCase(TorveraMainActivity instance,
      UpdatePushNotificationTokenUseCase updatePushNotificationTokenUseCase) {
    instance.updatePushNotificationTokenUseCase = updatePushNotificationTokenUseCase;
  }

  /**
   * UserAgent is also injected into CustomWebView by its own setter.
   */
  public static void injectUserAgent(TorveraMainActivity instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  /**
   * The logger type comes from the puree.logger package; as with every setter here, the reference
   * is stored unchanged.
   */
  public static void injectVisitedHistoryLogger(TorveraMainActivity instance,
      VisitedHistoryLogger visitedHistoryLogger) {
    instance.visitedHistoryLogger = visitedHistoryLogger;
  }
}
