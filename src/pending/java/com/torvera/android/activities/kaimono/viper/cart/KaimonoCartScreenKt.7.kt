package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.NotesRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
private fun NotUseCouponItem(selected: Boolean, onClickNotUseCoupon: () -> Unit) {
    // clickable comes before padding, so the whole 20dp padded area is part of the tap target, not
    // just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickNotUseCoupon() }
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            text = stringResource(R.string.kaimono_cart_coupon_section_not_use_text),
            modifier = Modifier.weight(1f),
            style = TorveraTextStyle.default.black()
        )
        // The icon is always drawn and only its tint changes, so the row keeps the same layout
        // whether selected or not.
        val tint = if (selected) TorveraColor.orange else TorveraColor.extraLightGray
        // Check mark tinted orange when this option is selected
        Image(
            painter = painterResource(R.drawable.torvera_symbols_24dp_check_circle_filled),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
                .padding(start = 4.dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

@Composable
internal fun NotesSection(
    cart: KaimonoCartContract.Cart,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()

        SectionHeader(
            title = stringResource(R.string.kaimono_cart_notes_section_title)
        )

        Divider()

        // The alcohol notice appears only for carts that contain alcohol. It sits above the
        // general notes.
        if (cart.includeAlcohols) {
            AlcoholicItemsNoticeRow()
        }

        NotesRow(texts = cart.notes)

        LinkRow(
            text = stringResource(R.string.kaimono_cart_service_terms),
            arrangement = LinkRowArrangement.Start,
            onClick = { onClickServiceTerms() }
        )

        Divider()

        LinkRow(
            text = stringResource(R.string.kaimono_cart_commercial_transactions_terms),
            arrangement = LinkRowArrangement.Start,
            onClick = { onClickCommercialTransactionsTerms() }
        )

        Divider()
    }
}

/**
 * The order callback gets plain values, not the cart, user and card objects. When no card is
 * given, creditCardId is null.
 */
@Composable
internal fun OrderButtonSection(
    cart: KaimonoCartContract.Cart,
    user: KaimonoCartContract.User,
    card: KaimonoCartContract.CreditCard?,
    shouldAcceptTerms: Boolean,
    onClickOrderButton: (
        cartCode: String,
        userTorveraUserId: Long?,
        creditCardId: String?,
        userPickupName: String?,
        userStripeCustomerId: String?,
        cartIncludeAlcoholics: Boolean,
        cartShouldAcceptTerms: Boolean
    ) -> Unit,
    onClickServiceTerms: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The same shouldAcceptTerms flag shows the terms component, picks the button label
            // and is sent with the order. The handler therefore knows whether the user saw the
            // terms next to the button they tapped.
            if (shouldAcceptTerms) {
                ServiceTermsComponent(onClickServiceTerms)
            }

            TorveraPrimaryButton(
                text = if (shouldAcceptTerms) {
                    stringResource(R.string.kaimono_cart_order_confirmation_with_accepted_terms_button)
                } else {
                    stringResource(R.string.kaimono_cart_order_confirmation_button)
                },
                onClick = {
                    onClickOrderButton(
                        cart.code,
                        user.torveraUserId,
                        card?.id,
                        user.pickupName,
                        user.stripeCustomerId,
                        cart.includeAlcohols,
                        shouldAcceptTerms
                    )
                }
            )
        }

        Divider()
    }
}
