/*
 * Static helpers that each write one dependency directly into a matching field of an
 * AlbumDetailFragment. Each helper only assigns. None checks for null, so a null argument is
 * stored as is. None reads or depends on another field, so the order of calls has no effect on the
 * result. The fragment's fields must be reachable from this package for these assignments to
 * compile.
 */
package com.torvera.android.activities.album.viper.albumdetail;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;

public final class AlbumDetailFragment_MembersInjector {
  public static void injectRegistrationDialogFactory(AlbumDetailFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectPresenter(AlbumDetailFragment instance,
      AlbumDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(AlbumDetailFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectTofuImageFactory(AlbumDetailFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  /**
   * Stores a factory provider typed to AlbumDetailViewModel, not a view model instance.
   */
  public static void injectViewModelFactory(AlbumDetailFragment instance,
      ViewModelFactoryProvider<AlbumDetailViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStoryMediaVideoSourceFactory(AlbumDetailFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }
}
