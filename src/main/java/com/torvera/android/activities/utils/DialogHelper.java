package com.torvera.android.activities.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the legacy edit screens' message dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Tells that the text of the given part is longer than its limit. */
    public static void showOverLimitDialog(Context context, DialogType type) {
        new AlertDialog.Builder(context).setMessage(type.messageId).setPositiveButton(android.R.string.ok, null).show();
    }
}
