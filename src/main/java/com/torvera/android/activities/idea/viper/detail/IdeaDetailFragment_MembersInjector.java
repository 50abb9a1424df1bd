package com.torvera.android.activities.idea.viper.detail;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

/**
 * Each method assigns one dependency directly to a fragment field, so those fields must stay
 * non-private with matching names and types.
 */
public final class IdeaDetailFragment_MembersInjector {
  public static void injectPresenter(IdeaDetailFragment instance,
      IdeaDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTofuImageFactory(IdeaDetailFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectStoryMediaVideoSourceFactory(IdeaDetailFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }
}
