package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;

/**
 * The recipe-creating dialog's create button: closes it and hands its arguments to its listener,
 * which creates the recipe.
 */
final class RecipeCreatingCreateClickListener implements View.OnClickListener {
    private final RecipeCreatingDialog dialog;
    private final Bundle args;

    RecipeCreatingCreateClickListener(RecipeCreatingDialog dialog, Bundle args) {
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissFromButton();
        if (dialog.positiveListener != null) {
            dialog.positiveListener.onDialogResult(args);
        }
    }
}
