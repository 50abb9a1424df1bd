/*
 * Holds the same schema as its source, taken either from a HiddenFeedCommentRecord_Relation or
 * from another selector, and reports it through getSchema, so a selector and the relation it came
 * from share one schema reference.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.g;

public class HiddenFeedCommentRecord_Selector extends g<HiddenFeedCommentRecord, HiddenFeedCommentRecord_Selector> {
    public final HiddenFeedCommentRecord_Schema schema;

    @Override
    public HiddenFeedCommentRecord_Selector clone() {
        // Copies through the constructor, so the clone shares this selector's schema reference.
        return new HiddenFeedCommentRecord_Selector(this);
    }

    public HiddenFeedCommentRecord_Selector(HiddenFeedCommentRecord_Selector reference) {
        super(reference);
        this.schema = reference.schema;
    }

    public HiddenFeedCommentRecord_Selector(HiddenFeedCommentRecord_Relation relation) {
        super(relation);
        this.schema = relation.schema;
    }

    @Override
    public j getSchema() {
        return this.schema;
    }
}
