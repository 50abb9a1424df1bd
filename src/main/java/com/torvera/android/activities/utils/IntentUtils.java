/*
 * Builds the share text for a newly published recipe and opens a URL in an outside app.
 * openBrowser skips null or empty URLs with a log entry. It also logs rather than crashing when no
 * installed app can handle the intent.
 */
package com.torvera.android.activities.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;

import com.torvera.android.activities.navigation.OutgoingIntent;

import timber.log.Timber;

public class IntentUtils {
    /** The text shared when a recipe has just been published: its name and its author's. */
    public static String getPublishedRecipeMessage(String recipeName, String authorName) {
        return "”" + recipeName + " by " + authorName + "”を公開しました！";
    }

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            Timber.e(new IllegalArgumentException("url must not be null"));
            return;
        }

        try {
            context.startActivity(OutgoingIntent.INSTANCE.openBrowser(url));
        } catch (ActivityNotFoundException exception) {
            Timber.e(exception);
        }
    }
}
