/*
 * Base class for RoboGuice intent services, which allows field injection, that reports each
 * instance to LifecycleHelper on create and again on destroy.
 */
package com.torvera.android.activities.services;

import com.torvera.android.activities.tools.LifecycleHelper;

import roboguice.service.RoboIntentService;

public abstract class RoboIntentServiceBase extends RoboIntentService {
    public RoboIntentServiceBase(String name) {
        super(name);
    }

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
