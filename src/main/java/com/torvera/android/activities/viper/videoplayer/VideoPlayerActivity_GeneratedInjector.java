package com.torvera.android.activities.viper.videoplayer;

/**
 * Single entry point that fills the injected fields of a VideoPlayerActivity.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
