/*
 * Hides or requests the soft keyboard through InputMethodManager and sets window soft-input modes
 * to visible. A null context, view or dialog turns each call into a no-op. show(Context) changes
 * the window mode only when the context is an Activity and otherwise only toggles the keyboard,
 * while show(Dialog) only sets the dialog window's mode and does not toggle.
 */
package com.torvera.android.activities.ui.components.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardManager {
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(Context context, View view) {
        // The view's window token selects which window's keyboard is hidden.
        if (context != null && view != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was forced open.
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
            // SOFT_INPUT_STATE_VISIBLE is set before and after the toggle, so the keyboard stays
            // requested for the window.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            activity = null;
        }
        // SHOW_IMPLICIT, with no hide flags.
        getInputMethodManager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public static void show(Dialog dialog) {
        if (dialog != null) {
            // Only the mode is set here; no toggle is sent to the input method manager.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
