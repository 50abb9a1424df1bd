package com.torvera.android.activities.views;

import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.puree.logs.PureeLog;

/**
 * A bargain top row's leaflet summary row was tapped.
 */
final class LeafletClickLog {
    private LeafletClickLog() {
    }

    static PureeLog create() {
        return new BargainLeadLogs("bargain.leaflet.summary_row.click", false);
    }
}
