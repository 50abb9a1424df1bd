/*
 * Static helpers that each assign one dependency straight into a field of an AlbumMemoFragment.
 * None validates its argument, so a null is stored unchanged. Each helper touches only its own
 * field, so the calls may run in any order.
 */
package com.torvera.android.activities.album.viper.albummemo;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.network.tofu.TofuImage;

public final class AlbumMemoFragment_MembersInjector {
  public static void injectPresenter(AlbumMemoFragment instance,
      AlbumMemoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(AlbumMemoFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectTofuImageFactory(AlbumMemoFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  /**
   * Unlike the other album fragments here, this one also receives the feature flags data store.
   */
  public static void injectFeatureFlagsDataStore(AlbumMemoFragment instance,
      FeatureFlagsDataStore featureFlagsDataStore) {
    instance.featureFlagsDataStore = featureFlagsDataStore;
  }
}
