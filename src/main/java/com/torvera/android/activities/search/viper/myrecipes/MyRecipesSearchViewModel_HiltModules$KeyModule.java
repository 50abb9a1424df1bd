package com.torvera.android.activities.search.viper.myrecipes;

public final class MyRecipesSearchViewModel_HiltModules$KeyModule {
    /**
     * Takes no input and always returns true.
     */
    public static boolean provide() {
        return true;
    }
}
