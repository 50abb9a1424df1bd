/*
 * Base receiver whose onReceive only logs this receiver through LifecycleEventLogger; subclasses
 * that override onReceive keep that logging only by calling super.
 */
package com.torvera.android.activities.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.ui.logs.LifecycleEventLogger;

public abstract class BroadcastReceiverBase extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LifecycleEventLogger.log(this);
    }
}
