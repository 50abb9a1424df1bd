// Stand-in for the Orma ORM (not served): the settings that an OrmaDatabase.Builder collects.
package com.github.gfx.android.orma;

import android.content.Context;

import com.github.gfx.android.orma.migration.MigrationEngine;

@SuppressWarnings("unchecked")
public class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {
    public final Context context;
    public String name;
    public MigrationEngine migrationEngine;
    public AccessThreadConstraint readOnMainThread = AccessThreadConstraint.NONE;
    public AccessThreadConstraint writeOnMainThread = AccessThreadConstraint.NONE;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The database file; null keeps the database in memory. */
    public T name(String name) {
        this.name = name;
        return (T) this;
    }

    public T migrationEngine(MigrationEngine migrationEngine) {
        this.migrationEngine = migrationEngine;
        return (T) this;
    }

    public T readOnMainThread(AccessThreadConstraint constraint) {
        this.readOnMainThread = constraint;
        return (T) this;
    }

    public T writeOnMainThread(AccessThreadConstraint constraint) {
        this.writeOnMainThread = constraint;
        return (T) this;
    }

    /** Without a migration engine, the tables that are missing are created. */
    protected T fillDefaults() {
        if (migrationEngine == null) {
            migrationEngine = new com.github.gfx.android.orma.migration.SchemaDiffMigration(context, null,
                    com.github.gfx.android.orma.migration.TraceListener.EMPTY);
        }
        return (T) this;
    }
}
