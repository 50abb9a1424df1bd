/*
 * Base class for plain services that passes the instance to LifecycleHelper after onCreate and
 * again after onDestroy.
 */
package com.torvera.android.activities.services;

import android.app.Service;

import com.torvera.android.activities.tools.LifecycleHelper;

public abstract class ServiceBase extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        LifecycleHelper.track(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleHelper.track(this);
    }
}
