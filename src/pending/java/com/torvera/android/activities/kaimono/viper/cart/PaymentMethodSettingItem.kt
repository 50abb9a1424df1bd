/*
 * Renders the payment method setting as one lazy-list entry, handing the primary credit card and
 * the setting callback to PaymentMethodSettingSection unchanged, with no logging or haptic added.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.CreditCard

class PaymentMethodSettingItem(
    private val primaryCreditCard: CreditCard,
    private val onClickCreditCardSetting: () -> Unit,
) : LazyItem {
    @Composable
    override fun LazyItemScope.Item() {
        PaymentMethodSettingSection(
            primaryCreditCard = primaryCreditCard,
            onClickCreditCardSetting = onClickCreditCardSetting,
        )
    }
}
