/*
 * Declares the single hook that injects dependencies into FeedDetailFragment.
 */
package com.torvera.android.activities.fragments;

public interface FeedDetailFragment_GeneratedInjector {
  void injectFeedDetailFragment(FeedDetailFragment feedDetailFragment);
}
