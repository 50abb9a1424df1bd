package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.CartProductList
import com.torvera.android.activities.kaimono.ui.ProductVolumeRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.ui.SubtotalList
import com.torvera.android.activities.kaimono.ui.TotalPriceRow
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Rows appear in a fixed order: header, volume guide, products, bags, then prices. Each row is
 * separated by a Divider.
 */
@Composable
internal fun OrderDetailSection(
    cart: KaimonoCartContract.Cart,
    onChangeProductCount: (product: KaimonoContract.OrderProductList.Product, count: Int) -> Unit,
    onChangePlasticBagCount: (cartProductId: String, count: Int) -> Unit,
    onClickProduct: (productId: Long) -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.White)
    ) {
        Divider()
        SectionHeader(title = stringResource(R.string.kaimono_cart_order_detail_section_title))
        Divider()
        ProductVolumeRow(
            text = cart.quantityGuide
        )
        Divider()
        CartProductList(
            cartProducts = cart.cartProducts,
            onClickProduct = onClickProduct,
            onChangeProductCount = onChangeProductCount
        )
        // This gets the whole cart rather than one field, unlike the rows around it.
        PlasticBagSelectionComponent(
            cart = cart,
            onChangePlasticBagCount = onChangePlasticBagCount
        )
        Divider()
        // Subtotals and the total share one divider pair, so they read as a single price block.
        SubtotalList(subtotals = cart.subtotals)
        TotalPriceRow(totalPrice = cart.totalPrice)
        Divider()
    }
}

@Composable
internal fun PaymentMethodSettingSection(
    primaryCreditCard: KaimonoCartContract.CreditCard?,
    onClickCreditCardSetting: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.White)
    ) {
        Divider()
        SectionHeader(title = stringResource(R.string.kaimono_cart_payment_method_setting_section_title))
        Divider()
        // A null primaryCreditCard is passed straight through, so the component must draw the
        // no-card state itself.
        CreditCardSettingComponent(card = primaryCreditCard, onClick = onClickCreditCardSetting)
        Divider()
    }
}

@Composable
private fun PickupAvailableTimeList(
    availablePickupSchedules: List<KaimonoCartContract.Cart.Delivery.AvailablePickupSchedule>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Only the schedule at index 0 is flagged as first. An empty list draws nothing, but the
        // 16dp padding still leaves a blank strip between the dividers.
        availablePickupSchedules.forEachIndexed { index, schedule ->
            AvailablePickupScheduleText(
                beginDateTime = schedule.begin,
                endDateTime = schedule.end,
                isFirst = index == 0
            )
        }
    }
}

@Composable
internal fun PickupAvailableTimeSection(
    delivery: KaimonoCartContract.Cart.Delivery
) {
    // Same white, divider-framed layout as the other sections.
    Column(
        modifier = Modifier
            .background(TorveraColor.White)
    ) {
        Divider()
        SectionHeader(title = stringResource(R.string.kaimono_cart_pickup_available_time_section_title))
        Divider()
        PickupAvailableTimeList(
            availablePickupSchedules = delivery.availablePickupSchedules
        )
        Divider()
    }
}
