/*
 * Renders the cart's coupon area as one lazy-list entry and wraps its user actions before handing
 * them to the caller's callbacks. Item passes the value of the shared couponInputText state into
 * CouponSection and writes each edit straight back into that state. Every tap first sends a
 * KaimonoLog event, and row or not-use taps also fire a long-press haptic, before the matching
 * callback runs with this cart's code.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Cart
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.Coupon
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * selectedCouponCode is fixed when the item is built, so the toggle check below compares against
 * that value; a null selection makes every row tap a set.
 */
class CouponItem(
    private val selectedCouponCode: String?,
    private val coupons: List<Coupon>,
    private val cart: Cart,
    private val onClickAddCouponButton: (cartCode: String) -> Unit,
    private val couponInputText: MutableState<String>,
    private val haptic: HapticFeedback,
    private val onUnsetCoupon: (cartCode: String) -> Unit,
    private val onSetCoupon: (cartCode: String, couponCode: String) -> Unit,
    private val onClickNotUseCoupon: (cartCode: String) -> Unit,
) : LazyItem {
    @Composable
    override fun LazyItemScope.Item() {
        CouponSection(
            selectedCouponCode = selectedCouponCode,
            couponInputText = couponInputText.value,
            coupons = coupons,
            cartCode = cart.code,
            onClickAddCouponButton = {
                KaimonoLog.tapAddCouponButton("KaimonoCart", it).send()
                onClickAddCouponButton(it)
            },
            onCouponInputTextChange = { couponInputText.value = it },
            onClickCouponRow = { couponCode ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                if (selectedCouponCode == couponCode) {
                    // Tapping the coupon that is already selected unsets it instead of setting it
                    // again; for example, with "A" selected, tapping "A" calls onUnsetCoupon.
                    KaimonoLog.tapUnsetCoupon(cartCode = cart.code).send()
                    onUnsetCoupon(cart.code)
                } else {
                    KaimonoLog.tapCouponRow(cart.code, couponCode).send()
                    onSetCoupon(cart.code, couponCode)
                }
            },
            onClickNotUseCoupon = {
                KaimonoLog.tapUnsetCoupon(cartCode = cart.code).send()
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClickNotUseCoupon(cart.code)
            }
        )
    }
}
