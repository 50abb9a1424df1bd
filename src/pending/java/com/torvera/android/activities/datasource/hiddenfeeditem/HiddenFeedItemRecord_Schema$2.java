/*
 * Subclass of b bound to HiddenFeedItemRecord and Long, which the schema instantiates for its
 * feedId field; the tableSchema, columnName, as, typeDescription and flags arguments go straight
 * to b.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

public class HiddenFeedItemRecord_Schema$2 extends b<HiddenFeedItemRecord, Long> {
    public HiddenFeedItemRecord_Schema$2(HiddenFeedItemRecord_Schema hiddenFeedItemRecord_Schema, j tableSchema, String columnName, Type as, String typeDescription, int flags) {
        super(tableSchema, columnName, as, typeDescription, flags);
    }
}
