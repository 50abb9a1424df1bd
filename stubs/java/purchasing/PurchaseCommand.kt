// Stand-in for the purchase command of the maker's Google Play Billing wrapper (not served): the product and offer
// that a purchase flow is launched for, and the builder the preprocessing step sees.
package purchasing

import com.android.billingclient.api.Purchase
import com.torvera.iab.models.ProductDetails
import com.torvera.iab.models.ProductId

data class PurchaseCommand(val productDetails: ProductDetails, val offerToken: String) {
    val productId: ProductId get() = productDetails.productId
}

class CommandBuilder(val productDetails: ProductDetails, val offerToken: String) {
    val command: PurchaseCommand get() = PurchaseCommand(productDetails, offerToken)
}

/** The purchases that the flow for [command] returned. */
data class PurchaseFlowResult(val command: PurchaseCommand, val purchases: List<Purchase>)
