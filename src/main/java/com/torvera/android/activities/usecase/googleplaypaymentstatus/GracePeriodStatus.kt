/*
 * Outcome of a grace-period check: in grace for one product, or not.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import com.torvera.iab.models.ProductId

sealed class GracePeriodStatus {
    data class InGracePeriod(
        val productId: ProductId
    ) : GracePeriodStatus()

    object NotInGracePeriod : GracePeriodStatus()
}
