// Stand-in for the Orma ORM (not served): a SELECT over a relation, giving models read by the
// schema from each row.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Runs a SELECT of the schema's default columns with the shared conditions and order, and turns
 * each row into a model through the schema.
 */
public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> {
    public Selector(Relation<Model, ?> relation) {
        super(relation);
    }

    public Selector(Selector<Model, ?> other) {
        super(other);
    }

    public List<Model> toList() {
        return query("");
    }

    public Model valueOrNull() {
        List<Model> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public Observable<Model> executeAsObservable() {
        return Observable.defer(() -> Observable.fromIterable(toList()));
    }

    private List<Model> query(String limit) {
        Schema<Model> schema = getSchema();
        String sql = "SELECT " + String.join(", ", schema.getDefaultResultColumns()) + " FROM "
                + schema.getSelectFromTableClause() + whereClause() + orderByClause() + limit;
        List<Model> models = new ArrayList<>();
        try (Cursor cursor = conn.rawQuery(sql, stringArgs())) {
            while (cursor.moveToNext()) {
                models.add(schema.newModelFromCursor(conn, cursor, 0));
            }
        }
        return models;
    }
}
