/*
 * Wraps a Runnable so that it runs between begin and end calls on OrmaDatabase's connection, and
 * marks the transaction successful only when the task returns normally.
 */
package com.torvera.android.activities.datasource;

import o1.h.b.a.a.m.a;
import o1.h.b.a.a.m.c;
import o1.h.b.a.a.r.d;

// Runs the task inside a database transaction
class TransactionRunnable implements Runnable {
    private final OrmaDatabase database;
    private final Runnable task;

    TransactionRunnable(OrmaDatabase database, Runnable task) {
        this.database = database;
        this.task = task;
    }

    @Override
    public void run() {
        OrmaDatabase database = this.database;
        Runnable task = this.task;
        d connection = database.connection;
        a db = connection.d();
        connection.f("begin transaction", null);
        ((c) db).a.beginTransaction();
        // setTransactionSuccessful is reached only if task.run() returns. If the task throws, the
        // finally block still ends the transaction without that mark, and the exception then
        // reaches the caller.
        try {
            task.run();
            ((c) db).a.setTransactionSuccessful();
        } finally {
            ((c) db).a.endTransaction();
            connection.f("end transaction", null);
            connection.p.a();
        }
    }
}
