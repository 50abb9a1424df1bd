/*
 * Declares the single method Hilt uses to inject a FeedDetailActivity.
 */
package com.torvera.android.activities.activities;

public interface FeedDetailActivity_GeneratedInjector {
  void injectFeedDetailActivity(FeedDetailActivity feedDetailActivity);
}
