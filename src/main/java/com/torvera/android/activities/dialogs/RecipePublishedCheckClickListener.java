package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the dialog, leaving the published recipe on screen to check.
 */
final class RecipePublishedCheckClickListener implements View.OnClickListener {
    private final RecipePublishedDialog dialog;

    RecipePublishedCheckClickListener(RecipePublishedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
