// Stand-in for the Orma ORM (not served): inserts models through the schema's INSERT statement;
// an auto-valued primary key is left to SQLite.
package com.github.gfx.android.orma;

import io.reactivex.Single;

public class Inserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;

    public Inserter(OrmaConnection conn, Schema<Model> schema) {
        this.conn = conn;
        this.schema = schema;
    }

    /** Returns the row id of the inserted model. */
    public long execute(Model model) {
        return conn.insert(schema, model, 0);
    }

    public Single<Long> executeAsSingle(Model model) {
        return Single.fromCallable(() -> execute(model));
    }
}
