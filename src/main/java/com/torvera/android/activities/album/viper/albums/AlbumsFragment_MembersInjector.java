/*
 * Static helpers that assign the presenter, image factory and view model factory provider directly
 * into an AlbumsFragment's fields. Each one only sets its own field, with no null check and no
 * dependence on the others.
 */
package com.torvera.android.activities.album.viper.albums;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class AlbumsFragment_MembersInjector {
  public static void injectPresenter(AlbumsFragment instance, AlbumsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTofuImageFactory(AlbumsFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectViewModelFactory(AlbumsFragment instance,
      ViewModelFactoryProvider<AlbumsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
