/*
 * Abstract service that logs its creation and destruction through LifecycleEventLogger, each after
 * calling super.
 */
package com.torvera.android.activities.ui.app;

import android.app.Service;

import com.torvera.android.activities.ui.logs.LifecycleEventLogger;

public abstract class TorveraBaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LifecycleEventLogger.log(this);
    }
}
