/*
 * Declares the one method that hands a HashtagDetailsPopularRecipesFragment its dependencies for
 * injection.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes;

public interface HashtagDetailsPopularRecipesFragment_GeneratedInjector {
    void injectHashtagDetailsPopularRecipesFragment(HashtagDetailsPopularRecipesFragment hashtagDetailsPopularRecipesFragment);
}
