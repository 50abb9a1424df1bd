package com.torvera.android.activities.datastore.hiddenfeedcomment;

import xe.f_2;

/**
 * Query builder bound to one relation's schema. The copy constructor behind clone keeps the same
 * schema reference.
 */
public class HiddenFeedCommentRecord_Selector extends f_2<HiddenFeedCommentRecord, HiddenFeedCommentRecord_Selector> {
    public final HiddenFeedCommentRecord_Schema schema;

    public HiddenFeedCommentRecord_Selector(HiddenFeedCommentRecord_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public HiddenFeedCommentRecord_Selector(HiddenFeedCommentRecord_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    public HiddenFeedCommentRecord_Schema getSchema() {
        return this.schema;
    }

    public HiddenFeedCommentRecord_Selector clone() {
        return new HiddenFeedCommentRecord_Selector(this);
    }
}
