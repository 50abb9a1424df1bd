/*
 * Hilt_PostTsukurepoVideoPreviewActivity casts its generated component to this interface to inject
 * itself.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview;

public interface PostTsukurepoVideoPreviewActivity_GeneratedInjector {
  void injectPostTsukurepoVideoPreviewActivity(
      PostTsukurepoVideoPreviewActivity postTsukurepoVideoPreviewActivity);
}
