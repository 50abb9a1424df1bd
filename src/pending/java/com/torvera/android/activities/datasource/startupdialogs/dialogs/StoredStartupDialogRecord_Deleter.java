/*
 * Deleter for StoredStartupDialogRecord rows that keeps the record's schema next to the state held
 * by its base class. It is created from a relation, which supplies the schema, or from another
 * deleter.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs;

import o1.h.b.a.a.r.b;

public class StoredStartupDialogRecord_Deleter extends b<StoredStartupDialogRecord, StoredStartupDialogRecord_Deleter> {
    public final StoredStartupDialogRecord_Schema schema;

    public StoredStartupDialogRecord_Deleter(StoredStartupDialogRecord_Relation storedStartupDialogRecord_Relation) {
        super(storedStartupDialogRecord_Relation);
        this.schema = storedStartupDialogRecord_Relation.schema;
    }

    public StoredStartupDialogRecord_Deleter(StoredStartupDialogRecord_Deleter storedStartupDialogRecord_Deleter) {
        super(storedStartupDialogRecord_Deleter);
        this.schema = storedStartupDialogRecord_Deleter.schema;
    }

    @Override // o1.h.b.a.a.r.b
    public StoredStartupDialogRecord_Deleter clone() {
        // Clone goes through the copy constructor, so the result is a new deleter that holds the
        // same schema object as this one.
        return new StoredStartupDialogRecord_Deleter(this);
    }

    @Override // o1.h.b.a.a.r.b
    public StoredStartupDialogRecord_Schema getSchema() {
        return this.schema;
    }
}
