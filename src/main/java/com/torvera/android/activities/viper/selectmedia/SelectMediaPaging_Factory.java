/*
 * Only stores the local media data source provider; SelectMediaPaging_Factory_Impl takes a data
 * source from it on each create call and adds the ignoreGif flag.
 */
package com.torvera.android.activities.viper.selectmedia;

import com.torvera.android.activities.datasource.localmedia.LocalMediaDataSource;

import javax.inject.Provider;

public final class SelectMediaPaging_Factory {
  public final Provider<LocalMediaDataSource> dataSourceProvider;

  public SelectMediaPaging_Factory(Provider<LocalMediaDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }
}
