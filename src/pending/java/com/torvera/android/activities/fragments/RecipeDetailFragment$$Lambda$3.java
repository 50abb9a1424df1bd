/*
 * ConfirmDialogListener bound to a fragment. When the dialog restores its state, the Bundle and
 * the fragment are passed to the static access$3900.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;

import com.torvera.android.activities.dialogs.ConfirmDialogListener;

final class RecipeDetailFragment$$Lambda$3 implements ConfirmDialogListener {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$3(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static ConfirmDialogListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$3(recipeDetailFragment);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        // The Bundle is handed on exactly as received, with no null check here.
        RecipeDetailFragment.access$3900(this.arg$1, bundle);
    }
}
