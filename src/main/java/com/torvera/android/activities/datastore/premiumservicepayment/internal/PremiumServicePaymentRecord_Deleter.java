/*
 * Builds delete operations on the PremiumServicePaymentRecord table through Orma's Deleter,
 * keeping the table schema taken from the source relation or deleter so conditions can name its
 * columns.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal;

import com.github.gfx.android.orma.Deleter;

public class PremiumServicePaymentRecord_Deleter extends Deleter<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Deleter> {

    public final PremiumServicePaymentRecord_Schema schema;

    public PremiumServicePaymentRecord_Deleter(PremiumServicePaymentRecord_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor that clone uses; the schema reference is shared with the source deleter.
     */
    public PremiumServicePaymentRecord_Deleter(PremiumServicePaymentRecord_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    @Override
    public PremiumServicePaymentRecord_Schema getSchema() {
        return schema;
    }

    @Override
    public PremiumServicePaymentRecord_Deleter clone() {
        return new PremiumServicePaymentRecord_Deleter(this);
    }

}
