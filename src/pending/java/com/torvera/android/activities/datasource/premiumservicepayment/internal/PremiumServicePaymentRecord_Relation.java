/*
 * Relation for PremiumServicePaymentRecord that holds the schema given at construction. selector()
 * hands this relation to a new PremiumServicePaymentRecord_Selector, which copies that schema, and
 * clone keeps the same schema reference through the copy constructor.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal;

import o1.h.b.a.a.j;
import o1.h.b.a.a.r.d;
import o1.h.b.a.a.r.f;
import o1.h.b.a.a.r.g;

public class PremiumServicePaymentRecord_Relation extends f<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Relation> {

    public final PremiumServicePaymentRecord_Schema schema;

    public PremiumServicePaymentRecord_Relation(d delegate, PremiumServicePaymentRecord_Schema schema) {
        super(delegate);
        this.schema = schema;
    }

    public PremiumServicePaymentRecord_Relation(PremiumServicePaymentRecord_Relation r) {
        super(r);
        schema = r.schema;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new PremiumServicePaymentRecord_Relation(this);
    }

    @Override
    public g selector() {
        // Each call makes a new Selector and passes this relation itself, not a copy.
        return new PremiumServicePaymentRecord_Selector(this);
    }

    @Override
    public j getSchema() {
        return schema;
    }
}
