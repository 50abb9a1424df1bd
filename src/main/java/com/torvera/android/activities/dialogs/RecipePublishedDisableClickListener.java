/*
 * Closes the recipe-published dialog with a plain dismiss when the view this listener is set on is
 * tapped, and stores nothing.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the recipe-published dialog.
 */
final class RecipePublishedDisableClickListener implements View.OnClickListener {
    private final RecipePublishedDialog dialog;

    RecipePublishedDisableClickListener(RecipePublishedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
