/*
 * Opens one database connection over five table schemas and hands out per-table query objects that
 * all share it. Builder takes a Context, and build passes the result of fillDefaults together with
 * the fixed SCHEMAS list into a single OrmaConnection. Each relationOf method wraps that
 * connection with its table's schema singleton. transactionSync and transactionAsCompletable group
 * work done through them into one transaction on the connection's writable database.
 */
package com.torvera.android.activities.datastore;

import android.content.Context;

import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentRecord_Relation;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentRecord_Schema;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemRecord_Relation;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemRecord_Schema;
import com.torvera.android.activities.datastore.pinnedvisitedhistory.PinnedVisitedHistoryRecord_Relation;
import com.torvera.android.activities.datastore.pinnedvisitedhistory.PinnedVisitedHistoryRecord_Schema;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PremiumServicePaymentRecord_Relation;
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PremiumServicePaymentRecord_Schema;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryRecord_Relation;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryRecord_Schema;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;

import io.reactivex.Completable;

import java.util.Arrays;
import java.util.List;

public class OrmaDatabase {
    /**
     * Fixed string that Builder.getSchemaHash returns.
     */
    public static String SCHEMA_HASH = "86CB780A679A35BBA087DA8F44D7DA8A503B5FC44B1094F81E70A31A392F77B1";
    /**
     * Every table reached through a relationOf method has its schema in this list, so the
     * connection that Builder creates is given all five.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(new Schema<?>[]{HiddenFeedCommentRecord_Schema.INSTANCE, HiddenFeedItemRecord_Schema.INSTANCE, PinnedVisitedHistoryRecord_Schema.INSTANCE, PremiumServicePaymentRecord_Schema.INSTANCE, SearchHistoryRecord_Schema.INSTANCE});
    private final OrmaConnection connection;

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public OrmaDatabase build() {
            // Each call creates a new OrmaConnection and so a separate OrmaDatabase, so keep the
            // result to share one database.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), OrmaDatabase.SCHEMAS));
        }

        public String getSchemaHash() {
            return OrmaDatabase.SCHEMA_HASH;
        }
    }

    public OrmaDatabase(OrmaConnection connection) {
        this.connection = connection;
    }

    /**
     * Wraps transactionSync in a Completable. The task runs inside one transaction only when it is
     * subscribed.
     */
    public Completable transactionAsCompletable(final Runnable task) {
        // Completable.fromRunnable defers the call, so nothing touches the database until
        // subscription, and each subscription runs its own transaction. An exception thrown by
        // task reaches subscribers as an onError signal.
        return Completable.fromRunnable(new Runnable() {
            public void run() {
                OrmaDatabase.this.transactionSync(task);
            }
        });
    }

    /**
     * Runs task inside one transaction. setTransactionSuccessful() is reached only if task returns
     * normally. If task throws, it is skipped, the finally block still runs, and the exception
     * propagates.
     */
    public void transactionSync(Runnable task) {
        OrmaConnection connection = this.connection;
        Database transaction = connection.getWritableDatabase();
        // Tracing brackets the transaction: begin is logged before beginTransaction, and end after
        // endTransaction.
        connection.trace("begin transaction", null);
        transaction.beginTransaction();
        try {
            task.run();
            transaction.setTransactionSuccessful();
        } finally {
            // Runs whether or not task threw, so endTransaction() always follows the begin.
            transaction.endTransaction();
            connection.trace("end transaction", null);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Each call returns a new Relation on the shared connection, so ordering added to one result
     * is not present on the next call's result.
     */
    public HiddenFeedCommentRecord_Relation relationOfHiddenFeedCommentRecord() {
        return new HiddenFeedCommentRecord_Relation(this.connection, HiddenFeedCommentRecord_Schema.INSTANCE);
    }

    public HiddenFeedItemRecord_Relation relationOfHiddenFeedItemRecord() {
        return new HiddenFeedItemRecord_Relation(this.connection, HiddenFeedItemRecord_Schema.INSTANCE);
    }

    public PinnedVisitedHistoryRecord_Relation relationOfPinnedVisitedHistoryRecord() {
        return new PinnedVisitedHistoryRecord_Relation(this.connection, PinnedVisitedHistoryRecord_Schema.INSTANCE);
    }

    public PremiumServicePaymentRecord_Relation relationOfPremiumServicePaymentRecord() {
        return new PremiumServicePaymentRecord_Relation(this.connection, PremiumServicePaymentRecord_Schema.INSTANCE);
    }

    public SearchHistoryRecord_Relation relationOfSearchHistoryRecord() {
        return new SearchHistoryRecord_Relation(this.connection, SearchHistoryRecord_Schema.INSTANCE);
    }
}
