/*
 * Builds delete operations on the SearchHistories table through Orma's Deleter, keeping the schema
 * from its source so idEq can filter by the numeric primary key.
 */
package com.torvera.android.activities.datastore.searchhistory;

import com.github.gfx.android.orma.Deleter;

public class SearchHistoryRecord_Deleter extends Deleter<SearchHistoryRecord, SearchHistoryRecord_Deleter> {

    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Deleter(SearchHistoryRecord_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public SearchHistoryRecord_Deleter(SearchHistoryRecord_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    @Override
    public SearchHistoryRecord_Schema getSchema() {
        return schema;
    }

    @Override
    public SearchHistoryRecord_Deleter clone() {
        return new SearchHistoryRecord_Deleter(this);
    }

    /**
     * Adds id = p; since id is the primary key, the delete affects at most one row.
     */
    public SearchHistoryRecord_Deleter idEq(long p) {
        return where(schema.id, "=", p);
    }
}
