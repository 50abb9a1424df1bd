/*
 * Single-method contract for supplying dependencies to a BookmarkRecipesFragment.
 */
package com.torvera.android.activities.fragments.bookmark;

public interface BookmarkRecipesFragment_GeneratedInjector {
  void injectBookmarkRecipesFragment(BookmarkRecipesFragment bookmarkRecipesFragment);
}
