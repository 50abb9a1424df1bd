package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.OrmaDatabase
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import javax.inject.Inject
import ul.b_2
import ul.i_2
import ul.t_2

class OrmaPremiumServicePaymentDataStore @Inject constructor(
    private val orma: OrmaDatabase
):LocalPremiumServicePaymentDataStore {

    /**
     * Deleting all rows before inserting, in one transaction, replaces the stored set. An empty
     * list leaves the table empty.
     */
    override fun save(payments: List<PremiumServicePayment>): b_2 = orma.transactionAsCompletable {
        relation().deleter().execute()
        val inserter = relation().inserter()
        // Every record is built before any is inserted.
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

    override fun getAll(): t_2<List<PremiumServicePayment>> {
        return relation().selector().executeAsObservable().toList().s { payments -> payments.toList() }
    }

    override fun getById(id: String): i_2<PremiumServicePayment> {
        // A missing id takes the emitter.a() path instead of emitter.b(record).
        return i_2.c { emitter ->
            val record = relation().selector().idEq(id).valueOrNull()
            if (record != null) {
                emitter.b(record)
            } else {
                emitter.a()
            }
        }
    }

    /**
     * Every query goes through this ordering, so getAll returns payments sorted by id ascending.
     */
    private fun relation() = orma.relationOfPremiumServicePaymentRecord().orderByIdAsc()
}
