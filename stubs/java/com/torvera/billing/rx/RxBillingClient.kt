// Stand-in for the Rx wrapper around Google Play Billing (the maker's own library, not served):
// billing is not reached here, so the purchase history is always empty (an unpaid user).
package com.torvera.billing.rx

import android.content.Context
import com.android.billingclient.api.PurchaseHistoryRecord
import io.reactivex.Maybe

class RxBillingClient(context: Context) {
    fun queryPurchaseHistory(): Maybe<List<PurchaseHistoryRecord>> = Maybe.just(emptyList())
}
