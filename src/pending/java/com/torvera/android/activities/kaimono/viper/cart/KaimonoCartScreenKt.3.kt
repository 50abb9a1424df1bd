package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor

// This file holds part of the cart screen's top-level functions: the coupon section and the
// coupon selector. The other helpers it calls are declared elsewhere and are listed here:
//   fun AvailableCouponEmptyViewItem()
//   fun CouponHeader(expanded: Boolean, onClick: () -> Unit)
//   fun CouponInputComponent(couponInputText: String, onClickAddCouponButton: (String) -> Unit, onChangeCouponInputText: (String) -> Unit)
//   fun CouponItem(modifier: Modifier, coupon: KaimonoCartContract.Coupon, selected: Boolean)
//   fun NotUseCouponItem(selected: Boolean, onClick: () -> Unit)
//   fun SelectedCouponComponent(coupon: KaimonoCartContract.Coupon, onClick: () -> Unit)
@Composable
private fun CouponSection(
    selectedCouponCode: String?,
    couponInputText: String,
    coupons: List<KaimonoCartContract.Coupon>,
    cartCode: String,
    onClickAddCouponButton: (String) -> Unit,
    onChangeCouponInputText: (String) -> Unit,
    onClickCoupon: (String) -> Unit,
    onClickNotUseCoupon: () -> Unit,
) {
    // Held with remember, so the expanded state lasts only while this section stays in
    // composition.
    var selectorExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(
                color = TorveraColor.white,
                shape = RectangleShape,
            ),
    ) {
        Divider()

        CouponHeader(
            expanded = selectorExpanded,
        ) {
            // The tap is logged before toggling, so both expanding and collapsing send a log with
            // this cartCode.
            KaimonoLog.tapCouponSection(cartCode).send()
            selectorExpanded = !selectorExpanded
        }

        Divider()

        // The summary is shown only while collapsed. Its click only expands, so collapsing is done
        // through the header alone.
        if (!selectorExpanded) {
            val coupon = coupons.selectedCoupon(selectedCouponCode)

            SelectedCouponComponent(
                coupon = coupon,
                onClick = {
                    selectorExpanded = true
                },
            )
            Divider()
        }

        AnimatedVisibility(
            visible = selectorExpanded,
        ) {
            Column {
                CouponInputComponent(
                    couponInputText = couponInputText,
                    onClickAddCouponButton = onClickAddCouponButton,
                    onChangeCouponInputText = onChangeCouponInputText,
                )
                Divider()
                CouponSelector(
                    coupons = coupons,
                    selectedCouponCode = selectedCouponCode,
                    onClickCoupon = onClickCoupon,
                    onClickNotUseCoupon = onClickNotUseCoupon,
                )
            }
        }
    }
}

@Composable
private fun CouponSelector(
    coupons: List<KaimonoCartContract.Coupon>,
    selectedCouponCode: String?,
    onClickCoupon: (String) -> Unit,
    onClickNotUseCoupon: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The "don't use a coupon" option appears only when coupons exist. An empty list shows
        // just the empty view, so a null selection then has no item to display it.
        if (coupons.isNotEmpty()) {
            NotUseCouponItem(
                selected = selectedCouponCode == null,
                onClick = onClickNotUseCoupon,
            )
            Divider()

            coupons.forEach { coupon ->
                CouponItem(
                    modifier = Modifier
                        .clickable {
                            // Only the code is passed up. The caller resolves which coupon it
                            // refers to.
                            onClickCoupon(coupon.code)
                        },
                    coupon = coupon,
                    selected = coupon.code == selectedCouponCode,
                )
                Divider()
            }
        } else {
            AvailableCouponEmptyViewItem()
            Divider()
        }
    }
}
