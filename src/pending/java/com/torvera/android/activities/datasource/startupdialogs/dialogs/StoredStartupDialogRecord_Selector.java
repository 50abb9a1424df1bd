/*
 * Typed selector for StoredStartupDialogRecord rows, created either from a relation, whose schema
 * it copies, or from another selector.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.g;

public class StoredStartupDialogRecord_Selector extends g<StoredStartupDialogRecord, StoredStartupDialogRecord_Selector> {
    public final StoredStartupDialogRecord_Schema schema;

    public StoredStartupDialogRecord_Selector(StoredStartupDialogRecord_Relation storedStartupDialogRecord_Relation) {
        super(storedStartupDialogRecord_Relation);
        // The schema comes from the relation instead of being passed in, so the selector and its
        // relation report the same schema object.
        this.schema = storedStartupDialogRecord_Relation.schema;
    }

    public StoredStartupDialogRecord_Selector(StoredStartupDialogRecord_Selector storedStartupDialogRecord_Selector) {
        super(storedStartupDialogRecord_Selector);
        this.schema = storedStartupDialogRecord_Selector.schema;
    }

    @Override // o1.h.b.a.a.k, o1.h.b.a.a.r.g
    public StoredStartupDialogRecord_Selector clone() {
        // Cloning uses the copy constructor, so the clone keeps the same schema object.
        return new StoredStartupDialogRecord_Selector(this);
    }

    @Override // o1.h.b.a.a.r.g
    public j getSchema() {
        return this.schema;
    }
}
