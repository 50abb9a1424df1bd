/*
 * Subclass of b with Long values, used by SearchHistoryRecord_Schema for its id column. It
 * forwards the schema, name, Java type, SQL type and int to b.
 */
package com.torvera.android.activities.datasource.searchhistory;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

public class SearchHistoryRecord_Schema$1 extends b<SearchHistoryRecord, Long> {
    public SearchHistoryRecord_Schema$1(SearchHistoryRecord_Schema searchHistoryRecord_Schema, j schema, String str, Type type, String str2, int i) {
        super(schema, str, type, str2, i);
    }
}
