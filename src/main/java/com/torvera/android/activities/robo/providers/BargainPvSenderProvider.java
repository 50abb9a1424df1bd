package com.torvera.android.activities.robo.providers;

import com.torvera.android.activities.tools.BargainPvSender;
import com.google.inject.Provider;

/**
 * TorveraModule binds it as a singleton: one BargainPvSender per injector.
 */
public class BargainPvSenderProvider implements Provider<BargainPvSender> {

    @Override
    public BargainPvSender get() {
        return new BargainPvSender();
    }
}
