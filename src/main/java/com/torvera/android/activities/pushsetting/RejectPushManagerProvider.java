package com.torvera.android.activities.pushsetting;

import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one RejectPushManager per injector.
 */
public class RejectPushManagerProvider implements Provider<RejectPushManager> {

    @Override
    public RejectPushManager get() {
        return new RejectPushManager();
    }
}
