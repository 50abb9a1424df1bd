/*
 * Renders an available-coupon screen whose body follows the view model's screen state: a progress
 * view while loading, an error view on failure, and on idle a scrollable column with a code input,
 * the coupon rows or an empty message, and a link to unavailable coupons. The typed code is local
 * Compose state, not view model state. It is cleared, and focus dropped, each time couponAdded
 * emits. An add is logged and then passed to viewModel.onAddCoupon. The processing flag and
 * alertState overlay a loading dialog and alerts on top of whichever body is shown.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.LoadingDialog
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState
import java.text.NumberFormat

/**
 * Entry composable: it reads four view model streams (processing, couponAdded, alertState,
 * screenState), while routing supplies only the unavailable-list navigation.
 */
@Composable
fun KaimonoAvailableCouponListScreen(
    viewModel: KaimonoAvailableCouponListContract.ViewModel,
    routing: KaimonoAvailableCouponListContract.Routing,
) {
    val isProcessing by viewModel.isProcessing.collectAsState()
    val focusManager = LocalFocusManager.current
    // Held with remember, so the typed code survives recomposition of this composable but lives
    // only as long as it stays in composition.
    var couponInputText by remember { mutableStateOf("") }

    // Keyed on Unit, so the collector starts once on entering composition and is not restarted by
    // recompositions. The input is therefore cleared only when couponAdded emits, never on the tap
    // itself.
    LaunchedEffect(Unit) {
        viewModel.couponAdded.collect {
            couponInputText = ""
            focusManager.clearFocus()
        }
    }

    // Placed before the state branch so dialogs can appear whatever the screen state is.
    AlertProvider(
        state = viewModel.alertState.collectAsState(),
        onHiddenDialogRequested = viewModel::onHideDialog,
    )

    // Drawn alongside the body rather than replacing it, so the current content stays composed
    // behind the dialog.
    if (isProcessing) {
        LoadingDialog()
    }

    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background,
    ) {
        // Binding the subject to a val lets the Error and Idle branches smart-cast and read reason
        // and content.
        when (val state = screenState) {
            ScreenState.Loading -> {
                // The classic progress view is created once by the factory; there is no update
                // lambda.
                AndroidView(
                    factory = { context -> FlyingPanProgressView(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ScreenState.Error -> {
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).apply {
                            // state.reason is used as a string resource id and resolved with the
                            // view's context before binding.
                            ErrorView.bind(state, this, context.getString(state.reason))
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ScreenState.Idle -> {
                // The add handler sends the log event with the screen name and the raw code first,
                // then asks the view model to add it.
                KaimonoAvailableCouponListScreenContent(
                    couponInputText = couponInputText,
                    coupons = state.content.coupons,
                    onClickAddCouponButton = { code ->
                        KaimonoLog.tapAddCouponButton(
                            "KaimonoAvailableCouponList",
                            code,
                        ).send()
                        viewModel.onAddCoupon(code)
                    },
                    onClickUnavailableCouponsLink = routing::navigateUnavailableCouponList,
                    onChangeCouponInputText = { couponInputText = it },
                )
            }

            // Do nothing for other states
            else -> Unit
        }
    }
}

/**
 * Stateless body: all values and actions come from the caller, so it keeps no state apart from the
 * scroll position.
 */
@Composable
private fun KaimonoAvailableCouponListScreenContent(
    couponInputText: String,
    coupons: List<KaimonoAvailableCouponListContract.Coupon>,
    onClickAddCouponButton: (String) -> Unit,
    onClickUnavailableCouponsLink: () -> Unit,
    onChangeCouponInputText: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        CouponInputSection(
            couponInputText = couponInputText,
            onClickAddCouponButton = onClickAddCouponButton,
            onChangeCouponInputText = onChangeCouponInputText,
        )

        // In the empty case this function draws the dividers around the message. In the list case
        // CouponListSection draws its own dividers.
        if (coupons.isEmpty()) {
            Divider()
            EmptyCouponSection()
            Divider()
        } else {
            CouponListSection(coupons = coupons)
        }

        UnavailableCouponsLinkSection(
            onClick = onClickUnavailableCouponsLink,
        )

        // Leaves 100dp of blank space below the link at the end of the scrollable column.
        Spacer(modifier = Modifier.height(100.dp))
    }
}

@Composable
private fun CouponInputSection(
    couponInputText: String,
    onClickAddCouponButton: (String) -> Unit,
    onChangeCouponInputText: (String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the row width left over after the button, which only
        // wraps its content.
        OutlinedTextField(
            value = couponInputText,
            onValueChange = { onChangeCouponInputText(it) },
            modifier = Modifier.weight(1f),
            placeholder = {
                Text(text = stringResource(id = R.string.kaimono_available_coupon_list_coupon_input_placeholder))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Send,
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    if (couponInputText.isNotBlank()) {
                        // Keyboard Send follows the same not-blank rule as the button. The text is
                        // passed untrimmed, and Characters capitalization is only a keyboard hint,
                        // so lowercase input can still arrive.
                        onClickAddCouponButton(couponInputText)
                    }
                },
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = TorveraColor.white,
                cursorColor = TorveraColor.orange,
                focusedBorderColor = TorveraColor.orange,
                unfocusedBorderColor = TorveraColor.gray,
            ),
        )

        // Enabled only when the input has a non-whitespace character. For example, "  " keeps it
        // disabled.
        TorveraPrimaryButton(
            modifier = Modifier.wrapContentWidth(),
            enabled = couponInputText.isNotBlank(),
            onClick = { onClickAddCouponButton(couponInputText) },
            text = stringResource(id = R.string.kaimono_available_coupon_list_add_coupon_button_text),
        )
    }
}

@Composable
private fun CouponListSection(coupons: List<KaimonoAvailableCouponListContract.Coupon>) {
    // One divider above the first row and one after each row, so 3 coupons give 4 dividers.
    Divider()
    coupons.forEach {
        CouponItem(coupon = it)
        Divider()
    }
}

@Composable
private fun CouponItem(coupon: KaimonoAvailableCouponListContract.Coupon) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The name line is dropped entirely when name is null, and the 8dp spacing applies only
        // between the children that are present.
        coupon.name?.let {
            Text(
                text = it,
                style = TorveraTextStyle.default.black(),
            )
        }

        // Uses the default-locale number format, so a discount of 1500 shows as "1,500" in locales
        // that group with commas.
        Text(
            text = stringResource(
                id = R.string.kaimono_available_coupon_list_discount_text,
                NumberFormat.getNumberInstance().format(coupon.discount),
            ),
            modifier = Modifier.padding(vertical = 1.dp),
            style = TorveraTextStyle.extraLarge.bold().black(),
        )

        // A null expiredAt shows a fixed no-expiry text. Otherwise the date is formatted with the
        // slashedDate formatter.
        Text(
            text = stringResource(
                id = R.string.kaimono_available_coupon_list_expired_text,
                coupon.expiredAt?.format(KaimonoDateTimeFormatter.slashedDate) ?: "無期限",
            ),
            style = TorveraTextStyle.small.black(),
        )

        // The conditions label sits on the left, and the stacked condition lines sit to its right.
        Row {
            Text(
                text = stringResource(id = R.string.kaimono_available_coupon_list_conditions_label),
                style = TorveraTextStyle.small.black(),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The minimum usage price uses the same locale grouping as the discount and is
                // always shown, in orange.
                Text(
                    text = stringResource(
                        id = R.string.kaimono_available_coupon_list_min_usage_price,
                        NumberFormat.getNumberInstance().format(coupon.minUsagePrice),
                    ),
                    style = TorveraTextStyle.small.orange(),
                )

                // Left out when there is no per-user limit.
                coupon.maxUsageCountPerUser?.let {
                    // The count is passed as a format argument to the resource string.
                    Text(
                        text = stringResource(
                            id = R.string.kaimono_available_coupon_list_max_usage_count,
                            it,
                        ),
                        style = TorveraTextStyle.small.black(),
                    )
                }
            }
        }
    }
}

@Composable
private fun EmptyCouponSection() {
    // Centers the empty-list message, with its own padding giving the vertical room.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_available_coupon_list_title_empty),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 40.dp),
            style = TorveraTextStyle.default.black(),
        )
    }
}

@Composable
private fun UnavailableCouponsLinkSection(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The label is aligned to the end of the row, and tapping it calls the routing callback
        // passed down from the entry composable.
        LinkRow(
            label = stringResource(
                id = R.string.kaimono_available_coupon_list_unavailable_coupon_list,
            ),
            arrangement = LinkRowArrangement.End,
            onTap = onClick,
        )
    }
}
