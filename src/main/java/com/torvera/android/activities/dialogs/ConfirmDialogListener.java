package com.torvera.android.activities.dialogs;

import android.os.Bundle;

/**
 * Receives a dialog's result as a bundle.
 */
public interface ConfirmDialogListener {
    void onDialogResult(Bundle bundle);
}
