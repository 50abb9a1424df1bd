/*
 * Single-method contract for supplying dependencies to a BookmarkTagEditFragment.
 */
package com.torvera.android.activities.fragments.bookmark;

public interface BookmarkTagEditFragment_GeneratedInjector {
  void injectBookmarkTagEditFragment(BookmarkTagEditFragment bookmarkTagEditFragment);
}
