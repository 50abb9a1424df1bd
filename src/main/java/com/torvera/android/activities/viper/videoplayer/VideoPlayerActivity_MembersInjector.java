package com.torvera.android.activities.viper.videoplayer;

import com.torvera.android.activities.datastore.videoplaycounts.VideoPlayCountsDataStore;
import com.torvera.android.activities.datastore.videos.VideosDataStore;
import com.torvera.android.activities.infra.commons.UserAgent;

/**
 * Each method assigns one field directly, so those fields need package access. Every call replaces
 * the previous value, and nothing checks for null.
 */
public final class VideoPlayerActivity_MembersInjector {
  public static void injectUserAgent(VideoPlayerActivity instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectVideoPlayCountsDataStore(VideoPlayerActivity instance,
      VideoPlayCountsDataStore videoPlayCountsDataStore) {
    instance.videoPlayCountsDataStore = videoPlayCountsDataStore;
  }

  public static void injectVideosDataStore(VideoPlayerActivity instance,
      VideosDataStore videosDataStore) {
    instance.videosDataStore = videosDataStore;
  }
}
