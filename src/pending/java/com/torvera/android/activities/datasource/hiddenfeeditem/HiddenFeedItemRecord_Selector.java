/*
 * Holds the same schema as its source, taken from a HiddenFeedItemRecord_Relation or from another
 * selector, and returns it from getSchema, so selectors and their relation share one schema
 * reference.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.g;

public class HiddenFeedItemRecord_Selector extends g<HiddenFeedItemRecord, HiddenFeedItemRecord_Selector> {
    public final HiddenFeedItemRecord_Schema schema;

    @Override
    public HiddenFeedItemRecord_Selector clone() {
        // Copies through the constructor, so the clone shares this selector's schema reference.
        return new HiddenFeedItemRecord_Selector(this);
    }

    public HiddenFeedItemRecord_Selector(HiddenFeedItemRecord_Selector reference) {
        super(reference);
        this.schema = reference.schema;
    }

    public HiddenFeedItemRecord_Selector(HiddenFeedItemRecord_Relation relation) {
        super(relation);
        this.schema = relation.schema;
    }

    @Override
    public j getSchema() {
        return this.schema;
    }
}
