/*
 * Builds SELECT queries on the PremiumServicePaymentRecord table through Orma's Selector, keeping
 * the schema from the relation or selector it copies so idEq can name the id column.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal;

import com.github.gfx.android.orma.Selector;

public class PremiumServicePaymentRecord_Selector extends Selector<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Selector> {

    public final PremiumServicePaymentRecord_Schema schema;

    public PremiumServicePaymentRecord_Selector(PremiumServicePaymentRecord_Relation proportion) {
        super(proportion);
        schema = proportion.getSchema();
    }

    public PremiumServicePaymentRecord_Selector(PremiumServicePaymentRecord_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @Override
    public PremiumServicePaymentRecord_Selector clone() {
        return new PremiumServicePaymentRecord_Selector(this);
    }

    @Override
    public PremiumServicePaymentRecord_Schema getSchema() {
        return schema;
    }

    /**
     * Adds the condition id = p, an exact string match on the TEXT primary key, and returns the
     * selector for chaining.
     */
    public PremiumServicePaymentRecord_Selector idEq(String p) {
        return where(schema.id, "=", p);
    }
}
