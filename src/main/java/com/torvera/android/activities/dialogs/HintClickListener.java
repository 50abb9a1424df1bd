package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A tap anywhere on the side-menu hint closes it (and so records it as shown).
 */
final class HintClickListener implements View.OnClickListener {
    private final HintDialogFragment dialog;

    HintClickListener(HintDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
