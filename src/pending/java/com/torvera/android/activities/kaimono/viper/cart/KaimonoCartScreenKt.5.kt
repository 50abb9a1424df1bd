package com.torvera.android.activities.kaimono.viper.cart

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.ui.compose.LoadingDialog
import com.torvera.android.activities.ui.widget.ScreenState

/**
 * Renders the cart from the view model's state flows and forwards every user action to the view
 * model. Only closing is left to the caller.
 */
@Composable
fun KaimonoCartScreen(
    viewModel: KaimonoCartContract.ViewModel,
    onClickCloseButton: () -> Unit) {
    // This is collected apart from screenState, so a coupon choice recomposes the screen without a
    // new Idle state.
    val selectedCouponCode by viewModel.selectedCouponCode.collectAsState()
    val isProcessing by viewModel.isProcessing.collectAsState()

    // Alerts sit outside the Surface and the screen-state switch, so they show whatever state is
    // current. onHide tells the view model the dialog was dismissed.
    AlertProvider(
        component = viewModel.alertState.collectAsState(),
        onHide = { viewModel.onHideDialog() }
    )

    // The loading dialog depends only on isProcessing, so it can appear over any screen state,
    // including Idle content.
    if (isProcessing) {
        LoadingDialog()
    }

    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Binding screenState to a local lets each branch smart-cast it and read state.content. A
        // delegated property cannot be smart-cast. Any other state falls into the empty else
        // branch and renders nothing inside the Surface.
        when (val state = screenState) {
            is ScreenState.Loading -> {
                // AndroidView calls its factory only when the view is first created.
                AndroidView(
                    factory = { context -> ProgressBar(context) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Error -> {
                // The factory depends on the error state, so it is rebuilt when the state changes
                AndroidView(
                    factory = { context -> TextView(context).apply { text = state.toString() } },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Idle -> {
                val content = state.content
                KaimonoCartScreenContent(
                    cart = content.cart,
                    primaryCreditCard = content.primaryCreditCard,
                    user = content.user,
                    couponAdded = viewModel.couponAdded,
                    selectedCouponCode = selectedCouponCode,
                    coupons = content.coupons,
                    isTermsAccepted = content.isTermsAccepted,
                    onDecreaseRowItemQuantity = { productId, variantId, currentQty ->
                        viewModel.onClickDecreaseProductQuantity(productId, variantId, currentQty)
                    },
                    onIncreaseRowItemQuantity = { productId, variantId, currentQty ->
                        viewModel.onClickIncreaseProductQuantity(productId, variantId, currentQty)
                    },
                    onDeliverDateSelected = { productId, variantId, deliveryDate ->
                        viewModel.onDeliveryDateSelected(productId, variantId, deliveryDate)
                    },
                    onShowLessDeliverDatesClick = { productId, variantId ->
                        viewModel.onShowLessDeliverDatesClick(
                            productId,
                            variantId
                        )
                    },
                    onShowMoreDeliverDatesClick = { productId, variantId, itemCount ->
                        viewModel.onShowMoreDeliverDatesClick(
                            productId,
                            variantId,
                            itemCount
                        )
                    },
                    onClickRemoveRowItem = { productId, variantId ->
                        viewModel.onClickRemoveProduct(productId, variantId)
                    },
                    onAddCoupon = {
                        viewModel.onAddCoupon()
                    },
                    onRemoveCoupon = { viewModel.onClickRemoveCoupon(it) },
                    onClickCouponSelector = { viewModel.onClickCouponCodeEdit() },
                    onClickSelectCouponCode = { viewModel.onSelectCouponCode(it) },
                    onClickEditCreditCard = { viewModel.onClickEditCreditCard() },
                    onClickProceedCheckout = { viewModel.onClickProceedToCheckout() },
                    onClickEditUserAddress = { viewModel.onClickEditUserAddress() },
                    onClickToggleTermsAccepted = { viewModel.onClickToggleTermsAccepted() },
                    onClickCloseButton = onClickCloseButton
                )
            }
            else -> {}
        }
    }
}
