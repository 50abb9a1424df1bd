// Stand-in for the Adjust attribution SDK (not served; an analytics service is not rebuilt): only the
// members that KaimonoAdjustEvent calls. Tracked events are kept in memory; nothing is sent anywhere.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
