/*
 * Serves a fixed set of default payment entries from an enum, one per id, with no I/O. getAll maps
 * every enum entry to its default in declaration order. getById returns the entry whose id matches
 * and throws IllegalStateException for any other id. The four ids here equal the four
 * PaymentMethod ids, so the repository's per-method fallback finds an entry for each method.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import javax.inject.Inject

class HardCodedPremiumServicePaymentDataStore @Inject constructor() : LocalPremiumServicePaymentDataStore {

    override fun getAll(): List<PremiumServicePayment> {
        return HardCodedPremiumServicePayments.entries
            .map { it.defaultPremiumServicePayment }
    }

    override fun getById(id: String): PremiumServicePayment {
        return HardCodedPremiumServicePayments.entries
            .firstOrNull { it.id == id }
            ?.defaultPremiumServicePayment
            ?: error("Invalid id")
    }

    /**
     * Each entry's id repeats the id inside its payload; getById matches on the outer one, so both
     * must change together.
     */
    internal enum class HardCodedPremiumServicePayments(
        val id: String,
        val defaultPremiumServicePayment: PremiumServicePayment
    ) {
        CREDIT_CARD(
            id = "credit_card",
            defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
                id = "credit_card",
                name = "credit_card",
                price = "280円(税抜)",
                priceNumber = 280,
                unit = "円",
                taxInfo = "税抜"
            )
        ),
        MOBILE_CARRIER(
            id = "mobile_carrier",
            defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
                id = "mobile_carrier",
                name = "mobile_carrier",
                price = "280円(税抜)",
                priceNumber = 280,
                unit = "円",
                taxInfo = "税抜"
            )
        ),
        /**
         * GOOGLE_PLAY and IOS_IAP carry a different taxInfo from the first two entries. Each price
         * string embeds the same figure as its priceNumber (302 here), so the two must be kept in
         * step by hand.
         */
        GOOGLE_PLAY(
            id = "google_play",
            defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
                id = "google_play",
                name = "google_play",
                price = "302円(税込)",
                priceNumber = 302,
                unit = "円",
                taxInfo = "税込"
            )
        ),
        IOS_IAP(
            id = "ios_iap",
            defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
                id = "ios_iap",
                name = "ios_iap",
                price = "400円",
                priceNumber = 400,
                unit = "円",
                taxInfo = "税込"
            )
        )
    }
}
