/*
 * Supplies the UserFeatures binding from a UserFeaturesImpl default and an Optional<UserFeatures>
 * alternative. Both are taken from injected providers when get() is called and forwarded by
 * provideUserFeatures to DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.userfeatures.UserFeatures;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserFeaturesFactory implements Provider<UserFeatures> {
  /**
   * Resolved only inside get(), not in the constructor, so building this factory creates no
   * UserFeaturesImpl.
   */
  private final Provider<UserFeaturesImpl> default_Provider;

  private final Provider<Optional<UserFeatures>> abtestProvider;

  public DataStoreModule_ProvideUserFeaturesFactory(Provider<UserFeaturesImpl> default_Provider,
      Provider<Optional<UserFeatures>> abtestProvider) {
    this.default_Provider = default_Provider;
    this.abtestProvider = abtestProvider;
  }

  @Override
  public UserFeatures get() {
    return provideUserFeatures(default_Provider.get(), abtestProvider.get());
  }

  /**
   * DataStoreModule picks the result from default_ and the optional abtest binding; nothing is
   * chosen here.
   */
  public static UserFeatures provideUserFeatures(UserFeaturesImpl default_,
      Optional<UserFeatures> abtest) {
    UserFeatures features = DataStoreModule.INSTANCE.provideUserFeatures(default_, abtest);
    // The module's result goes through i0_2.d before it is returned, and get() hands back that
    // same value.
    i0_2.d(features);
    return features;
  }
}
