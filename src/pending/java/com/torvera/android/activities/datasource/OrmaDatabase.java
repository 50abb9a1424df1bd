/*
 * Holds the schema list for six record types and the connection object that other code, such as
 * TransactionRunnable, reads in order to run work against the database. Builder only forwards a
 * Context to its superclass h.
 */
package com.torvera.android.activities.datasource;

import android.content.Context;

import com.torvera.android.activities.datasource.hiddenfeedcomment.HiddenFeedCommentRecord_Schema;
import com.torvera.android.activities.datasource.hiddenfeeditem.HiddenFeedItemRecord_Schema;
import com.torvera.android.activities.datasource.pinnedvisitedhistory.PinnedVisitedHistoryRecord_Schema;
import com.torvera.android.activities.datasource.premiumservicepayment.internal.PremiumServicePaymentRecord_Schema;
import com.torvera.android.activities.datasource.searchhistory.SearchHistoryRecord_Schema;
import com.torvera.android.activities.datasource.startupdialogs.dialogs.StoredStartupDialogRecord_Schema;

import java.util.Arrays;
import java.util.List;

import o1.h.b.a.a.h;
import o1.h.b.a.a.j;
import o1.h.b.a.a.r.d;

public class OrmaDatabase {
    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced, but add or remove throws
     * UnsupportedOperationException. Each entry is the INSTANCE singleton of a _Schema class.
     */
    public static final List<j<?>> SCHEMAS = Arrays.asList(
            HiddenFeedCommentRecord_Schema.INSTANCE,
            HiddenFeedItemRecord_Schema.INSTANCE,
            PinnedVisitedHistoryRecord_Schema.INSTANCE,
            PremiumServicePaymentRecord_Schema.INSTANCE,
            SearchHistoryRecord_Schema.INSTANCE,
            StoredStartupDialogRecord_Schema.INSTANCE
    );

    /**
     * Public and final, so it is set once by the constructor. TransactionRunnable reads it to
     * issue its transaction calls.
     */
    public final d connection;

    public OrmaDatabase(d connection) {
        this.connection = connection;
    }

    public static class Builder extends h<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }
}
