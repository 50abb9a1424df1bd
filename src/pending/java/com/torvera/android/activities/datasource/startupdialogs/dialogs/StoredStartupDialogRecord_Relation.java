/*
 * Relation over StoredStartupDialogRecord that pairs a source with the generated schema and
 * creates typed selectors. Selectors and deleters built from it read their schema from this
 * relation, so the schema passed here reaches every query derived from it.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;

public class StoredStartupDialogRecord_Relation extends f<StoredStartupDialogRecord, StoredStartupDialogRecord_Relation> {
    public final StoredStartupDialogRecord_Schema schema;

    public StoredStartupDialogRecord_Relation(d source, StoredStartupDialogRecord_Schema storedStartupDialogRecord_Schema) {
        super(source);
        // Kept for getSchema and for the selectors and deleters constructed from this relation.
        this.schema = storedStartupDialogRecord_Schema;
    }

    public StoredStartupDialogRecord_Relation(StoredStartupDialogRecord_Relation storedStartupDialogRecord_Relation) {
        super(storedStartupDialogRecord_Relation);
        this.schema = storedStartupDialogRecord_Relation.schema;
    }

    @Override // o1.h.b.a.a.r.f
    public StoredStartupDialogRecord_Relation clone() {
        return new StoredStartupDialogRecord_Relation(this);
    }

    @Override // o1.h.b.a.a.r.f
    public j getSchema() {
        return this.schema;
    }

    @Override // o1.h.b.a.a.r.f
    public StoredStartupDialogRecord_Selector selector() {
        return new StoredStartupDialogRecord_Selector(this);
    }
}
