/*
 * Query selector for PinnedVisitedHistoryRecord rows that keeps the schema of the relation it was
 * built from. getSchema returns that schema, and clone builds a new selector through the copy
 * constructor, which keeps the same schema instance.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.g;

public class PinnedVisitedHistoryRecord_Selector extends g<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Selector> {
    public final PinnedVisitedHistoryRecord_Schema schema;

    @Override
    public j getSchema() {
        return this.schema;
    }

    public PinnedVisitedHistoryRecord_Selector(PinnedVisitedHistoryRecord_Relation pinnedVisitedHistoryRecord_Relation) {
        super(pinnedVisitedHistoryRecord_Relation);
        this.schema = pinnedVisitedHistoryRecord_Relation.schema;
    }

    public PinnedVisitedHistoryRecord_Selector(PinnedVisitedHistoryRecord_Selector pinnedVisitedHistoryRecord_Selector) {
        super(pinnedVisitedHistoryRecord_Selector);
        this.schema = pinnedVisitedHistoryRecord_Selector.schema;
    }

    @Override
    public PinnedVisitedHistoryRecord_Selector clone() {
        // The copy refers to the same schema object as this selector.
        return new PinnedVisitedHistoryRecord_Selector(this);
    }
}
