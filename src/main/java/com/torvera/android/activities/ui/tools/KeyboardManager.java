/*
 * Shows or hides the soft keyboard. The Context path sets the activity window's soft-input mode to
 * visible on both sides of a toggle through InputMethodManager. The Dialog path only sets its
 * window's mode, and hide closes the keyboard for the window that holds the given view.
 */
package com.torvera.android.activities.ui.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardManager {

    public static void show(Context context) {
        // A null argument is ignored rather than raising, as in both other entry points.
        if (context == null) return;
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            ((Activity) context).getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // This toggles, so a keyboard that is already shown gets hidden.
        KeyboardManager.getInputMethodManager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        if (isActivity) {
            ((Activity) context).getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public static void show(Dialog dialog) {
        if (dialog == null) return;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static void hide(Context context, View view) {
        if (context == null || view == null) return;
        // With HIDE_NOT_ALWAYS the keyboard stays up if it was shown with SHOW_FORCED.
        getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
