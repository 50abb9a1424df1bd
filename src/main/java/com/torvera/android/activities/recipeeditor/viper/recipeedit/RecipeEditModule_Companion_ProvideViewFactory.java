package com.torvera.android.activities.recipeeditor.viper.recipeedit;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class RecipeEditModule_Companion_ProvideViewFactory {

    /**
     * Static entry to the companion's provider. The view goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static RecipeEditContract.View provideView(Activity activity) {
        RecipeEditContract.View view = RecipeEditModule.Companion.provideView(activity);
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
