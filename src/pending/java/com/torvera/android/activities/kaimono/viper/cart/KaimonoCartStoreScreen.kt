/*
 * Builds the cart screen around a Store driven by KaimonoCartReducer and a view model that reaches
 * the app through dependency. A launched effect collects two flows: view-model events become
 * navigation, and UI interactions are either handed back to the view model or passed to the caller
 * through onUpdate. The current state drives a snackbar, two one-shot side effects and the
 * stateless KaimonoCartScreen overload that draws the content. The file also holds a styled
 * checkout button and design-time previews of cart sections.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.orange
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun KaimonoCartScreen(
    dependency: KaimonoModuleRoot,
    popBackTop: () -> Unit,
    resetMainTabBadges: () -> Unit,
    onFinishedCheckout: (KaimonoCompletedCart) -> Unit,
    onUpdate: (KaimonoCartUIEvent) -> Unit,
) {
    // remember keeps one Store for as long as this composable stays in composition. Without it,
    // each recomposition would build a fresh Store at KaimonoCartState.Initial and lose the cart
    // state.
    val store: Store<KaimonoCartState, KaimonoCartAction> = remember {
        Store(
            initialState = KaimonoCartState.Initial,
            reducer = KaimonoCartReducer()
        )
    }
    // viewModel returns the instance held by the current ViewModelStoreOwner, and the factory is
    // used only when none exists yet. The factory comes from the store's provideFactory, given an
    // extra store that bundles the router, payment gateway, repositories, analytics and logging
    // services from dependency.
    val viewModel: KaimonoCartViewModel = viewModel(
        factory = store.provideFactory(
            KaimonoCartExtraStore(
                router = KaimonoCartRouterImpl(dependency),
                paymentGateway = dependency.paymentGateway,
                cartRepository = dependency.cartRepository,
                billingRepository = dependency.billingRepository,
                kaimonoAnalytics = dependency.kaimonoAnalytics,
                cookingLoggerService = dependency.cookingLoggerService,
                accessLogTagger = dependency.accessLogTagger,
            )
        )
    )
    // Reading viewState.value below ties recomposition of this function to state changes.
    val viewState = store.observeAsState()
    // Each router push below is given this fragment manager as its context.
    val fragmentManager = LocalContext.current.findFragmentManager()

    // The Unit key makes this effect start once per entry into composition. Both collectors run in
    // its scope, so they are cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // PopBackTop is handed to the caller's callback. Every other event pushes a destination
        // through viperRouter with its matching result strategy; for example, PushProductDetail
        // opens the product detail screen with the cart item's productId and variation id.
        viewModel.event.onEach {
            when (it) {
                is KaimonoCartEvent.PopBackTop -> popBackTop()
                is KaimonoCartEvent.PushUserHelp -> dependency.viperRouter.push(
                    context = fragmentManager activityOf ScreenDestination.UserHelp(),
                    screenResultStrategy = ScreenResultStrategy.NoResultRequired.INSTANCE,
                )

                is KaimonoCartEvent.PushProductDetail -> dependency.viperRouter.push(
                    context = fragmentManager activityOf ScreenDestination.KaimonoProductDetail(
                        productId = it.cartItem.productId,
                        variantId = it.cartItem.variation.id,
                    ),
                    screenResultStrategy = KaimonoProductDetailScreenResultStrategy,
                )

                is KaimonoCartEvent.PushOrderCompleted -> dependency.viperRouter.push(
                    context = fragmentManager activityOf ScreenDestination.KaimonoCompletedCart(
                        completedCart = it.completedCart,
                        processCompletedAt = it.processCompletedAt
                    ),
                    screenResultStrategy = KaimonoCompletedCartScreenResultStrategy,
                )

                is KaimonoCartEvent.PushAddCreditCardFromCart -> dependency.viperRouter.push(
                    context = fragmentManager activityOf ScreenDestination.KaimonoAddCreditCard.FromCart(
                        stripeCustomerId = it.stripeCustomerId
                    ),
                    screenResultStrategy = KaimonoAddCreditCardScreenResultStrategy,
                )

                is KaimonoCartEvent.PushKaimonoProductsAndOrdersList -> dependency.viperRouter.push(
                    context = fragmentManager activityOf ScreenDestination.KaimonoProductsAndOrdersList.FromCart,
                    screenResultStrategy = ScreenResultStrategy.NoResultRequired.INSTANCE,
                )
            }
        }.launchIn(this)
        // The listed interactions are routed back into viewModel.consumeUIInteraction. Any
        // interaction not listed goes to onUpdate instead, so adding a new KaimonoCartUIEvent
        // subtype sends it to the caller unless it is added here.
        viewModel.viewInteractions.onEach {
            when (it) {
                is KaimonoCartUIEvent.RestoreBackTop,
                is KaimonoCartUIEvent.ClickAdditionalProducts,
                is KaimonoCartUIEvent.ClickAgreeUseTorveraMart,
                is KaimonoCartUIEvent.ClickCartItem,
                is KaimonoCartUIEvent.ClickCheckout,
                is KaimonoCartUIEvent.ClickFaqItem,
                is KaimonoCartUIEvent.ClickFaq,
                is KaimonoCartUIEvent.OnResume,
                is KaimonoCartUIEvent.ViewCategory,
                is KaimonoCartUIEvent.ViewLegacyOrderList,
                is KaimonoCartUIEvent.ViewOrderList,
                is KaimonoCartUIEvent.AddCreditCard -> viewModel.consumeUIInteraction(it)

                else -> onUpdate(it)
            }
        }.launchIn(this)
    }

    // A snackbar is shown only while the state holds a non-null message, using that message's text
    // and type.
    viewState.value.viewSnackBarMessage?.let { snackbarMessage ->
        KaimonoSnackbar(snackbarMessage.text, snackbarMessage.type, AppTheme.colors.foregroundOnBackgroundMid)
    }

    // The block tied to the dismissKeyboard state event hides the keyboard through the host
    // activity.
    SingleStateEvent(singleStateEvent = viewState.value.dismissKeyboard) {
        dependency.activity.dismissKeyboard()
    }

    // The block tied to messageUpdateUseTorveraMart calls the caller's resetMainTabBadges.
    SingleStateEvent(viewState.value.messageUpdateUseTorveraMart) {
        resetMainTabBadges()
    }

    // The overload draws the screen from the current state snapshot. Its UI events go straight to
    // consumeUIInteraction, and onFinishedCheckout is passed through unchanged.
    KaimonoCartScreen(
        viewState = viewState.value,
        sendUiEvent = viewModel::consumeUIInteraction,
        onFinishedCheckout = onFinishedCheckout,
    )
}

/**
 * Preview of the FAQ section with a no-op click handler, so it can be rendered without a view
 * model.
 */
