/*
 * Forwards each received broadcast to GcmPushService as a wakeful service start, then reports
 * success.
 */
package com.torvera.android.activities.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.receiver.WakefulBroadcastReceiverBase;

public class GcmPushReceiver extends WakefulBroadcastReceiverBase {
    private static String TAG = GcmPushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // setComponent changes the received intent itself and returns it, so i is that same
        // intent, now pointed at GcmPushService.
        Intent i = intent.setComponent(new ComponentName(context.getPackageName(),
                GcmPushService.class.getName()));
        // Keeps the device awake until the service calls completeWakefulIntent.
        startWakefulService(context, i);
        setResultCode(Activity.RESULT_OK);
    }
}
