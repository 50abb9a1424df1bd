/*
 * Single-method contract through which a BookmarkCategoriesAndRecipesFragment receives its
 * dependencies.
 */
package com.torvera.android.activities.fragments.bookmark;

public interface BookmarkCategoriesAndRecipesFragment_GeneratedInjector {
  void injectBookmarkCategoriesAndRecipesFragment(
      BookmarkCategoriesAndRecipesFragment bookmarkCategoriesAndRecipesFragment);
}
