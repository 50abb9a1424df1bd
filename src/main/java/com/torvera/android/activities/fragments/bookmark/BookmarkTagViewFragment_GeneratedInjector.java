/*
 * Single-method contract for supplying dependencies to a BookmarkTagViewFragment.
 */
package com.torvera.android.activities.fragments.bookmark;

public interface BookmarkTagViewFragment_GeneratedInjector {
  void injectBookmarkTagViewFragment(BookmarkTagViewFragment bookmarkTagViewFragment);
}
