package com.torvera.android.activities.robo.providers;

import com.torvera.android.activities.utils.IncidentNotificationManager;
import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one IncidentNotificationManager per injector.
 */
public class IncidentNotificationManagerProvider implements Provider<IncidentNotificationManager> {

    @Override
    public IncidentNotificationManager get() {
        return new IncidentNotificationManager();
    }
}
