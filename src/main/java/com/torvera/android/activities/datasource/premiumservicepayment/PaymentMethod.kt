/*
 * Each payment method carries a string id and a built-in payment description, used when no stored
 * one exists. Every default passes its own id as both id and name, followed by a display price,
 * its integer amount, a unit and a tax note.
 */
package com.torvera.android.activities.datasource.premiumservicepayment

import com.torvera.android.activities.datasource.premiumservicepayment.internal.PremiumServicePaymentJsonSerializable

enum class PaymentMethod(
    val id: String,
    val defaultPremiumServicePayment: PremiumServicePayment
) {
    /**
     * The display price joins the amount, the unit and the tax note in parentheses, so 280, 円 and
     * 税抜 give 280円(税抜).
     */
    CREDIT_CARD(
        id = "credit_card",
        defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
            "credit_card",
            "credit_card",
            "280円(税抜)",
            280,
            "円",
            "税抜"
        )
    ),
    MOBILE_CARRIER(
        id = "mobile_carrier",
        defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
            "mobile_carrier",
            "mobile_carrier",
            "280円(税抜)",
            280,
            "円",
            "税抜"
        )
    ),
    /**
     * This is the only default marked 税込, so its amount of 302 already includes tax.
     */
    GOOGLE_PLAY(
        id = "google_play",
        defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
            "google_play",
            "google_play",
            "302円(税込)",
            302,
            "円",
            "税込"
        )
    ),
    IOS_IAP(
        id = "ios_iap",
        defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
            "ios_iap",
            "ios_iap",
            "400円",
            400,
            "円",
            ""
        )
    ),
    CVS(
        id = "cvs",
        defaultPremiumServicePayment = PremiumServicePaymentJsonSerializable(
            "cvs",
            "cvs",
            "3360円(税抜)",
            3360,
            "円",
            "税抜"
        )
    );
}
