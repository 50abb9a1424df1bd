/*
 * Wakeful receiver base whose onReceive only records a lifecycle log entry and starts no service
 * of its own.
 */
package com.torvera.android.activities.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.torvera.android.activities.tools.LifecycleHelper;

public class WakefulBroadcastReceiverBase extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LifecycleHelper.logLifecycle(this);
    }

}
