package com.torvera.android.activities.push.local;

import android.content.Intent;

import com.torvera.android.activities.services.RoboIntentServiceBase;
import com.google.inject.Inject;

/**
 * A wrapper Service that hands received intents to {@link com.torvera.android.activities.push.local.LocalNotificationScheduler}.
 * Protected with {@link android.support.v4.content.WakefulBroadcastReceiver} by
 * {@link com.torvera.android.activities.push.local.LocalNotificationReceiver}
 */
public class LocalNotificationService extends RoboIntentServiceBase {

    /**
     * Injected field; it must be set before onHandleIntent runs.
     */
    @Inject
    LocalNotificationScheduler schedulers;

    public LocalNotificationService() {
        // The name given to the base service, which IntentService uses for its worker thread.
        super("NotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        schedulers.handleIntent(intent);
        // Releases the wake lock taken by LocalNotificationReceiver. It must come after handling
        // so the device stays awake until the work is done.
        LocalNotificationReceiver.completeWakefulIntent(intent);
    }
}
