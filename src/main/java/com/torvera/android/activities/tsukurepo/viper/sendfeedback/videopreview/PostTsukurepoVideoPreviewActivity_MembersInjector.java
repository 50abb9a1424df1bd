/*
 * Two static setters write PostTsukurepoVideoPreviewActivity's presenter and
 * StoryMediaVideoSourceFactory fields directly; neither checks for null, and they can run in any
 * order because each touches only its own field.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview;

import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

public final class PostTsukurepoVideoPreviewActivity_MembersInjector {
  public static void injectPresenter(PostTsukurepoVideoPreviewActivity instance,
      PostTsukurepoVideoPreviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStoryMediaVideoSourceFactory(PostTsukurepoVideoPreviewActivity instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }
}
