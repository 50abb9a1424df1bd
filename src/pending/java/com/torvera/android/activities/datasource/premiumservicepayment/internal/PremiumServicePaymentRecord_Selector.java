/*
 * Selector for PremiumServicePaymentRecord that stores the schema of the Relation it is made from.
 * Relation.selector() creates it this way, and clone copies it through the second constructor,
 * keeping that same schema.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal;

import o1.h.b.a.a.j;
import o1.h.b.a.a.k;
import o1.h.b.a.a.r.g;

public class PremiumServicePaymentRecord_Selector extends g<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Selector> {

    public final PremiumServicePaymentRecord_Schema schema;

    public PremiumServicePaymentRecord_Selector(PremiumServicePaymentRecord_Relation r) {
        super(r);
        schema = r.schema;
    }

    public PremiumServicePaymentRecord_Selector(PremiumServicePaymentRecord_Selector s) {
        super(s);
        schema = s.schema;
    }

    @Override
    public k clone() {
        return new PremiumServicePaymentRecord_Selector(this);
    }

    @Override
    public j getSchema() {
        return schema;
    }
}
