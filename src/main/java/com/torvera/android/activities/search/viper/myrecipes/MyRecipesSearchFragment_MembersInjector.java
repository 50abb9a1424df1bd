package com.torvera.android.activities.search.viper.myrecipes;

/**
 * Assigns the given Routing straight to the fragment's routing field, with no null check, so
 * whatever is passed is stored.
 */
public final class MyRecipesSearchFragment_MembersInjector {
    public static void injectRouting(MyRecipesSearchFragment myRecipesSearchFragment, MyRecipesSearchContract.Routing myRecipesSearchContract$Routing) {
        myRecipesSearchFragment.routing = myRecipesSearchContract$Routing;
    }
}
