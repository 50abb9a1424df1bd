package com.torvera.android.activities.ui.components.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardManager {
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService("input_method");
    }

    public static void hide(Context context, View view) {
        if (context != null && view != null) {
            // Flag 2 (HIDE_NOT_ALWAYS) does not hide a keyboard that was forced open.
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
            // Mode 4 (always visible) is set before and after the toggle, so the keyboard stays
            // requested for the window.
            activity.getWindow().setSoftInputMode(4);
        } else {
            activity = null;
        }
        // Flags 1, 0 mean SHOW_FORCED with no hide flags.
        getInputMethodManager(context).toggleSoftInput(1, 0);
        if (activity != null) {
            activity.getWindow().setSoftInputMode(4);
        }
    }

    /**
     * Only requests the keyboard for the dialog's window; it does not toggle the input method.
     */
    public static void show(Dialog dialog) {
        if (dialog != null) {
            dialog.getWindow().setSoftInputMode(4);
        }
    }
}
