package com.torvera.android.activities.robo.providers;

import android.app.Application;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The application's TrackingIdManager, so that the legacy screens and the application share one tracking id.
 */
public class TrackingIdManagerProvider implements Provider<TrackingIdManager> {

    @Inject
    private Application application;

    @Override
    public TrackingIdManager get() {
        return ((TorveraApplication) application).getTrackingIdManager();
    }
}
