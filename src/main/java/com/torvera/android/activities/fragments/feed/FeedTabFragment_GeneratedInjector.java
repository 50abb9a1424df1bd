/*
 * Component hook that Hilt_FeedTabFragment.inject casts its component to and calls with itself.
 */
package com.torvera.android.activities.fragments.feed;

public interface FeedTabFragment_GeneratedInjector {
  void injectFeedTabFragment(FeedTabFragment feedTabFragment);
}
