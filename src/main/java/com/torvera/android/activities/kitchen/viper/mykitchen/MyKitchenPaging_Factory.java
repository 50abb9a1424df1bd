/*
 * Stores the Context and FeedsDataSource providers that MyKitchenPaging_Factory_Impl reads when it
 * builds a MyKitchenPaging for a given kitchen ID. This class only holds the two providers.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import android.content.Context;

import com.torvera.android.activities.datasource.feeds.FeedsDataSource;

import javax.inject.Provider;

public final class MyKitchenPaging_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<FeedsDataSource> feedsDataSourceProvider;

  public MyKitchenPaging_Factory(Provider<Context> contextProvider,
      Provider<FeedsDataSource> feedsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.feedsDataSourceProvider = feedsDataSourceProvider;
  }
}
