/*
 * Only stores the provider of paging factories, which SelectMediaViewModel_Factory_Impl queries
 * each time it builds a view model.
 */
package com.torvera.android.activities.viper.selectmedia;

import javax.inject.Provider;

public final class SelectMediaViewModel_Factory {
  public final Provider<SelectMediaContract.Paging.Factory> pagingFactoryProvider;

  public SelectMediaViewModel_Factory(
      Provider<SelectMediaContract.Paging.Factory> pagingFactoryProvider) {
    this.pagingFactoryProvider = pagingFactoryProvider;
  }
}
