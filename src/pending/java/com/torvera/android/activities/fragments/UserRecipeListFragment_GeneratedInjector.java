/*
 * Declares one method that receives a UserRecipeListFragment for field injection.
 */
package com.torvera.android.activities.fragments;

public interface UserRecipeListFragment_GeneratedInjector {
    void injectUserRecipeListFragment(UserRecipeListFragment userRecipeListFragment);
}
