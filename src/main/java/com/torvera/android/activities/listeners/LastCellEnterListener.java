package com.torvera.android.activities.listeners;

import android.view.View;

/**
 * Told when the enter key is pressed in the last cell of an edit table's last row.
 */
public interface LastCellEnterListener {
    void onLastCellEnter(View row);
}
