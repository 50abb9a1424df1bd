package com.torvera.android.activities.dialogs;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap on a day's row of the my-calendar dialog ticks or unticks its box.
 */
final class ToggleClickListener implements View.OnClickListener {
    private final MyCalendarSaveDialog dialog;
    private final CheckBox checkBox;

    ToggleClickListener(MyCalendarSaveDialog dialog, CheckBox checkBox) {
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.toggle();
    }
}
