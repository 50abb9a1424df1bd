/*
 * Entry point for queries on the HiddenFeedComment table. It pairs the shared connection with the
 * table's schema, hands out selectors and copies, and adds ordering by id.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

public class HiddenFeedCommentRecord_Relation extends Relation<HiddenFeedCommentRecord, HiddenFeedCommentRecord_Relation> {
    public final HiddenFeedCommentRecord_Schema schema;

    public HiddenFeedCommentRecord_Relation(OrmaConnection connection, HiddenFeedCommentRecord_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The copy points to the same schema object as the source.
     */
    public HiddenFeedCommentRecord_Relation(HiddenFeedCommentRecord_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    public HiddenFeedCommentRecord_Relation clone() {
        return new HiddenFeedCommentRecord_Relation(this);
    }

    public HiddenFeedCommentRecord_Schema getSchema() {
        return this.schema;
    }

    public HiddenFeedCommentRecord_Selector selector() {
        return new HiddenFeedCommentRecord_Selector(this);
    }

    /**
     * Builds the ascending order term from the schema's id column and passes it to the base
     * orderBy.
     */
    public HiddenFeedCommentRecord_Relation orderByIdAsc() {
        return orderBy(this.schema.id.orderInAscending());
    }
}
