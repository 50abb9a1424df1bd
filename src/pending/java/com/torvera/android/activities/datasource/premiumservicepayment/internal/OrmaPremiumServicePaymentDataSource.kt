/*
 * Keeps payment options in an Orma table and supports three operations: reading them all, reading
 * one by id, or replacing them all. Every query goes through relation(), so results come back in
 * ascending id order.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.torvera.android.activities.datasource.OrmaDatabase
import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class OrmaPremiumServicePaymentDataSource @Inject constructor(
    val orma: OrmaDatabase
) : LocalPremiumServicePaymentDataSource {

    /**
     * Collects the ordered records into a list typed as the payment interface.
     */
    override fun getAll(): Single<List<PremiumServicePayment>> =
        relation()
            .selector()
            .executeAsObservable()
            .toList()
            .map { it.toList() }

    /**
     * The lookup runs on subscription. A found record emits success; a missing id completes empty,
     * which callers can turn into a default.
     */
    fun getById(id: String): Maybe<PremiumServicePayment> =
        Maybe.create {
            val record = relation().selector().idEq(id).valueOrNull()
            if (record != null) {
                it.onSuccess(record)
            } else {
                it.onComplete()
            }
        }

    // Replaces all stored payments with the given ones in a single transaction.
    fun save(payments: List<PremiumServicePayment>): Completable =
        orma.transactionAsCompletable {
            // Deleting first makes the table end up with exactly the given list; an empty list
            // leaves the table empty.
            relation().deleter().execute()
            val inserter = relation().inserter()
            payments.map { payment ->
                PremiumServicePaymentRecord().also {
                    it.id = payment.id
                    it.name = payment.name
                    it.price = payment.price
                    it.priceNumber = payment.priceNumber
                    it.unit = payment.unit
                    it.taxInfo = payment.taxInfo
                }
            }.forEach { inserter.execute(it) }
        }

    fun relation(): PremiumServicePaymentRecord_Relation =
        orma.relationOfPremiumServicePaymentRecord().orderByIdAsc()
}
