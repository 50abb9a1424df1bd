package com.torvera.android.activities.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

import com.torvera.android.activities.navigation.OutgoingIntent;

import mp.a_2;

public class IntentUtils {
    public static void openBrowser(Context context, String url) {
        // Null or empty URLs start nothing. A missing browser activity is caught, so callers never
        // see the exception.
        if (TextUtils.isEmpty(url)) {
            a_2.a(new IllegalArgumentException("url must not be null"));
            return;
        }

        try {
            context.startActivity(OutgoingIntent.INSTANCE.openBrowser(url));
        } catch (ActivityNotFoundException exception) {
            a_2.a(exception);
        }
    }
}
