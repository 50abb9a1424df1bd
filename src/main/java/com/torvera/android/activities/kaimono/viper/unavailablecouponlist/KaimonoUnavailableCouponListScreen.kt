/*
 * Renders a list of coupons that cannot be used, driven by the screen state exposed by the view
 * model. The top-level composable collects that state and switches between a native progress view,
 * a native error view and the Compose list. Only the Idle state reaches the list composables. The
 * list path lays out a scrolling column and shows an empty message when there are no coupons.
 * Otherwise it draws each coupon as a block of discount, expiry, usage conditions and a shaded box
 * of invalid reasons, with dividers between blocks.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.alphaBlack50
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState
import java.text.NumberFormat

/**
 * Recomposes whenever the view model's screen state changes and draws one full-size child for the
 * current state inside a Surface filled with the theme background color.
 */
@Composable
fun KaimonoUnavailableCouponListScreen(
    viewModel: KaimonoUnavailableCouponListContract.ViewModel,
    routing: KaimonoUnavailableCouponListContract.Routing
) {

    val backgroundColor = MaterialTheme.colors.background
    val screenState by viewModel.screenState.collectAsState()

    Surface(color = backgroundColor) {
        // Binding the delegated value to a local lets the Error and Idle branches smart-cast it
        // and read its reason and content; any state not matched below leaves the Surface empty.
        when (val state = screenState) {
            ScreenState.Loading -> {
                // The factory runs when the view is created; there is no update block, so later
                // recompositions that stay in Loading reuse the same view.
                AndroidView(
                    factory = { context ->
                        FlyingPanProgressView(context)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ScreenState.Error -> {
                // The error view is bound only inside the factory, with its message looked up from
                // the string resource id that the state carries.
                AndroidView(
                    factory = { context ->
                        val errorView = ErrorView(context, null)
                        ErrorView.bind(state, errorView, context.getString(state.reason))
                        errorView
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            is ScreenState.Idle -> {
                KaimonoUnavailableCouponListScreenContent(coupons = state.content.coupons)
            }

            else -> {
                // do nothing
            }
        }

    }

}

@Composable
private fun KaimonoUnavailableCouponListScreenContent(coupons: List<KaimonoUnavailableCouponListContract.Coupon>) {

    // The whole content, including the empty message, sits in one vertically scrolling column.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
    ) {

        when {
            coupons.isEmpty() -> {
                EmptyCouponSection()
            }

            else -> {
                CouponListSection(coupons)
                // Leaves 100dp of blank space after the last divider at the end of the scroll.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }

    }

}

@Composable
private fun CouponListSection(coupons: List<KaimonoUnavailableCouponListContract.Coupon>) {
    // A divider is drawn above the first coupon and below each one, so three coupons produce four
    // dividers.
    Divider()

    coupons.forEach { coupon ->
        CouponItem(coupon)
        Divider()
    }
}

@Composable
private fun CouponItem(coupon: KaimonoUnavailableCouponListContract.Coupon) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // When the name is null no text is emitted, and spacedBy only spaces the children that
        // exist, so no gap is left behind.
        coupon.name?.let {
            Text(text = it, style = TorveraTextStyle.default.alphaBlack50())
        }

        // The discount is grouped with the default-locale number format, so 1500 becomes 1,500 in
        // a comma-grouping locale, and the result is placed into the string resource.
        Text(
            text = stringResource(
                id = R.string.kaimono_unavailable_coupon_list_discount_text,
                NumberFormat.getNumberInstance().format(coupon.discount)
            ),
            modifier = Modifier.padding(vertical = 1.dp),
            style = TorveraTextStyle.extraLarge.bold().black()
        )

        // A null expiry falls back to the fixed literal instead of a formatted date.
        val expiredText = coupon.expiredAt?.format(KaimonoDateTimeFormatter.slashedDate)
            ?: "無期限"
        Text(
            text = stringResource(
                id = R.string.kaimono_unavailable_coupon_list_expired_text,
                expiredText
            ),
            style = TorveraTextStyle.small.alphaBlack50()
        )

        // The conditions label sits on the left, and the individual conditions stack in a column
        // beside it.
        Row {
            Text(
                text = stringResource(id = R.string.kaimono_unavailable_coupon_list_conditions_label),
                style = TorveraTextStyle.small.alphaBlack50()
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(
                        id = R.string.kaimono_unavailable_coupon_list_min_usage_price,
                        NumberFormat.getNumberInstance().format(coupon.minUsagePrice)
                    ),
                    style = TorveraTextStyle.small.alphaBlack50()
                )

                // The per-user count line appears only when the limit is set, and the value is
                // passed to the resource unformatted.
                coupon.maxUsageCountPerUser?.let {
                    Text(
                        text = stringResource(
                            id = R.string.kaimono_unavailable_coupon_list_max_usage_count,
                            it
                        ),
                        style = TorveraTextStyle.small.alphaBlack50()
                    )
                }
            }
        }

        // The box is drawn even when the list is empty, leaving a padded shaded area with no text.
        InvalidReasonsBox(invalidReasons = coupon.invalidReasons)

    }
}

@Composable
private fun EmptyCouponSection() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_unavailable_coupon_list_empty),
            style = TorveraTextStyle.default.black().center()
        )
    }
}

@Composable
private fun InvalidReasonsBox(invalidReasons: List<String>) {
    // Clip comes before background so the fill has rounded corners, and padding comes after it so
    // the 16dp inset lies inside the shaded area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(TorveraColor.smoke)
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            invalidReasons.forEach {
                Text(
                    text = it,
                    style = TorveraTextStyle.extraSmall.black().bold()
                )
            }
        }
    }
}
