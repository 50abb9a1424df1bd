/*
 * Adapts a RecipeDetailFragment to ConfirmDialogListener: create binds one fragment, and each
 * onConfirm passes that fragment and the dialog's Bundle to the static handleDialogResult.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;

import com.torvera.android.activities.dialogs.ConfirmDialogListener;

final class RecipeDetailFragment$$Lambda$5 implements ConfirmDialogListener {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$5(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static ConfirmDialogListener create(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$5(recipeDetailFragment);
    }

    @Override
    public void onConfirm(Bundle bundle) {
        // The Bundle is forwarded exactly as the dialog supplied it, with no check or copy made
        // here.
        RecipeDetailFragment.handleDialogResult(this.arg$1, bundle);
    }
}
