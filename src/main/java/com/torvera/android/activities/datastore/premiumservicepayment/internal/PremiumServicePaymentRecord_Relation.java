/*
 * Wraps the PremiumServicePaymentRecord table as an Orma relation over a connection and the table
 * schema; selector and deleter each start from this relation's state, and orderByIdAsc adds a sort
 * on the primary key.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

public class PremiumServicePaymentRecord_Relation extends Relation<PremiumServicePaymentRecord, PremiumServicePaymentRecord_Relation> {

    public final PremiumServicePaymentRecord_Schema schema;

    /**
     * modelDataDrop is the connection handed to Relation.
     */
    public PremiumServicePaymentRecord_Relation(OrmaConnection modelDataDrop, PremiumServicePaymentRecord_Schema schema) {
        super(modelDataDrop);
        this.schema = schema;
    }

    public PremiumServicePaymentRecord_Relation(PremiumServicePaymentRecord_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public PremiumServicePaymentRecord_Selector selector() {
        return new PremiumServicePaymentRecord_Selector(this);
    }

    public PremiumServicePaymentRecord_Deleter deleter() {
        return new PremiumServicePaymentRecord_Deleter(this);
    }

    @Override
    public PremiumServicePaymentRecord_Schema getSchema() {
        return schema;
    }

    @Override
    public PremiumServicePaymentRecord_Relation clone() {
        return new PremiumServicePaymentRecord_Relation(this);
    }

    /**
     * The id column is TEXT, so ascending order compares strings: "10" sorts before "9".
     */
    public PremiumServicePaymentRecord_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }
}
