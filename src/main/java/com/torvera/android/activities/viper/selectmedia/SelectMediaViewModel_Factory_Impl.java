/*
 * Builds SelectMediaViewModel instances by combining an ignoreGif flag given at call time with a
 * paging factory taken from the delegate's provider.
 */
package com.torvera.android.activities.viper.selectmedia;

public final class SelectMediaViewModel_Factory_Impl implements SelectMediaViewModel.Factory {
  public final SelectMediaViewModel_Factory delegateFactory;

  public SelectMediaViewModel_Factory_Impl(SelectMediaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectMediaViewModel create(boolean ignoreGif) {
    // The provider is asked on every create call rather than once in the constructor, so each view
    // model gets whatever the provider returns at that moment.
    SelectMediaContract.Paging.Factory pagingFactory = delegateFactory.pagingFactoryProvider.get();
    return new SelectMediaViewModel(ignoreGif, pagingFactory);
  }
}
