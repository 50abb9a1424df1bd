package com.torvera.android.activities.views;

import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.puree.logs.PureeLog;

/**
 * A bargain top row showed its leaflet summary row.
 */
final class LeafletSummaryRowLog {
    private LeafletSummaryRowLog() {
    }

    static PureeLog create() {
        return new BargainLeadLogs("bargain.leaflet.summary_row.impression", false);
    }
}
