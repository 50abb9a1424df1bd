// Stand-in for the Orma ORM (not served): a table with its order, from which selectors, deleters
// and inserters start.
package com.github.gfx.android.orma;

import io.reactivex.Single;

public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> {
    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(Relation<Model, ?> other) {
        super(other);
    }

    public abstract Selector<Model, ?> selector();

    public Inserter<Model> inserter() {
        return new Inserter<>(conn, getSchema());
    }

    /** Keeps the first size rows in this relation's order and deletes the rest. */
    public Single<Integer> truncateAsSingle(final int size) {
        return Single.fromCallable(() -> {
            Schema<Model> schema = getSchema();
            String key = schema.getPrimaryKey().getQualifiedName();
            String sql = "DELETE FROM " + schema.getEscapedTableName() + " WHERE " + key + " IN (SELECT " + key
                    + " FROM " + schema.getSelectFromTableClause() + whereClause() + orderByClause()
                    + " LIMIT -1 OFFSET " + size + ")";
            return conn.executeUpdateDelete(sql, args.toArray());
        });
    }
}
