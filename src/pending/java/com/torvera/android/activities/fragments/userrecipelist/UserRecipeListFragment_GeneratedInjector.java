/*
 * Declares the method through which a UserRecipeListFragment receives its injected dependencies.
 */
package com.torvera.android.activities.fragments.userrecipelist;

public interface UserRecipeListFragment_GeneratedInjector {
  void injectUserRecipeListFragment(UserRecipeListFragment userRecipeListFragment);
}
