/*
 * Base for RoboGuice broadcast receivers that writes a lifecycle log entry after the superclass
 * has handled each broadcast.
 */
package com.torvera.android.activities.receiver;

import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.tools.LifecycleHelper;

import roboguice.receiver.RoboBroadcastReceiver;

public abstract class RoboBroadcastReceiverBase extends RoboBroadcastReceiver {

    @Override
    protected void handleReceive(Context context, Intent intent) {
        super.handleReceive(context, intent);
        // Runs after super, so the log entry follows the RoboGuice handling of the intent.
        LifecycleHelper.logLifecycle(this);
    }

}
