/*
 * Assigns RecentRecipeFragment's two @Inject fields directly. Each static method writes one field
 * from its argument, with no checks, so the fields must be public for this to compile.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;

public final class RecentRecipeFragment_MembersInjector {
    public static void injectAppDestinationFactory(RecentRecipeFragment instance, AppDestinationFactory appDestinationFactory) {
        instance.appDestinationFactory = appDestinationFactory;
    }

    public static void injectRecipeApiClient(RecentRecipeFragment instance, RecipeApiClient recipeApiClient) {
        instance.recipeApiClient = recipeApiClient;
    }
}
