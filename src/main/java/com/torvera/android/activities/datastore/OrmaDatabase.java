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

import dm.j_2;

import java.util.Arrays;
import java.util.List;

import qe.g_2;
import qe.i_2;

import re.a_2;

import ul.b_2;

import xe.d_2;

public class OrmaDatabase {
    public static String SCHEMA_HASH = "86CB780A679A35BBA087DA8F44D7DA8A503B5FC44B1094F81E70A31A392F77B1";
    /**
     * Every table reachable through a relationOf method is listed here and passed to the
     * connection in build.
     */
    public static final List<i_2<?>> SCHEMAS = Arrays.asList(new i_2[]{HiddenFeedCommentRecord_Schema.INSTANCE, HiddenFeedItemRecord_Schema.INSTANCE, PinnedVisitedHistoryRecord_Schema.INSTANCE, PremiumServicePaymentRecord_Schema.INSTANCE, SearchHistoryRecord_Schema.INSTANCE});
    private final d_2 connection;

    public static class Builder extends g_2<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public OrmaDatabase build() {
            return new OrmaDatabase(new d_2(fillDefaults(), OrmaDatabase.SCHEMAS));
        }

        public String getSchemaHash() {
            return OrmaDatabase.SCHEMA_HASH;
        }
    }

    public OrmaDatabase(d_2 connection) {
        this.connection = connection;
    }

    /**
     * Wraps transactionSync in a Runnable handed to j_2. The task runs inside one transaction only
     * when that Runnable runs.
     */
    public b_2 transactionAsCompletable(final Runnable task) {
        return new j_2(new Runnable() {
            public void run() {
                OrmaDatabase.this.transactionSync(task);
            }
        });
    }

    /**
     * Runs task inside one transaction. transaction.e() is reached only if task returns normally.
     * If task throws, e() is skipped, the finally block still runs, and the exception propagates.
     */
    public void transactionSync(Runnable task) {
        d_2 connection = this.connection;
        a_2 conn = connection.e();
        connection.j("begin transaction", null);
        // Assumes the handle from connection.e() is always a re.d_2. Any other type throws
        // ClassCastException.
        re.d_2 transaction = (re.d_2) conn;
        transaction.a();
        try {
            task.run();
            transaction.e();
        } finally {
            // Runs whether or not task threw, so b(), the end-transaction call and G.a() always
            // follow the begin.
            transaction.b();
            connection.j("end transaction", null);
            connection.G.a();
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Each call builds a new relation on this database's connection. Relations are never cached.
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
