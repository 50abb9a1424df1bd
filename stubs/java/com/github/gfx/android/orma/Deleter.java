// Stand-in for the Orma ORM (not served): a DELETE of the rows that its conditions match.
package com.github.gfx.android.orma;

import io.reactivex.Single;

public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {
    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    public Deleter(Deleter<Model, ?> other) {
        super(other);
    }

    /** Returns the number of rows deleted. */
    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + getSchema().getEscapedTableName() + whereClause(), args.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
