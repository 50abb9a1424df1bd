/*
 * Column descriptor for the schema's String squarePhotoUrl column. The constructor forwards every
 * argument except the outer schema to b.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

public class PinnedVisitedHistoryRecord_Schema$7 extends b<PinnedVisitedHistoryRecord, String> {
    public PinnedVisitedHistoryRecord_Schema$7(PinnedVisitedHistoryRecord_Schema outer, j schema, String name, Type type, String storageType, int flags) {
        super(schema, name, type, storageType, flags);
    }
}
