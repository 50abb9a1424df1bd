/*
 * Pairs a query object, handed to superclass f, with the HiddenFeedCommentRecord_Schema. The copy
 * constructor, clone and selector all pass on the same schema reference, so getSchema gives one
 * answer for every object derived from a relation.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;

public class HiddenFeedCommentRecord_Relation extends f<HiddenFeedCommentRecord, HiddenFeedCommentRecord_Relation> {
    public final HiddenFeedCommentRecord_Schema schema;

    public HiddenFeedCommentRecord_Relation(d query, HiddenFeedCommentRecord_Schema schema) {
        super(query);
        this.schema = schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones through the copy constructor instead of Object.clone, so the final schema field
        // is assigned and this override never throws CloneNotSupportedException itself.
        return new HiddenFeedCommentRecord_Relation(this);
    }

    @Override
    public HiddenFeedCommentRecord_Selector selector() {
        return new HiddenFeedCommentRecord_Selector(this);
    }

    public HiddenFeedCommentRecord_Relation(HiddenFeedCommentRecord_Relation reference) {
        super(reference);
        this.schema = reference.schema;
    }

    @Override
    public j getSchema() {
        return this.schema;
    }
}
