/*
 * Pairs a b-based deleter for SearchHistoryRecord with the SearchHistoryRecord_Schema it targets.
 * The schema reference comes from the relation when the deleter is created. The copy constructor
 * carries it over unchanged, so clone yields a new deleter that shares the same schema object.
 */
package com.torvera.android.activities.datasource.searchhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.b;

public class SearchHistoryRecord_Deleter extends b<SearchHistoryRecord, SearchHistoryRecord_Deleter> {
    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Deleter(SearchHistoryRecord_Deleter searchHistoryRecord_Deleter) {
        super(searchHistoryRecord_Deleter);
        this.schema = searchHistoryRecord_Deleter.schema;
    }

    public SearchHistoryRecord_Deleter(SearchHistoryRecord_Relation searchHistoryRecord_Relation) {
        super(searchHistoryRecord_Relation);
        this.schema = searchHistoryRecord_Relation.schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new SearchHistoryRecord_Deleter(this);
    }

    @Override
    public j getSchema() {
        return this.schema;
    }
}
