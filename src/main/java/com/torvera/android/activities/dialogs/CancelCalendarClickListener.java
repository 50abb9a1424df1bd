package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The my-calendar dialog's cancel button: closes it and changes nothing.
 */
final class CancelCalendarClickListener implements View.OnClickListener {
    private final MyCalendarSaveDialog dialog;

    CancelCalendarClickListener(MyCalendarSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
    }
}
