// Stand-in for the maker's in-app billing client (a billing service, not rebuilt): Google Play is not reached here,
// so the user owns no purchase (unpaid), no product can be found and a purchase flow fails.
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

class InAppBillingClient : BillingClient {
    override fun checkSupported(features: List<FeatureType>): Completable = Completable.complete()

    override fun getSkuDetails(productId: ProductId): Single<ProductDetails> =
        Single.error(IllegalStateException("Billing is unavailable: no product ${productId.value}"))

    override fun getPurchases(): Single<List<Purchase>> = Single.just(emptyList())

    override fun purchase(activity: Activity, command: PurchaseCommand): Single<PurchaseFlowResult> =
        Single.error(IllegalStateException("Billing is unavailable: ${command.productId.value} can't be bought"))
}
