/*
 * Shows a TextView only when it has text to display, clearing and hiding it otherwise; a null view
 * is ignored.
 */
package com.torvera.android.activities.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    public static void setTextWithVisibility(TextView textView, String text) {
        if (textView == null) {
            return;
        }

        // Null and empty strings both count as empty, and the text is still cleared so a hidden
        // view keeps no stale content.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
