/*
 * Builds a MyKitchenPaging for a given kitchen ID. Context and FeedsDataSource are read from the
 * delegate's providers on each create() call.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import android.content.Context;

import com.torvera.android.activities.datasource.feeds.FeedsDataSource;

public final class MyKitchenPaging_Factory_Impl implements MyKitchenContract.Paging.Factory {
  public final MyKitchenPaging_Factory delegateFactory;

  public MyKitchenPaging_Factory_Impl(MyKitchenPaging_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyKitchenContract.Paging create(long kitchenId) {
    Context context = delegateFactory.contextProvider.get();
    FeedsDataSource feedsDataSource = delegateFactory.feedsDataSourceProvider.get();
    // The constructor order is context, kitchen ID, then data source, which sets the ID between
    // the two provided values.
    return new MyKitchenPaging(context, kitchenId, feedsDataSource);
  }
}
