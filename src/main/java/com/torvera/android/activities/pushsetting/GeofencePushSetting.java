package com.torvera.android.activities.pushsetting;

/**
 * The legacy screens' GeofencePushSetting, one per injector (TorveraModule).
 */
public class GeofencePushSetting {
}
