/*
 * Wraps the g base state for SearchHistoryRecord together with the schema taken from the relation
 * that created it. Both clone and clone_2 run the copy constructor, which carries over the same
 * schema object, so every copy reports that schema from getSchema.
 */
package com.torvera.android.activities.datasource.searchhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.k;
import o1.h.b.a.a.r.g;

public class SearchHistoryRecord_Selector extends g<SearchHistoryRecord, SearchHistoryRecord_Selector> {
    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Selector(SearchHistoryRecord_Selector searchHistoryRecord_Selector) {
        super(searchHistoryRecord_Selector);
        this.schema = searchHistoryRecord_Selector.schema;
    }

    public SearchHistoryRecord_Selector(SearchHistoryRecord_Relation searchHistoryRecord_Relation) {
        super(searchHistoryRecord_Relation);
        this.schema = searchHistoryRecord_Relation.schema;
    }

    @Override
    public k clone_2() {
        return new SearchHistoryRecord_Selector(this);
    }

    @Override
    public j getSchema() {
        return this.schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new SearchHistoryRecord_Selector(this);
    }
}
