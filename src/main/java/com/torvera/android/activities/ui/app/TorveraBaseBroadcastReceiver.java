/*
 * Abstract broadcast receiver that logs each delivered broadcast; subclasses overriding onReceive
 * must call super to keep that log.
 */
package com.torvera.android.activities.ui.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.ui.logs.LifecycleEventLogger;

public abstract class TorveraBaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LifecycleEventLogger.log(this);
    }
}
