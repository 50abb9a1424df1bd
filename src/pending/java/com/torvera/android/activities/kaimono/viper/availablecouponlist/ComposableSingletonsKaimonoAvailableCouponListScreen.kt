/*
 * Holds one composable lambda that renders the add-coupon placeholder string from resources.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.kaimono.R

/**
 * As a val in an object, the lambda is built once, and every caller shares that instance.
 */
internal object ComposableSingletonsKaimonoAvailableCouponListScreen {
    // Placeholder text shown in the add-coupon text field
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(
                id = R.string.kaimono_available_coupon_list_add_coupon_text_field_place_holder,
            ),
        )
    }
}
