/*
 * Subclass of b bound to HiddenFeedCommentRecord and Long, which the schema instantiates for its
 * commentId field; the tableSchema, columnName, as, typeDescription and flags arguments go
 * straight to b.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment;

import java.lang.reflect.Type;

import o1.h.b.a.a.b;
import o1.h.b.a.a.j;

public class HiddenFeedCommentRecord_Schema$2 extends b<HiddenFeedCommentRecord, Long> {
    public HiddenFeedCommentRecord_Schema$2(HiddenFeedCommentRecord_Schema hiddenFeedCommentRecord_Schema, j tableSchema, String columnName, Type as, String typeDescription, int flags) {
        super(tableSchema, columnName, as, typeDescription, flags);
    }
}
