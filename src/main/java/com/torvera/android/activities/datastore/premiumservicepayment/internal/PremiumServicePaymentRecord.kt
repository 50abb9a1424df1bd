/*
 * A mutable storage row for a premium service payment. Alongside the overridden
 * PremiumServicePayment properties it holds name, and all fields default to empty strings or zero.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment

class PremiumServicePaymentRecord : PremiumServicePayment {
    override var id: String = ""

    var name: String = ""

    override var price: String = ""

    override var priceNumber: Int = 0

    override var unit: String = ""

    override var taxInfo: String = ""
}
