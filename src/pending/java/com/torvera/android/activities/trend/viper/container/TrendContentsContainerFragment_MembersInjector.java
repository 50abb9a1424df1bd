/*
 * Fills the fifteen dependency fields of a TrendContentsContainerFragment, each through its own
 * static method that assigns the given object straight into the field. The methods share no state
 * and do not depend on one another, so they may run in any order. Each call overwrites what the
 * field held, and none checks for null. The fields are written from outside the class, so they
 * must stay non-private and this class must stay in the fragment's package.
 */
package com.torvera.android.activities.trend.viper.container;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.devicebanners.DeviceBannerDataStore;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore;
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore;
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository;
import com.torvera.android.activities.datastore.trendtabcontents.TrendTabContentsDataStore;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase;
import com.torvera.android.activities.userfeatures.UserFeatures;

/**
 * Holds no state, and every member is static, so no instance is ever needed.
 */
public final class TrendContentsContainerFragment_MembersInjector {
  public static void injectAppDestinationFactory(TrendContentsContainerFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectUserFeatures(TrendContentsContainerFragment instance,
      UserFeatures userFeatures) {
    instance.userFeatures = userFeatures;
  }

  /**
   * TrendContentsFragment has a serverSettings field that is set the same way by its own injector
   * class.
   */
  public static void injectServerSettings(TrendContentsContainerFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppInfoUseCase(TrendContentsContainerFragment instance,
      AppInfoUseCase appInfoUseCase) {
    instance.appInfoUseCase = appInfoUseCase;
  }

  public static void injectInAppNotificationDataStore(TrendContentsContainerFragment instance,
      InAppNotificationDataStore inAppNotificationDataStore) {
    instance.inAppNotificationDataStore = inAppNotificationDataStore;
  }

  public static void injectTrendTabContentsDataStore(TrendContentsContainerFragment instance,
      TrendTabContentsDataStore trendTabContentsDataStore) {
    instance.trendTabContentsDataStore = trendTabContentsDataStore;
  }

  public static void injectDeviceBannerDataStore(TrendContentsContainerFragment instance,
      DeviceBannerDataStore deviceBannerDataStore) {
    instance.deviceBannerDataStore = deviceBannerDataStore;
  }

  /**
   * The field is named featureFlagDataStore, while its type is FeatureFlagsDataStore; renaming the
   * field means changing this assignment to match.
   */
  public static void injectFeatureFlagDataStore(TrendContentsContainerFragment instance,
      FeatureFlagsDataStore featureFlagDataStore) {
    instance.featureFlagDataStore = featureFlagDataStore;
  }

  public static void injectSupportContactRepository(TrendContentsContainerFragment instance,
      SupportContactRepository supportContactRepository) {
    instance.supportContactRepository = supportContactRepository;
  }

  /**
   * The store review request use case and data store are set by two separate calls, so the
   * fragment holds both only after both have run.
   */
  public static void injectStoreReviewRequestUseCase(TrendContentsContainerFragment instance,
      StoreReviewRequestUseCase storeReviewRequestUseCase) {
    instance.storeReviewRequestUseCase = storeReviewRequestUseCase;
  }

  public static void injectStoreReviewRequestDataStore(TrendContentsContainerFragment instance,
      StoreReviewRequestDataStore storeReviewRequestDataStore) {
    instance.storeReviewRequestDataStore = storeReviewRequestDataStore;
  }

  /**
   * TrendContentsFragment also has a tofuImageFactory field, set by its own injector; whether the
   * two fragments share one object depends on what the caller passes.
   */
  public static void injectTofuImageFactory(TrendContentsContainerFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectNewComer48HourCampaignUseCase(TrendContentsContainerFragment instance,
      NewComer48HourCampaignUseCase newComer48HourCampaignUseCase) {
    instance.newComer48HourCampaignUseCase = newComer48HourCampaignUseCase;
  }

  public static void injectAppSubFragmentFactory(TrendContentsContainerFragment instance,
      AppSubFragmentFactory appSubFragmentFactory) {
    instance.appSubFragmentFactory = appSubFragmentFactory;
  }

  /**
   * Only the reference is stored, so the fragment sees any later change made to the same
   * TorveraAccount object.
   */
  public static void injectTorveraAccount(TrendContentsContainerFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
