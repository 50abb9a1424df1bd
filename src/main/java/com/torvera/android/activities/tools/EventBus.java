package com.torvera.android.activities.tools;

/**
 * The legacy screens' process-wide event bus: one TorveraBus, which delivers on the main thread.
 */
public final class EventBus {
    private static final TorveraBus INSTANCE = new TorveraBus();

    private EventBus() {
    }

    public static TorveraBus getInstance() {
        return INSTANCE;
    }

    /** The legacy dialogs' name for getInstance. */
    public static TorveraBus get() {
        return INSTANCE;
    }
}
