package com.torvera.android.activities.dialogs.loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A progress dialog that the user can't dismiss while a request runs; closed by dismiss().
 */
public class LoadingDialog {
    private Dialog dialog;

    public void show(Activity activity) {
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
