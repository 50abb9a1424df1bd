package com.torvera.android.activities.recipeeditor.viper.recipeedit;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class RecipeEditModule_Companion_ProvideViewFactory implements c_2 {

    /**
     * Static entry to the companion's provider. The view goes through h0_2.f before it is
     * returned.
     */
    public static RecipeEditContract.View provideView(Activity activity) {
        RecipeEditContract.View view = RecipeEditModule.Companion.provideView(activity);
        h0_2.f(view);
        return view;
    }
}
