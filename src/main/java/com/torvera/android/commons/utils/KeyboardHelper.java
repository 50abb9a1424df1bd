package com.torvera.android.commons.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for the edit screens.
 */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    /** Hides the keyboard that the given view's window shows; a null view does nothing. */
    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Opens the keyboard with the activity's window, for the field that has the focus. */
    public static void showKeyboard(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /** Sets an edit screen up so that the keyboard opens with it. */
    public static void setupKeyboard(Activity activity) {
        showKeyboard(activity);
    }
}
