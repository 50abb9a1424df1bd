package com.torvera.android.activities.robo.providers;

import com.torvera.android.activities.infra.toolbox.ScrollStopper;
import com.google.inject.Provider;

/**
 * A new ScrollStopper for each injection (TorveraModule binds it without a scope).
 */
public class ScrollStopperProvider implements Provider<ScrollStopper> {

    @Override
    public ScrollStopper get() {
        return new ScrollStopper();
    }
}
