/*
 * Column descriptor for the schema's pinnedAt column of type f. The constructor forwards every
 * argument except the outer schema to b.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

import w1.d.a.f;

public class PinnedVisitedHistoryRecord_Schema$8 extends b<PinnedVisitedHistoryRecord, f> {
    public PinnedVisitedHistoryRecord_Schema$8(PinnedVisitedHistoryRecord_Schema outer, j schema, String name, Type type, String storageType, int flags) {
        super(schema, name, type, storageType, flags);
    }
}
