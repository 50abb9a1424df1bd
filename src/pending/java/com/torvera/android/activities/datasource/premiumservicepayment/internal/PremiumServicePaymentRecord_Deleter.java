/*
 * Deleter for PremiumServicePaymentRecord that stores the schema taken from its Relation and
 * returns it from getSchema; the copy constructor carries that same schema over.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.b;

public class PremiumServicePaymentRecord_Deleter extends b<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Deleter> {

    public final PremiumServicePaymentRecord_Schema schema;

    public PremiumServicePaymentRecord_Deleter(PremiumServicePaymentRecord_Relation r) {
        super(r);
        schema = r.schema;
    }

    public PremiumServicePaymentRecord_Deleter(PremiumServicePaymentRecord_Deleter d) {
        super(d);
        schema = d.schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone goes through the copy constructor, so it never actually throws
        // CloneNotSupportedException.
        return new PremiumServicePaymentRecord_Deleter(this);
    }

    @Override
    public j getSchema() {
        return schema;
    }
}
