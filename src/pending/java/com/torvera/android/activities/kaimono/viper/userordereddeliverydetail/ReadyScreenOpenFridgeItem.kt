/*
 * Shows the open-fridge section with the given bitmap.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ReadyScreenOpenFridgeItem(
    private val bitmap: Bitmap,
    private val onClickFridgeUnlockTroubleShooting: (Long) -> Unit,
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        OpenFridgeSection(bitmap = bitmap) {
            // The section's click carries no value, so the troubleshooting callback is always
            // given this delivery's id.
            onClickFridgeUnlockTroubleShooting(userOrderedDelivery.id)
        }
    }
}
