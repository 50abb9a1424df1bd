/*
 * Subclass of b with String values, used by SearchHistoryRecord_Schema for its Keyword column. It
 * forwards the schema, name, Java type, SQL type and int to b.
 */
package com.torvera.android.activities.datasource.searchhistory;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

public class SearchHistoryRecord_Schema$2 extends b<SearchHistoryRecord, String> {
    public SearchHistoryRecord_Schema$2(SearchHistoryRecord_Schema searchHistoryRecord_Schema, j schema, String str, Type type, String str2, int i) {
        super(schema, str, type, str2, i);
    }
}
