/*
 * Pairs a query object, handed to superclass f, with the HiddenFeedItemRecord_Schema. The copy
 * constructor, clone and selector all pass on the same schema reference, so getSchema answers
 * identically for every object derived from one relation.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;

public class HiddenFeedItemRecord_Relation extends f<HiddenFeedItemRecord, HiddenFeedItemRecord_Relation> {
    public final HiddenFeedItemRecord_Schema schema;

    public HiddenFeedItemRecord_Relation(d query, HiddenFeedItemRecord_Schema hiddenFeedItemRecord_Schema) {
        super(query);
        this.schema = hiddenFeedItemRecord_Schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones through the copy constructor instead of Object.clone, so the final schema field
        // is assigned and this override never throws CloneNotSupportedException itself.
        return new HiddenFeedItemRecord_Relation(this);
    }

    @Override
    public HiddenFeedItemRecord_Selector selector() {
        return new HiddenFeedItemRecord_Selector(this);
    }

    public HiddenFeedItemRecord_Relation(HiddenFeedItemRecord_Relation reference) {
        super(reference);
        this.schema = reference.schema;
    }

    @Override
    public j getSchema() {
        return this.schema;
    }
}
