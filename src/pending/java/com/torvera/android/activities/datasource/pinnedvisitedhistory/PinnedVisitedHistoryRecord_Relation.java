/*
 * Relation for PinnedVisitedHistoryRecord that passes a d delegate to base class f, holds the
 * record schema, and creates PinnedVisitedHistoryRecord_Selector instances bound to itself.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.k;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;
import o1.h.b.a.a.r.g;

public class PinnedVisitedHistoryRecord_Relation extends f<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Relation> {
    public final PinnedVisitedHistoryRecord_Schema schema;

    public PinnedVisitedHistoryRecord_Relation(d delegate, PinnedVisitedHistoryRecord_Schema schema) {
        super(delegate);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(), which shares the schema reference instead of duplicating
     * it.
     */
    public PinnedVisitedHistoryRecord_Relation(PinnedVisitedHistoryRecord_Relation from) {
        super(from);
        this.schema = from.schema;
    }

    /**
     * selector() and selector_2() each build a new selector over this relation and differ only in
     * their declared return type, g or k.
     */
    public g selector() {
        return new PinnedVisitedHistoryRecord_Selector(this);
    }

    public k selector_2() {
        return new PinnedVisitedHistoryRecord_Selector(this);
    }

    public Object clone() throws CloneNotSupportedException {
        return new PinnedVisitedHistoryRecord_Relation(this);
    }

    public j getSchema() {
        return this.schema;
    }
}
