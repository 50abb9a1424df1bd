/*
 * Hilt injection entry point that fills a FollowingListFragment's fields.
 */
package com.torvera.android.activities.fragments;

public interface FollowingListFragment_GeneratedInjector {
  void injectFollowingListFragment(FollowingListFragment followingListFragment);
}
