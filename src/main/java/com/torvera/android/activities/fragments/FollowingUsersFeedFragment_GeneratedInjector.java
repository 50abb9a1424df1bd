/*
 * Hilt injector through which this fragment's @Inject fields are filled.
 */
package com.torvera.android.activities.fragments;

public interface FollowingUsersFeedFragment_GeneratedInjector {
  void injectFollowingUsersFeedFragment(FollowingUsersFeedFragment followingUsersFeedFragment);
}
