package com.torvera.android.activities.push.local;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * A wrapper class of {@link android.support.v4.content.WakefulBroadcastReceiver}
 * to receive and redirect the notification to wakeful {@link LocalNotificationService}
 * (protected Service by WakefulBroadcastReceiver)
 */
public class LocalNotificationReceiver extends WakefulBroadcastReceiver {

    /**
     * Sends the same intent, extras included, to LocalNotificationService by explicit component;
     * startWakefulService holds a wake lock until the service calls completeWakefulIntent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setComponent(new ComponentName(context.getPackageName(), LocalNotificationService.class.getName()));
        startWakefulService(context, intent);
        // Reports success to the sender when this is an ordered broadcast.
        setResultCode(Activity.RESULT_OK);
    }
}
