package com.torvera.android.activities.tools;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.squareup.otto.Bus;

/**
 * The legacy screens' second event bus (a clip picked, ...): one per injector, so the screens that inject it share it.
 */
@Singleton
public class EventBus2 extends Bus {

    @Inject
    public EventBus2() {
    }
}
