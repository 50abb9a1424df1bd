package com.torvera.android.activities.pushsetting;

import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one GeofencePushSetting per injector.
 */
public class GeofencePushSettingProvider implements Provider<GeofencePushSetting> {

    @Override
    public GeofencePushSetting get() {
        return new GeofencePushSetting();
    }
}
