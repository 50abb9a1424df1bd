// Stand-in for the Orma ORM (not served): the WHERE conditions and ORDER BY terms that relations,
// selectors and deleters share; copies take them over.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects WHERE terms, joined by AND with one bound argument each, and ORDER BY terms; where and
 * orderBy change this object and return it, and the copy constructor gives the copy its own lists.
 */
@SuppressWarnings("unchecked")
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> implements Cloneable {
    protected final OrmaConnection conn;
    protected final List<String> conditions;
    protected final List<Object> args;
    protected final List<String> orderings;

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        this.conditions = new ArrayList<>();
        this.args = new ArrayList<>();
        this.orderings = new ArrayList<>();
    }

    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.conditions = new ArrayList<>(other.conditions);
        this.args = new ArrayList<>(other.args);
        this.orderings = new ArrayList<>(other.orderings);
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    public C where(ColumnDef<Model, ?> column, String operator, Object value) {
        conditions.add(column.getQualifiedName() + " " + operator + " ?");
        args.add(value);
        return (C) this;
    }

    public C orderBy(String ordering) {
        orderings.add(ordering);
        return (C) this;
    }

    protected String whereClause() {
        return conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions);
    }

    protected String orderByClause() {
        return orderings.isEmpty() ? "" : " ORDER BY " + String.join(", ", orderings);
    }

    protected String[] stringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        }
        return strings;
    }
}
