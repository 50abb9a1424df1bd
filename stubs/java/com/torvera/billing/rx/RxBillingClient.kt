// Stand-in for the Rx wrapper around Google Play Billing (the maker's own library, not served):
// billing is not reached here, so the purchase history and the owned purchases are always empty (an unpaid user).
package com.torvera.billing.rx

import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import io.reactivex.Maybe
import io.reactivex.Single

class RxBillingClient(context: Context) {
    fun queryPurchaseHistory(): Maybe<List<PurchaseHistoryRecord>> = Maybe.just(emptyList())

    fun queryPurchases(): Single<List<Purchase>> = Single.just(emptyList())

    fun dispose() = Unit
}
