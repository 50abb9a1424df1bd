/*
 * Single-method contract for supplying dependencies to a BookmarkFragment.
 */
package com.torvera.android.activities.fragments.bookmark;

public interface BookmarkFragment_GeneratedInjector {
  void injectBookmarkFragment(BookmarkFragment bookmarkFragment);
}
