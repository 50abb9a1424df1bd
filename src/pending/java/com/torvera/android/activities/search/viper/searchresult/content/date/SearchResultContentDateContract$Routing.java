/*
 * Lists where the date-content screen can send the user: a grace-period notice, a link or a recipe
 * detail, plus a hook for when the view is destroyed.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;

public interface SearchResultContentDateContract$Routing {
    void navigateInGracePeriodNotification(String text);

    void navigateLink(SearchResultContract.LinkMethod linkMethod);

    /**
     * index is a boxed Integer, so callers may pass null for it.
     */
    void navigateRecipeDetail(SearchResultContract.RecipeWithHashtag recipeWithHashtag, String firstText, String secondText, Integer index);

    void onDestroyView();
}
