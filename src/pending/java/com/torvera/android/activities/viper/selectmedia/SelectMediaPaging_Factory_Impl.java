/*
 * Builds SelectMediaPaging objects by combining an ignoreGif flag given at call time with a data
 * source taken from the delegate's provider.
 */
package com.torvera.android.activities.viper.selectmedia;

import com.torvera.android.activities.datasource.localmedia.LocalMediaDataSource;

public final class SelectMediaPaging_Factory_Impl implements SelectMediaContract.Paging.Factory {
  public final SelectMediaPaging_Factory delegateFactory;

  public SelectMediaPaging_Factory_Impl(SelectMediaPaging_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectMediaContract.Paging create(boolean ignoreGif) {
    // The data source is fetched on every create call and passed first, with the flag second,
    // matching the SelectMediaPaging constructor.
    LocalMediaDataSource dataSource = delegateFactory.dataSourceProvider.get();
    return new SelectMediaPaging(dataSource, ignoreGif);
  }
}
