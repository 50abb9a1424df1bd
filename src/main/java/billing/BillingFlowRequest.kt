package billing

import android.os.Parcelable
import com.torvera.android.entity.premium.billing.TorveraSku
import kotlinx.parcelize.Parcelize

/** A purchase of [torveraSku] in the store, as the paywall asks for it. */
@Parcelize
data class BillingFlowRequest(
    val torveraSku: TorveraSku,
    val acknowledgedSubscriptionId: String?,
    val verifyOnServer: Boolean,
    val purchaseOnServer: Boolean,
) : Parcelable