@Composable
@Preview
fun PreviewFaqSection() {
    PreviewKaimonoApp {
        FaqSection(
            onClickFaq = {}
        )
    }
}

/**
 * Full-width button with 16dp of horizontal padding in the theme's primary colours. The caller's
 * enabled flag decides whether onClick can fire.
 */
@Composable
fun CheckoutButton(enabled: Boolean, onClick: () -> Unit) {
    Button(
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.backgroundPrimary,
            contentColor = AppTheme.colors.foregroundOnPrimary,
        )
    ) {
        Text(text = stringResource(R.string.kaimono_cart_checkout_button))
    }
}

/**
 * Preview that feeds two sample reason strings to show how the box lays out more than one reason.
 */
@Preview
@Composable
private fun PreviewInvalidReasonsBox() {
    PreviewKaimonoApp {
        InvalidReasonsBox(
            invalidReasons = listOf("the min order amount is subceed", "リードタイムエラー")
        )
    }
}

/**
 * Preview of the upsell banner with a no-op callback for adding products.
 */
@Preview
@Composable
private fun PreviewUpsellBanner() {
    PreviewKaimonoApp {
        UpsellBanner(
            onClickAdditionalProducts = {},
        )
    }
}

/**
 * Preview of the billing error warning with a no-op call-to-action.
 */
@Preview
@Composable
private fun PreviewCartBillingErrorWarning() {
    PreviewKaimonoApp {
        CartBillingErrorWarning(onCtaClick = {})
    }
}
