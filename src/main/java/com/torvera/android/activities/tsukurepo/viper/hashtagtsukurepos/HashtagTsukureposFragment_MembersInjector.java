/*
 * Static setters, each writing one dependency into a matching field of a
 * HashtagTsukureposFragment, so those fields must be visible from this package. No setter reads or
 * depends on another, so each can be called on its own. They have to run before the fragment reads
 * its presenter, factories or view-model factory.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

public final class HashtagTsukureposFragment_MembersInjector {
  public static void injectPresenter(HashtagTsukureposFragment instance,
      HashtagTsukureposContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStoryMediaVideoSourceFactory(HashtagTsukureposFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }

  public static void injectTofuImageFactory(HashtagTsukureposFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectViewModelFactory(HashtagTsukureposFragment instance,
      HashtagTsukurepoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
