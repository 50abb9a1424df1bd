/*
 * Keeps a local copy of premium service payments. save replaces the whole table inside one Orma
 * transaction, so the delete and the inserts commit together. The reads go through relation(),
 * which orders rows by id ascending.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.OrmaDatabase
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class OrmaPremiumServicePaymentDataStore @Inject constructor(
    private val orma: OrmaDatabase
):LocalPremiumServicePaymentDataStore {

    /**
     * The table is cleared first, so saving an empty list leaves it empty.
     */
    override fun save(payments: List<PremiumServicePayment>): Completable = orma.transactionAsCompletable {
        relation().deleter().execute()
        val inserter = relation().inserter()
        // Each payment becomes a new record copying its six fields.
        payments.map { payment ->
            PremiumServicePaymentRecord().apply {
                id = payment.id
                name = payment.name
                price = payment.price
                priceNumber = payment.priceNumber
                unit = payment.unit
                taxInfo = payment.taxInfo
            }
        }.forEach { record -> inserter.a(record) }
    }

    override fun getAll(): Single<List<PremiumServicePayment>> {
        return relation().selector().executeAsObservable().toList().s { payments -> payments.toList() }
    }

    override fun getById(id: String): Maybe<PremiumServicePayment> {
        // The block runs once per subscription, querying for the row whose id matches; valueOrNull
        // gives null when none does.
        return Maybe.create { emitter ->
            val record = relation().selector().idEq(id).valueOrNull()
            if (record != null) {
                emitter.b(record)
            } else {
                emitter.a()
            }
        }
    }

    /**
     * Ids are Strings, so the order is lexical; for example "b" and "a" come back as "a", "b".
     */
    private fun relation() = orma.relationOfPremiumServicePaymentRecord().orderByIdAsc()
}
