package com.torvera.android.activities.utils;

/**
 * The legacy screens' incident notification manager, one per injector (TorveraModule).
 */
public class IncidentNotificationManager {
}
