package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraLightGray
import com.torvera.android.activities.ui.compose.lineSpacing2
import com.torvera.android.activities.ui.components.compose.orange

@Composable
private fun PlasticBagSelectionComponent(
    cart: KaimonoCartContract.Cart,
    onChangePlasticBagCount: (String, Int) -> Unit
) {
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(id = R.string.kaimono_cart_plastic_bag),
                style = TorveraTextStyle.default.black()
            )
            val actionText = if (cart.hasPlasticBag) stringResource(id = R.string.kaimono_cart_plastic_bag_remove)
            else stringResource(id = R.string.kaimono_cart_plastic_bag_add)
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping toggles the bag state. Removing sends a count of 0, and adding sends
                // plasticBagMaxAvailableCount rather than 1, so a cart either has no bags or the
                // full allowed number. Both calls pass cart.code to identify the cart.
                Text(
                    actionText,
                    style = TorveraTextStyle.small.bold().orange(),
                    modifier = Modifier.clickable(onClick = {
                        if (cart.hasPlasticBag) onChangePlasticBagCount(cart.code, 0) else onChangePlasticBagCount(
                            cart.code,
                            cart.plasticBagMaxAvailableCount
                        )
                    })
                )
                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The price is always shown, greyed out while no bag is selected, so the cost
                    // is visible before adding.
                    Text(
                        "${cart.plasticBagPrice}",
                        style = if (cart.hasPlasticBag) TorveraTextStyle.large.black() else TorveraTextStyle.large.extraLightGray()
                    )
                    Text(
                        stringResource(id = R.string.kaimono_cart_yen),
                        style = if (cart.hasPlasticBag) TorveraTextStyle.extraSmall.black() else TorveraTextStyle.extraSmall.extraLightGray()
                    )
                }
            }
        }
        // The description uses the same max count that the add action sends.
        Text(
            stringResource(
                id = R.string.kaimono_cart_plastic_bag_description,
                cart.plasticBagMaxAvailableCount
            ),
            style = TorveraTextStyle.extraSmall.darkGray().lineSpacing2()
        )
    }
}

@Composable
private fun SelectedCouponComponent(
    coupon: KaimonoCartContract.Coupon?,
    onClickAddCouponText: () -> Unit
) {
    // With a coupon, it is shown enabled and this component adds no click handler. Without one, a
    // prompt row opens coupon selection.
    if (coupon != null) {
        CouponItem(coupon = coupon, enabled = true)
    } else {
        // clickable is applied before padding, so the whole padded row responds to taps, not just
        // the text.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { onClickAddCouponText() })
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                stringResource(id = R.string.kaimono_cart_coupon_section_selected_coupon_is_not_found),
                style = TorveraTextStyle.default.black()
            )
            Text(
                stringResource(R.string.kaimono_cart_coupon_section_coupon_select),
                style = TorveraTextStyle.small.bold().orange()
            )
        }
    }
}

@Composable
private fun ServiceTermsComponent(onClick: () -> Unit) {
    // Modifier order matters here. clip comes before clickable so the ripple stays inside the
    // rounded corners, and padding comes after clickable so the 4dp margin is part of the tap
    // area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = { onClick() })
            .padding(4.dp)
    ) {
        Text(
            stringResource(id = R.string.kaimono_cart_service_terms),
            style = TorveraTextStyle.small.black()
        )
        // The icon is decorative because the text beside it carries the meaning, so it has no
        // content description.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            tint = TorveraColor.darkGray,
            modifier = Modifier.size(18.dp, 18.dp)
        )
    }
}
