/*
 * Selection query over the HiddenFeedComment table. It starts from a relation and keeps that
 * relation's schema, and clone builds a new selector through the copy constructor that shares the
 * same schema.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment;

import com.github.gfx.android.orma.Selector;

public class HiddenFeedCommentRecord_Selector extends Selector<HiddenFeedCommentRecord, HiddenFeedCommentRecord_Selector> {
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
