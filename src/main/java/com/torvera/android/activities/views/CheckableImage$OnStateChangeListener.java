/*
 * Callback that receives a checkable image's new checked state.
 */
package com.torvera.android.activities.views;

public interface CheckableImage$OnStateChangeListener {
    void onStateChanged(boolean isChecked);
}
