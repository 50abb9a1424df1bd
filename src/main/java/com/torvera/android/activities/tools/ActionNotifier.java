package com.torvera.android.activities.tools;

import android.app.Activity;

import timber.log.Timber;

/**
 * Told of the user's actions (a share sent, ...): one per process. They go to the log.
 */
public class ActionNotifier {

    private static ActionNotifier instance;

    public static synchronized ActionNotifier getInstance() {
        if (instance == null) {
            instance = new ActionNotifier();
        }
        return instance;
    }

    public void onAction(Activity activity) {
        Timber.d("action in %s", activity.getClass().getSimpleName());
    }
}
