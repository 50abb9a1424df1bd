/*
 * Declares the hook that injects dependencies into the draft recipe list fragment.
 */
package com.torvera.android.activities.fragments;

public interface UserDraftRecipeListFragment_GeneratedInjector {
  void injectUserDraftRecipeListFragment(UserDraftRecipeListFragment userDraftRecipeListFragment);
}
