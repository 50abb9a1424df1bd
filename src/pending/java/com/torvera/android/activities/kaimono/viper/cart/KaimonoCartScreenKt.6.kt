package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.ModalNavigationHeader
import com.torvera.android.activities.ui.components.compose.TorveraColor
import kotlinx.coroutines.flow.SharedFlow

/**
 * Lays out the cart screen: a header with a close button above a lazy list of the cart's
 * sections (items, coupon, payment, pickup and order).
 */
@Composable
private fun KaimonoCartScreenContent(
    cart: KaimonoCartContract.Cart,
    primaryCreditCard: KaimonoCartContract.CreditCard?,
    user: KaimonoCartContract.User,
    couponAdded: SharedFlow<Unit>,
    selectedCouponCode: String?,
    coupons: List<KaimonoCartContract.Coupon?>,
    isTermsAccepted: Boolean,
    onClickMartStation: (Long) -> Unit,
    onChangeProductCount: (Product, Int) -> Unit,
    onChangePlasticBagCount: (String, Int) -> Unit,
    onClickProduct: (Long) -> Unit,
    onClickAddCouponButton: (String?) -> Unit,
    onSetCoupon: (String?, String?) -> Unit,
    onUnsetCoupon: (String) -> Unit,
    onClickNotUseCoupon: (String?) -> Unit,
    onClickCreditCardSetting: () -> Unit,
    onClickPickupNameSetting: () -> Unit,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit,
    onClickFaq: (String?) -> Unit,
    onClickFinalizeOrder: (String, Long, String, String?, String?, Boolean, Boolean, Int) -> Unit,
    onClickCloseButton: () -> Unit,
) {
    // One haptic handle is shared by the item list and the coupon section.
    val haptic = LocalHapticFeedback.current
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Held here rather than in the coupon section so the couponAdded collector below can reset it.
    // Plain remember keeps it across recompositions but not across activity recreation.
    var couponInputText by remember { mutableStateOf("") }

    // Each added coupon clears the input field and its focus.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once and is never restarted. A different
        // couponAdded flow passed on a later recomposition is not collected. Emissions sent before
        // collection starts are only seen if the flow replays them.
        couponAdded.collect {
            couponInputText = ""
            focusManager.clearFocus()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        ModalNavigationHeader(stringResource(R.string.kaimono_cart_title), onClickCloseButton)
        // Every section is a separate item, so the 8dp gap falls between each pair, including
        // before the trailing spacer.
        LazyColumn(
            modifier = Modifier.background(TorveraColor.ivory),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                KaimonoCartItemsHeader(cart)
            }

            item {
                KaimonoCartServiceName(
                    cart = cart,
                    onPickStation = onClickMartStation,
                )
            }

            item {
                KaimonoCartItemListHeader(
                    cart = cart
                )
            }

            item {
                // Product counts and plastic-bag counts use separate callbacks: products are keyed
                // by Product, bags by a String.
                KaimonoCartItemList(
                    cart = cart,
                    onCountChanged = onChangePlasticBagCount,
                    onClickProduct = onClickProduct,
                    haptic = haptic,
                    onChangeCount = onChangeProductCount
                )
            }

            item {
                CouponRegisterSection(
                    selectedCouponCode = selectedCouponCode,
                    coupons = coupons,
                    cart = cart,
                    onClickAddCouponButton = onClickAddCouponButton,
                    couponInputText = couponInputText,
                    haptic = haptic,
                    unsetCoupon = onUnsetCoupon,
                    onSetCoupon = onSetCoupon,
                    notUseCoupon = onClickNotUseCoupon
                )
            }

            item {
                PaymentMethodSection(primaryCreditCard, onClickCreditCardSetting)
            }

            item {
                PickUpSection(user, onClickPickupNameSetting)
            }

            item {
                // The same cart, user, card, terms flag and callbacks go to
                // OrderFinalizationButtonGroup below, so changes to what an order needs must be
                // made in both places.
                OrderFinalizationButton(cart, user, primaryCreditCard, isTermsAccepted, onClickServiceTerms, onClickFinalizeOrder)
            }

            item {
                KaimonoOrderSpecificCommercialCodeNotice(
                    cart = cart,
                    onClickServiceTerms = onClickServiceTerms,
                    onClickCommercialTransactionsTerms = onClickCommercialTransactionsTerms,
                )
            }

            item {
                KaimonoCartFaq(onClickFaq = onClickFaq)
            }

            item {
                OrderFinalizationButtonGroup(cart, user, primaryCreditCard, isTermsAccepted, onClickServiceTerms, onClickFinalizeOrder)
            }

            item {
                // Adds 56dp of scrollable space after the last section.
                Spacer(modifier = Modifier.height(56.dp))
            }
        }
    }
}
