/*
 * Builds SELECT queries on the SearchHistories table through Orma's Selector, keeping the schema
 * from the relation or selector it was made from.
 */
package com.torvera.android.activities.datastore.searchhistory;

import com.github.gfx.android.orma.Selector;

public class SearchHistoryRecord_Selector extends Selector<SearchHistoryRecord, SearchHistoryRecord_Selector> {

    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Selector(SearchHistoryRecord_Relation proportion) {
        super(proportion);
        schema = proportion.getSchema();
    }

    public SearchHistoryRecord_Selector(SearchHistoryRecord_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    /**
     * Copies through the selector constructor, which reuses the same schema object.
     */
    @Override
    public SearchHistoryRecord_Selector clone() {
        return new SearchHistoryRecord_Selector(this);
    }

    @Override
    public SearchHistoryRecord_Schema getSchema() {
        return schema;
    }
}
