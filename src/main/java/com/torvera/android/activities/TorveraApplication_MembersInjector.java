/*
 * Each public static method writes its single argument into the matching field of the given
 * TorveraApplication, so a caller holding the dependencies can fill the application one field at a
 * time. The methods share no state and read nothing back. Their call order therefore does not
 * matter to this class, and calling one twice simply replaces the earlier value.
 */
package com.torvera.android.activities;

import com.torvera.puree.kotlin.output.PureeOutput;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.accountmigration.AccountMigrator;
import com.torvera.android.activities.datastore.searchhistory.migration.SearchHistoryMigration;
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStore;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.puree.LogSessionProvider;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCase;
import com.torvera.android.logend.LogendClient;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Static setters, one per TorveraApplication field. Each stores exactly the value passed, with no
 * null check or copy. The fields must be reachable from this package for the assignments to
 * compile.
 */
public final class TorveraApplication_MembersInjector {
  /**
   * Every setter takes the target instance first and the dependency second; a null instance throws
   * NullPointerException at the assignment, while a null dependency is stored as is.
   */
  public static void injectLogSessionProvider(TorveraApplication instance,
      LogSessionProvider logSessionProvider) {
    instance.logSessionProvider = logSessionProvider;
  }

  public static void injectAppSettings(TorveraApplication instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectServerSettings(TorveraApplication instance, ServerSettings serverSettings
      ) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppVersion(TorveraApplication instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectUserAgent(TorveraApplication instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectTorveraAccount(TorveraApplication instance, TorveraAccount torveraAccount
      ) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAccountMigrator(TorveraApplication instance,
      AccountMigrator accountMigrator) {
    instance.accountMigrator = accountMigrator;
  }

  public static void injectPushRouting(TorveraApplication instance, PushRouting pushRouting) {
    instance.pushRouting = pushRouting;
  }

  public static void injectTorveraAuth(TorveraApplication instance, TorveraAuth torveraAuth) {
    instance.torveraAuth = torveraAuth;
  }

  /**
   * Sets okHttpClient; a second OkHttpClient field is set by injectOkhttpClient below.
   */
  public static void injectOkHttpClient(TorveraApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectPantryApiClient(TorveraApplication instance,
      PantryApiClient pantryApiClient) {
    instance.pantryApiClient = pantryApiClient;
  }

  /**
   * The whole set, empty or not, becomes the field value, so outLogViewer refers to the same Set
   * object the caller passed.
   */
  public static void injectOutLogViewer(TorveraApplication instance,
      Set<PureeOutput> outLogViewer) {
    instance.outLogViewer = outLogViewer;
  }

  public static void injectTrackingIdManager(TorveraApplication instance,
      TrackingIdManager trackingIdManager) {
    instance.trackingIdManager = trackingIdManager;
  }

  /**
   * Sets okhttpClient, a field separate from okHttpClient; the two setters and fields differ only
   * in the case of one letter, so the method name decides which one receives the client.
   */
  public static void injectOkhttpClient(TorveraApplication instance, OkHttpClient okhttpClient) {
    instance.okhttpClient = okhttpClient;
  }

  /**
   * The type is the nested TofuImage.Factory, not TofuImage itself.
   */
  public static void injectTofuImageFactory(TorveraApplication instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectDeviceGuestCredentialsStore(TorveraApplication instance,
      DeviceGuestCredentialsStore deviceGuestCredentialsStore) {
    instance.deviceGuestCredentialsStore = deviceGuestCredentialsStore;
  }

  /**
   * The field receives TorveraWorkerFactory.Factory, a factory for worker factories, not a worker
   * factory itself.
   */
  public static void injectTorveraWorkerFactoryFactory(TorveraApplication instance,
      TorveraWorkerFactory.Factory torveraWorkerFactoryFactory) {
    // No factory is invoked here; only the reference is stored.
    instance.torveraWorkerFactoryFactory = torveraWorkerFactoryFactory;
  }

  public static void injectLogendClient(TorveraApplication instance, LogendClient logendClient) {
    instance.logendClient = logendClient;
  }

  public static void injectSearchHistoryMigration(TorveraApplication instance,
      SearchHistoryMigration searchHistoryMigration) {
    instance.searchHistoryMigration = searchHistoryMigration;
  }

  public static void injectPsLPPushNotificationScheduleUseCase(TorveraApplication instance,
      PsLPPushNotificationScheduleUseCase psLPPushNotificationScheduleUseCase) {
    instance.psLPPushNotificationScheduleUseCase = psLPPushNotificationScheduleUseCase;
  }

  /**
   * Like the other setters it returns nothing, so a caller cannot tell whether the field already
   * held a repository before this call.
   */
  public static void injectSupportContactRepository(TorveraApplication instance,
      SupportContactRepository supportContactRepository) {
    instance.supportContactRepository = supportContactRepository;
  }
}
