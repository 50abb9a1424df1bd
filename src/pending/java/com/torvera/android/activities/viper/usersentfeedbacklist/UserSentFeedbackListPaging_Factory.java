/*
 * Builds a new UserSentFeedbackListPaging on each get call from two injected providers, one for
 * the user-sent tsukurepos data source and one for the TofuImage factory.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

import com.torvera.android.activities.datasource.usersenttsukurepos.UserSentTsukureposDataSource;
import com.torvera.android.activities.network.tofu.TofuImage;

import javax.inject.Provider;

import p1.b.b;

public final class UserSentFeedbackListPaging_Factory implements b {
  public final Provider<UserSentTsukureposDataSource> sentTsukureposDataSourceProvider;

  public final Provider<TofuImage.Factory> tofuImageFactoryProvider;

  /**
   * The providers are stored without being called, so neither dependency is obtained until get
   * runs.
   */
  public UserSentFeedbackListPaging_Factory(
      Provider<UserSentTsukureposDataSource> sentTsukureposDataSourceProvider,
      Provider<TofuImage.Factory> tofuImageFactoryProvider) {
    this.sentTsukureposDataSourceProvider = sentTsukureposDataSourceProvider;
    this.tofuImageFactoryProvider = tofuImageFactoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are called again on every get, data source first and then the image factory,
    // and they are passed in the order that UserSentFeedbackListPaging's constructor takes them.
    UserSentTsukureposDataSource sentTsukureposDataSource = sentTsukureposDataSourceProvider.get();
    TofuImage.Factory tofuImageFactory = tofuImageFactoryProvider.get();
    return new UserSentFeedbackListPaging(sentTsukureposDataSource, tofuImageFactory);
  }
}
