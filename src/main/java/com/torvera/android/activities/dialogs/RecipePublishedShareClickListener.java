package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Opens the share dialog for the published recipe in place of this one.
 */
final class RecipePublishedShareClickListener implements View.OnClickListener {
    private final RecipePublishedDialog dialog;
    private final String message;
    private final String url;

    RecipePublishedShareClickListener(RecipePublishedDialog dialog, String message, String url) {
        this.dialog = dialog;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.openShareDialog(message, url);
        dialog.dismiss();
    }
}
