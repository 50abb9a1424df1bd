package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The recipe-creating dialog's "don't show again" button: turns the dialog off and closes it.
 */
final class RecipeCreatingDisableClickListener implements View.OnClickListener {
    private final RecipeCreatingDialog dialog;

    RecipeCreatingDisableClickListener(RecipeCreatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.torveraPreferenceManager.setRecipeCreatingDialogDisabled(true);
        dialog.dismissFromButton();
    }
}
