package com.torvera.android.activities.pushsetting;

import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one PushSettingManager per injector.
 */
public class PushSettingManagerProvider implements Provider<PushSettingManager> {

    @Override
    public PushSettingManager get() {
        return new PushSettingManager();
    }
}
