/*
 * Deleter for PinnedVisitedHistoryRecord that extends b, typed by the record and itself, and
 * carries the schema taken from the relation or deleter it is built from.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.b;

public class PinnedVisitedHistoryRecord_Deleter extends b<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Deleter> {
    public final PinnedVisitedHistoryRecord_Schema schema;

    public PinnedVisitedHistoryRecord_Deleter(PinnedVisitedHistoryRecord_Relation from) {
        super(from);
        this.schema = from.schema;
    }

    public PinnedVisitedHistoryRecord_Deleter(PinnedVisitedHistoryRecord_Deleter from) {
        super(from);
        this.schema = from.schema;
    }

    /**
     * Cloning goes through the copy constructor rather than Object.clone, so the copy shares the
     * same schema object.
     */
    public Object clone() throws CloneNotSupportedException {
        return new PinnedVisitedHistoryRecord_Deleter(this);
    }

    public j getSchema() {
        return this.schema;
    }
}
