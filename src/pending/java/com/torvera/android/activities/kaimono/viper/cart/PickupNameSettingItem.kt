/*
 * Renders the pickup name setting as one lazy-list entry, giving PickupNameSettingSection the user
 * and forwarding its setting callback as is, with no logging or haptic feedback.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.User

class PickupNameSettingItem(
    private val user: User,
    private val onClickPickupNameSetting: () -> Unit,
) : LazyItem {

    @Composable
    override fun LazyItemScope.Item() {
        PickupNameSettingSection(
            user = user,
            onClickPickupNameSetting = onClickPickupNameSetting,
        )
    }
}
