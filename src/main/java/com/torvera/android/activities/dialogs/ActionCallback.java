package com.torvera.android.activities.dialogs;

/**
 * An action that a dialog runs for its caller, such as on a close without a button.
 */
public interface ActionCallback {
    void onAction();
}
