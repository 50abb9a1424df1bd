/*
 * Hilt injection entry point that fills a FollowerListFragment's fields.
 */
package com.torvera.android.activities.fragments;

public interface FollowerListFragment_GeneratedInjector {
  void injectFollowerListFragment(FollowerListFragment followerListFragment);
}
