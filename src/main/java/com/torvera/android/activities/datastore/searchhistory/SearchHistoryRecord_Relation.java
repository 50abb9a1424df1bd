/*
 * Wraps the SearchHistories table as an Orma relation over a connection and the
 * SearchHistoryRecord schema; selector and deleter each start from this relation, and
 * orderByIdDesc sorts by the primary key.
 */
package com.torvera.android.activities.datastore.searchhistory;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

public class SearchHistoryRecord_Relation extends Relation<SearchHistoryRecord, SearchHistoryRecord_Relation> {

    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Relation(OrmaConnection modelDataDrop, SearchHistoryRecord_Schema schema) {
        super(modelDataDrop);
        this.schema = schema;
    }

    public SearchHistoryRecord_Relation(SearchHistoryRecord_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public SearchHistoryRecord_Selector selector() {
        return new SearchHistoryRecord_Selector(this);
    }

    public SearchHistoryRecord_Deleter deleter() {
        return new SearchHistoryRecord_Deleter(this);
    }

    @Override
    public SearchHistoryRecord_Schema getSchema() {
        return schema;
    }

    @Override
    public SearchHistoryRecord_Relation clone() {
        return new SearchHistoryRecord_Relation(this);
    }

    /**
     * id is INTEGER PRIMARY KEY AUTOINCREMENT, so larger ids belong to later inserts and
     * descending order lists the most recently inserted rows first.
     */
    public SearchHistoryRecord_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
