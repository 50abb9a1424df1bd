// Stand-in for the billing client interface of the maker's Google Play Billing wrapper (not served):
// only the members that the Google Play subscription use cases call.
package billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.torvera.iab.models.FeatureType
import com.torvera.iab.models.ProductDetails
import com.torvera.iab.models.ProductId
import io.reactivex.Completable
import io.reactivex.Single
import purchasing.PurchaseCommand
import purchasing.PurchaseFlowResult

interface BillingClient {
    fun checkSupported(features: List<FeatureType>): Completable

    fun isFeatureSupported(features: List<FeatureType>): Completable = checkSupported(features)

    fun getSkuDetails(productId: ProductId): Single<ProductDetails>

    fun getPurchases(): Single<List<Purchase>>

    fun queryPurchases(): Single<List<Purchase>> = getPurchases()

    fun purchase(activity: Activity, command: PurchaseCommand): Single<PurchaseFlowResult>
}
