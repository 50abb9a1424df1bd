package com.torvera.android.activities.search.viper.myrecipes;

/**
 * Contract that the generated component implements to fill a MyRecipesSearchFragment's injected
 * members.
 */
public interface MyRecipesSearchFragment_GeneratedInjector {
    void injectMyRecipesSearchFragment(MyRecipesSearchFragment myRecipesSearchFragment);
}
