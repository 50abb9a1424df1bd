/*
 * Holds a SearchHistoryRecord_Schema alongside the f base state and hands that schema down to the
 * selectors and deleters built from it. A relation gets its schema either explicitly, along with a
 * d base, or from another relation through the copy constructor, which clone uses. Both selector
 * and selector_2 return a new SearchHistoryRecord_Selector that copies this relation's schema.
 */
package com.torvera.android.activities.datasource.searchhistory;

import o1.h.b.a.a.j;
import o1.h.b.a.a.k;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;
import o1.h.b.a.a.r.g;

public class SearchHistoryRecord_Relation extends f<SearchHistoryRecord, SearchHistoryRecord_Relation> {
    public final SearchHistoryRecord_Schema schema;

    public SearchHistoryRecord_Relation(SearchHistoryRecord_Relation searchHistoryRecord_Relation) {
        super(searchHistoryRecord_Relation);
        this.schema = searchHistoryRecord_Relation.schema;
    }

    public SearchHistoryRecord_Relation(d relationBase, SearchHistoryRecord_Schema searchHistoryRecord_Schema) {
        super(relationBase);
        this.schema = searchHistoryRecord_Schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new SearchHistoryRecord_Relation(this);
    }

    @Override
    public k selector_2() {
        return new SearchHistoryRecord_Selector(this);
    }

    @Override
    public j getSchema() {
        return this.schema;
    }

    @Override
    public g selector() {
        return new SearchHistoryRecord_Selector(this);
    }
}
