/*
 * Subclass of d typed with List<String>. The schema passes its getType() result as the
 * ingredientNames column type.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import java.util.List;

import o1.h.b.a.a.p.d;

public class PinnedVisitedHistoryRecord_Schema$6 extends d<List<String>> {
    public PinnedVisitedHistoryRecord_Schema$6(PinnedVisitedHistoryRecord_Schema outer) {
    }
}
