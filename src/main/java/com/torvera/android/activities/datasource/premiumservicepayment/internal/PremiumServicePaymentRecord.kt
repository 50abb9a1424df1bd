/*
 * Mutable PremiumServicePayment whose fields are all vars, starting as empty strings or zero until
 * a caller assigns them.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal

import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment

class PremiumServicePaymentRecord : PremiumServicePayment {
  override var id: String = ""
  override var name: String = ""
  override var price: String = ""
  override var priceNumber: Int = 0
  override var unit: String = ""
  override var taxInfo: String = ""
}
