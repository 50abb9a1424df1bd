/*
 * Builds the Jetpack Compose cart screen from a view model's state flows. KaimonoCartScreen
 * collects the screen state, the selected coupon code, the processing flag and the alert state.
 * When the state is Idle, it passes the cart content and view-model method references down to
 * KaimonoCartScreenContent. That function stacks the sections in a LazyColumn and holds the coupon
 * input text, which it clears each time the couponAdded flow emits. The sections keep little local
 * state, such as the coupon selector's expanded flag. User actions travel up through callbacks,
 * mostly tagged with the cart code, and the new state flows back down to recompose.
 */
package com.torvera.android.activities.kaimono.viper.cart

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.AvailablePickupScheduleText
import com.torvera.android.activities.kaimono.ui.CartProductList
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.ModalNavigationHeader
import com.torvera.android.activities.kaimono.ui.NotesRow
import com.torvera.android.activities.kaimono.ui.ProductVolumeRow
import com.torvera.android.activities.kaimono.ui.SectionHeader
import com.torvera.android.activities.kaimono.ui.SubtotalList
import com.torvera.android.activities.kaimono.ui.TotalPriceRow
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraLightGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.LoadingDialog
import com.torvera.android.activities.ui.components.compose.lineSpacing2
import com.torvera.android.activities.ui.widget.ScreenState
import java.text.NumberFormat
import kotlinx.coroutines.flow.SharedFlow

/**
 * Warning row that NotesSection shows only when the cart includes alcohols: a caution icon beside
 * a bold title and a smaller description.
 */
@Composable
private fun AlcoholicItemsNoticeRow() {
    // Top alignment keeps the icon level with the title line even when the description wraps onto
    // several lines.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the two texts.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_caution),
            tint = TorveraColor.NoticeRed,
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.kaimono_cart_alcoholic_items_notice_row_title),
                style = TorveraTextStyle.default.bold().black()
            )
            Text(
                text = stringResource(id = R.string.kaimono_cart_alcoholic_items_notice_row_description),
                style = TorveraTextStyle.extraSmall.black()
            )
        }
    }
}

/**
 * Shown by CouponSelector in place of the list when there are no coupons; fillMaxSize with center
 * alignment centres the padded message in the space it gets.
 */
@Composable
private fun AvailableCouponEmptyViewItem() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_cart_coupon_section_empty),
            style = TorveraTextStyle.default.black(),
            modifier = Modifier.padding(20.dp)
        )
    }
}

/**
 * The whole padded row is the tap target. The arrow points down while expanded and right while
 * collapsed. CouponSection passes a lambda that logs the tap and flips its own flag, so this
 * header keeps no state.
 */
@Composable
private fun CouponHeader(expanded: Boolean, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(horizontal = 14.dp, vertical = 16.dp)
    ) {
        // Weight 1f gives the title all remaining width, so the 40dp arrow image always sits at
        // the end of the row.
        Text(
            text = stringResource(id = R.string.kaimono_cart_coupon_section_title),
            style = TorveraTextStyle.default.bold().black(),
            modifier = Modifier.weight(weight = 1f)
        )
        Image(
            painter = painterResource(
                id = if (expanded) {
                    R.drawable.torvera_symbols_24dp_arrow_down_filled
                } else {
                    R.drawable.torvera_symbols_24dp_arrow_right_filled
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .width(width = 40.dp)
                .padding(start = 4.dp)
        )
    }
}

/**
 * Stateless input: the text is owned by KaimonoCartScreenContent and each edit goes back through
 * onChangeCouponInputText. Both the keyboard's Send action and the add button hand the current
 * text to onClickAddCouponButton. The field is emptied only when the view model emits on
 * couponAdded, so the typed code stays if adding fails.
 */
@Composable
private fun CouponInputComponent(
    couponInputText: String,
    onClickAddCouponButton: (String) -> Unit,
    onChangeCouponInputText: (String) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Characters capitalization is only a keyboard hint; the value passed on is exactly what
        // was typed. ImeAction.Send is what makes the keyboard show a send key that triggers
        // onSend.
        OutlinedTextField(
            value = couponInputText,
            onValueChange = { onChangeCouponInputText(it) },
            modifier = Modifier.weight(1f),
            placeholder = {
                Text(text = stringResource(id = R.string.kaimono_cart_coupon_section_coupon_input_placeholder))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Send
            ),
            // Sending from the keyboard adds the coupon only when some code was typed
            keyboardActions = KeyboardActions(
                onSend = {
                    if (couponInputText.isNotBlank()) {
                        onClickAddCouponButton(couponInputText)
                    }
                }
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = TorveraColor.white,
                cursorColor = TorveraColor.orange,
                focusedBorderColor = TorveraColor.orange,
                unfocusedBorderColor = TorveraColor.gray
            )
        )
        // Disabled for empty or whitespace-only text, the same isNotBlank test the Send action
        // uses, so neither path passes a blank code up. The text is sent untrimmed, so leading or
        // trailing spaces reach the callback.
        TorveraPrimaryButton(
            modifier = Modifier.wrapContentWidth(),
            enabled = couponInputText.isNotBlank(),
            onClick = { onClickAddCouponButton(couponInputText) },
            text = stringResource(id = R.string.kaimono_cart_coupon_section_coupon_add_button)
        )
    }
}

/**
 * Card for one coupon: name and check mark, discount, expiry, usage conditions and any invalid
 * reasons. CouponSelector passes a clickable modifier; SelectedCouponComponent passes none and
 * selected true. The caller's modifier comes before fillMaxWidth and padding, so a clickable
 * covers the whole padded card.
 */
@Composable
private fun CouponItem(
    modifier: Modifier = Modifier,
    coupon: KaimonoCartContract.Coupon,
    selected: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null name shows as empty text instead of dropping the row, so the check mark keeps
            // its place at the end.
            Text(
                text = coupon.name ?: "",
                modifier = Modifier.weight(1f),
                style = TorveraTextStyle.default.black()
            )
            // One icon serves both states; only the tint differs, orange when selected and extra
            // light gray otherwise, matching NotUseCouponItem.
            Image(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_check_circle_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(start = 4.dp),
                colorFilter = ColorFilter.tint(
                    if (selected) TorveraColor.orange else TorveraColor.extraLightGray
                )
            )
        }
        // NumberFormat.getNumberInstance() groups digits by the device's default locale before the
        // number goes into the string resource; for example, a discount of 1500 becomes "1,500" in
        // a locale that groups with commas.
        Text(
            text = stringResource(
                R.string.kaimono_cart_coupon_section_discount_text,
                NumberFormat.getNumberInstance().format(coupon.discount)
            ),
            modifier = Modifier.padding(vertical = 1.dp),
            style = TorveraTextStyle.extraLarge.bold().black()
        )
        // expiredAt is formatted with slashedDate. When it is null, the fixed escaped literal
        // written here is passed instead of a date; it is not a string resource, so it is not
        // localized.
        Text(
            text = stringResource(
                R.string.kaimono_cart_coupon_section_expired_text,
                coupon.expiredAt?.format(KaimonoDateTimeFormatter.slashedDate) ?: "\u7121\u671f\u9650"
            ),
            style = TorveraTextStyle.small.black()
        )
        // The conditions label sits to the left, with the list of conditions stacked in a column
        // to its right.
        Row {
            Text(
                text = stringResource(id = R.string.kaimono_cart_coupon_section_conditions_label),
                style = TorveraTextStyle.small.black()
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The minimum usage price is always shown, in orange, and is formatted with the
                // same locale grouping as the discount.
                Text(
                    text = stringResource(
                        R.string.kaimono_cart_coupon_section_min_usage_price,
                        NumberFormat.getNumberInstance().format(coupon.minUsagePrice)
                    ),
                    style = TorveraTextStyle.small.orange()
                )
                // Copying to a local val lets the null check smart-cast it to a non-null value.
                // The line is left out entirely when the coupon has no per-user limit.
                val maxUsageCountPerUser = coupon.maxUsageCountPerUser
                if (maxUsageCountPerUser != null) {
                    Text(
                        text = stringResource(
                            R.string.kaimono_cart_coupon_section_max_usage_count,
                            maxUsageCountPerUser
                        ),
                        style = TorveraTextStyle.small.black()
                    )
                }
            }
        }
        // The reasons box appears under the conditions only when there is at least one reason; an
        // empty list adds nothing.
        if (coupon.invalidReasons.isNotEmpty()) {
            InvalidReasonsBox(coupon.invalidReasons)
        }
    }
}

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
    // remember keeps the flag across recompositions, but only while this LazyColumn item stays
    // composed. Scrolling the item off screen or leaving the Idle state disposes it, and it comes
    // back collapsed.
    var selectorExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(
                color = TorveraColor.white,
                shape = RectangleShape,
            ),
    ) {
        Divider()

        // Every tap logs with the cart code before flipping the flag, so the log is sent on both
        // expanding and collapsing.
        CouponHeader(
            expanded = selectorExpanded,
        ) {
            KaimonoLog.tapCouponSection(cartCode).send()
            selectorExpanded = !selectorExpanded
        }

        Divider()

        // Collapsed view: the selected coupon's card, or a prompt row that expands the selector.
        // selectedCoupon returns null both when no code is selected and when the code matches no
        // listed coupon, so both cases show the prompt.
        if (!selectorExpanded) {
            val coupon = coupons.selectedCoupon(selectedCouponCode)

            SelectedCouponComponent(
                coupon = coupon,
                onClickAddCouponText = {
                    selectorExpanded = true
                },
            )
            // The divider belongs to the collapsed summary and disappears with it when the
            // selector opens.
            Divider()
        }

        // The input and list exist only while expanded. On a header tap, the summary is removed at
        // once by the if above, while this block animates in; collapsing animates it out and the
        // summary returns immediately.
        AnimatedVisibility(
            visible = selectorExpanded,
        ) {
            Column {
                // The input text comes from KaimonoCartScreenContent, so the typed code survives
                // collapsing and reopening, as long as that content stays composed.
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

/**
 * Shows a "not use" option, then every coupon, each with a divider below. The check marks come
 * from comparing codes. For example, with coupons A and B and selected code "A", only A is
 * checked. With selected code "C", which is not listed, nothing is checked. Taps report only the
 * coupon's code.
 */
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
        // With no coupons, the "not use" option is hidden too and only the empty message shows.
        if (coupons.isNotEmpty()) {
            // Checked exactly when no code is selected, so it and a coupon row are never checked
            // together.
            NotUseCouponItem(
                selected = selectedCouponCode == null,
                onClickNotUseCoupon = onClickNotUseCoupon,
            )
            Divider()

            // forEach inside a Column composes every coupon at once, not lazily, because the whole
            // selector lives inside a single LazyColumn item.
            coupons.forEach { coupon ->
                CouponItem(
                    modifier = Modifier
                        .clickable {
                            // Only the code goes up; KaimonoCartScreenContent compares it with the
                            // current selection to decide between setting and unsetting.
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

/**
 * The whole row opens card settings. With a primary card, it shows the brand and last four digits
 * and an edit label; with none, it shows a not-added message and an add label.
 */
@Composable
private fun CreditCardSettingComponent(
    primaryCreditCard: KaimonoCartContract.CreditCard?,
    onClickCreditCardSetting: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickCreditCardSetting() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            text = if (primaryCreditCard != null) {
                stringResource(id = R.string.kaimono_cart_credit_card, primaryCreditCard.brand, primaryCreditCard.last4Digits)
            } else {
                stringResource(id = R.string.kaimono_cart_payment_not_added)
            },
            style = TorveraTextStyle.default.black(),
        )
        Text(
            text = stringResource(id = if (primaryCreditCard != null) R.string.kaimono_cart_card_edit else R.string.kaimono_cart_card_add),
            style = TorveraTextStyle.small.bold().orange(),
        )
    }
}

/**
 * Top section of the cart list: delivery.startedAt is formatted with dateTimeAndDayOfWeek and
 * inserted into the order-deadline string resource, shown bold and centred.
 */
@Composable
fun DeliveryDateSection(
    delivery: KaimonoCartContract.Cart.Delivery,
) {
    Text(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        text = stringResource(
            id = R.string.kaimono_cart_order_deadline,
            delivery.startedAt.format(KaimonoDateTimeFormatter.dateTimeAndDayOfWeek),
        ),
        style = TorveraTextStyle.default.bold().black().center(),
    )
}

/**
 * Four fixed entries, each calling onClickFaq with its own help group key, followed by a final
 * general FAQ row that passes null. KaimonoCartScreen wires both cases to the view model's
 * onFaqPageRequested.
 */
@Composable
fun FaqSection(
    onClickFaq: (String?) -> Unit
) {
    // Pairs of the displayed title and the help group key passed to onClickFaq
    val faqItems = listOf(
        Pair(
            stringResource(id = R.string.kaimono_cart_faq_payment_methods),
            "help_group_520",
        ),
        Pair(
            stringResource(id = R.string.kaimono_cart_faq_order_closed_at),
            "help_group_516",
        ),
        Pair(
            stringResource(id = R.string.kaimono_cart_faq_cancel_after_ordered),
            "help_group_519"
        ),
        Pair(
            stringResource(id = R.string.kaimono_cart_faq_products_shortage),
            "help_group_523"
        )
    )

    // White background with dividers around the header and under every row, matching the other
    // sections on the ivory list.
    Column(
        modifier = Modifier
            .background(TorveraColor.white)
    ) {
        Divider()
        SectionHeader(stringResource(id = R.string.kaimono_cart_faq_section_title))
        Divider()
        // The list order is the display order; each row's tap sends the second value of its pair.
        faqItems.forEach {
            LinkRow(
                label = it.first,
                arrangement = LinkRowArrangement.Start,
                onTap = { onClickFaq(it.second) }
            )
            Divider()
        }

        // This row is aligned to the end, unlike the entries above, and sends null instead of a
        // key.
        LinkRow(
            label = stringResource(id = R.string.kaimono_cart_faq),
            arrangement = LinkRowArrangement.End,
            onTap = { onClickFaq(null) }
        )
        Divider()
    }
}

/**
 * One row per reason string, each a caution icon and bold text stacked 4dp apart. clip comes
 * before background so the smoke fill gets rounded corners, and padding comes after so the text is
 * inset inside the fill.
 */
@Composable
private fun InvalidReasonsBox(invalidReasons: List<String>) {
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
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(id = R.drawable.torvera_symbols_caution_outlined),
                        contentDescription = null
                    )
                    Text(text = it, style = TorveraTextStyle.extraSmall.black().bold())
                }
            }
        }
    }
}

/**
 * Entry composable for the cart. It turns the view model's flows into Compose state and picks a
 * view for each ScreenState: a spinner while loading, the error's text on error, and the full
 * content when idle. The close action comes from the caller, not the view model.
 */
@Composable
fun KaimonoCartScreen(
    viewModel: KaimonoCartContract.ViewModel,
    onClickCloseButton: () -> Unit) {
    // collectAsState recomposes on each new value. The selected code is its own flow, apart from
    // screenState, so the selection can change without new Idle content.
    val selectedCouponCode by viewModel.selectedCouponCode.collectAsState()
    val isProcessing by viewModel.isProcessing.collectAsState()

    // Composed before the state branch, so alerts can show whatever the screen state is; dismissal
    // is reported through viewModel.onHideDialog.
    AlertProvider(
        state = viewModel.alertState.collectAsState(),
        onHiddenDialogRequested = { viewModel.onHideDialog() }
    )

    // The loading dialog depends only on isProcessing, so it can appear over the Idle content, for
    // example while an action the view model runs is in progress.
    if (isProcessing) {
        LoadingDialog()
    }

    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Binding the value to a local val lets the is-checks smart-cast it; a by-delegated
        // property cannot be smart-cast.
        when (val state = screenState) {
            is ScreenState.Loading -> {
                // A platform ProgressBar hosted through AndroidView fills the screen while
                // loading.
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
                // Idle content carries the cart, primary card, user, coupons and terms flag;
                // everything else passed down is a view-model method reference.
                val content = state.content
                // onUnsetCoupon and onClickNotUseCoupon are both wired to
                // viewModel::onUnsetCoupon, so unsetting by tapping the selected coupon and
                // choosing "not use" end in the same call with the cart code.
                KaimonoCartScreenContent(
                    cart = content.cart,
                    primaryCreditCard = content.primaryCreditCard,
                    user = content.user,
                    couponAdded = viewModel.couponAdded,
                    selectedCouponCode = selectedCouponCode,
                    coupons = content.coupons,
                    isTermsAccepted = content.isTermsAccepted,
                    onClickMartStation = viewModel::onMartStationDetailPageRequested,
                    onChangeProductCount = viewModel::onChangeProductCount,
                    onChangePlasticBagCount = viewModel::onChangePlasticBagCount,
                    onClickProduct = viewModel::onProductDetailPageRequested,
                    onClickAddCouponButton = viewModel::onAddCoupon,
                    onSetCoupon = viewModel::onSetCoupon,
                    onUnsetCoupon = viewModel::onUnsetCoupon,
                    onClickNotUseCoupon = viewModel::onUnsetCoupon,
                    onClickCreditCardSetting = viewModel::onCreditCardSettingPageRequested,
                    onClickPickupNameSetting = viewModel::onPickupNameSettingPageRequested,
                    onClickServiceTerms = viewModel::onServiceTermsPageRequested,
                    onClickCommercialTransactionsTerms = viewModel::onCommercialTransactionsTermsRequested,
                    onClickFaq = viewModel::onFaqPageRequested,
                    onClickFinalizeOrder = viewModel::onFinalizeOrder,
                    onClickCloseButton = onClickCloseButton
                )
            }
            else -> {}
        }
    }
}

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
    coupons: List<KaimonoCartContract.Coupon>,
    isTermsAccepted: Boolean,
    onClickMartStation: (Long) -> Unit,
    onChangeProductCount: (Product, Int) -> Unit,
    onChangePlasticBagCount: (String, Int) -> Unit,
    onClickProduct: (Long) -> Unit,
    onClickAddCouponButton: (String) -> Unit,
    onSetCoupon: (String, String) -> Unit,
    onUnsetCoupon: (String) -> Unit,
    onClickNotUseCoupon: (String) -> Unit,
    onClickCreditCardSetting: () -> Unit,
    onClickPickupNameSetting: () -> Unit,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit,
    onClickFaq: (String?) -> Unit,
    onClickFinalizeOrder: (String, Long, String?, String?, String, Boolean, Boolean, Int) -> Unit,
    onClickCloseButton: () -> Unit,
) {
    // Haptic feedback is captured once here and used by the wrappers around product count changes
    // and coupon taps.
    val haptic = LocalHapticFeedback.current
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Plain remember, so the typed code is lost whenever this content leaves composition, for
    // example when the screen state goes back to Loading.
    var couponInputText by remember { mutableStateOf("") }

    // Each added coupon clears the input field and its focus.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts one collector when this content is first composed and
        // cancels it when the content leaves, so only emissions made while it is active clear the
        // field.
        couponAdded.collect {
            couponInputText = ""
            // Removing focus takes the cursor out of the coupon field after a successful add.
            focusManager.clearFocus()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The header is outside the LazyColumn, so it stays fixed while the sections scroll.
        ModalNavigationHeader(stringResource(R.string.kaimono_cart_title), onClickCloseButton)
        // Each section is its own item in the order listed. The 8dp spacing shows the ivory
        // background between the white sections.
        LazyColumn(
            modifier = Modifier.background(TorveraColor.ivory),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                DeliveryDateSection(cart.delivery)
            }

            item {
                PickupLocationSection(cart.martStation, onClickMartStation)
            }

            item {
                PickupAvailableTimeSection(cart.delivery)
            }

            item {
                // Product count changes get a long-press haptic before being forwarded; plastic
                // bag and product taps pass straight through.
                OrderDetailSection(
                    cart = cart,
                    onChangeProductCount = { product, count ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onChangeProductCount(product, count)
                    },
                    onChangePlasticBagCount = onChangePlasticBagCount,
                    onClickProduct = onClickProduct,
                )
            }

            item {
                // Coupon text is hoisted here so the couponAdded collector can clear it. The tap
                // lambda reads selectedCouponCode from this composition. For example, with "A"
                // selected, tapping A calls onUnsetCoupon(cart.code) and tapping B calls
                // onSetCoupon(cart.code, "B").
                CouponSection(
                    selectedCouponCode = selectedCouponCode,
                    couponInputText = couponInputText,
                    coupons = coupons,
                    cartCode = cart.code,
                    onClickAddCouponButton = onClickAddCouponButton,
                    onChangeCouponInputText = { couponInputText = it },
                    onClickCoupon = { couponCode ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The selected coupon's row unsets it; any other row replaces the selection.
                        if (selectedCouponCode == couponCode) onUnsetCoupon(cart.code) else onSetCoupon(cart.code, couponCode)
                    },
                    onClickNotUseCoupon = { onClickNotUseCoupon(cart.code) },
                )
            }

            item {
                // Shows the primary card, or the not-added message when it is null.
                PaymentMethodSettingSection(primaryCreditCard, onClickCreditCardSetting)
            }

            item {
                // Shows the user's pickup name, or a not-set message when it is blank.
                PickupNameSettingSection(user, onClickPickupNameSetting)
            }

            item {
                // The service terms link here and the one in the order section open the same
                // callback.
                NotesSection(cart, onClickServiceTerms, onClickCommercialTransactionsTerms)
            }

            item {
                // The total price goes with the order for its log.
                OrderButtonSection(cart, user, primaryCreditCard, !isTermsAccepted, { cartCode, userId, cardId, pickupName, stripeCustomerId, includeAlcohols, shouldAcceptTerms ->
                    KaimonoLog.tapFinalizeOrderButton(cartCode).send()
                    // The seven values come from OrderButtonSection when it is tapped. This
                    // wrapper logs the tap with the cart code, then appends cart.totalPrice as the
                    // eighth argument. shouldAcceptTerms is the negation of isTermsAccepted, so it
                    // is true only while the terms are not yet accepted.
                    onClickFinalizeOrder(cartCode, userId, cardId, pickupName, stripeCustomerId, includeAlcohols, shouldAcceptTerms, cart.totalPrice)
                }, onClickServiceTerms)
            }

            item {
                FaqSection(onClickFaq = onClickFaq)
            }

            // An extra 56dp of blank space after the last section, so the FAQ rows can scroll
            // fully into view above it.
            item {
                Spacer(modifier = Modifier.height(56.dp))
            }
        }
    }
}

/**
 * "Not use" option row; the whole padded row is clickable. KaimonoCartScreenContent turns the tap
 * into onClickNotUseCoupon with the cart code.
 */
@Composable
private fun NotUseCouponItem(selected: Boolean, onClickNotUseCoupon: () -> Unit) {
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
        // Same colors as CouponItem's check mark, so both kinds of option look alike when
        // selected.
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

/**
 * Notes section: an optional alcohol warning, the cart's notes, then links to the service terms
 * and to the commercial transactions terms.
 */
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

        // The warning row is added only for carts that include alcohols; otherwise the notes
        // follow the header directly.
        if (cart.includeAlcohols) {
            AlcoholicItemsNoticeRow()
        }

        NotesRow(notes = cart.notes)

        LinkRow(
            label = stringResource(R.string.kaimono_cart_service_terms),
            arrangement = LinkRowArrangement.Start,
            onTap = { onClickServiceTerms() }
        )

        Divider()

        LinkRow(
            label = stringResource(R.string.kaimono_cart_commercial_transactions_terms),
            arrangement = LinkRowArrangement.Start,
            onTap = { onClickCommercialTransactionsTerms() }
        )

        Divider()
    }
}

/**
 * The order button reads the cart, user and card at click time and hands seven values to
 * onClickOrderButton. A null card gives a null creditCardId; this section passes it on without
 * checking.
 */
@Composable
internal fun OrderButtonSection(
    cart: KaimonoCartContract.Cart,
    user: KaimonoCartContract.User,
    card: KaimonoCartContract.CreditCard?,
    shouldAcceptTerms: Boolean,
    onClickOrderButton: (
        cartCode: String,
        userTorveraUserId: Long,
        creditCardId: String?,
        userPickupName: String?,
        userStripeCustomerId: String,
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
            // While the terms still need accepting, a terms link sits above the button and the
            // button uses the accepted-terms label; the same flag goes out as the last argument.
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

/**
 * Order details in a fixed order: quantity guide, product list, plastic bag choice, subtotals and
 * total, separated by dividers. The product callbacks pass through unchanged; the haptic wrapper
 * is added by the caller.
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
            quantityGuide = cart.quantityGuide
        )
        Divider()
        // Product taps report a product id and count changes report the product and the new count,
        // both going straight to the callbacks.
        CartProductList(
            cartProducts = cart.cartProducts,
            onClickProduct = onClickProduct,
            onChangeProductCount = onChangeProductCount
        )
        PlasticBagSelectionComponent(
            cart = cart,
            onChangePlasticBagCount = onChangePlasticBagCount
        )
        Divider()
        // Subtotals and the total come precomputed on the cart; nothing is summed here.
        SubtotalList(subTotals = cart.subtotals)
        TotalPriceRow(totalPrice = cart.totalPrice)
        Divider()
    }
}

/**
 * Payment section: a header and a single card row that opens the credit card settings.
 */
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
        CreditCardSettingComponent(primaryCreditCard = primaryCreditCard, onClickCreditCardSetting = onClickCreditCardSetting)
        Divider()
    }
}

/**
 * Each schedule shows its begin and end; the third argument is true only for the first entry,
 * index 0. An empty list leaves just the padded empty column.
 */
@Composable
private fun PickupAvailableTimeList(
    availablePickupSchedules: List<KaimonoCartContract.Cart.Delivery.AvailablePickupSchedule>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        availablePickupSchedules.forEachIndexed { index, schedule ->
            AvailablePickupScheduleText(
                schedule.begin,
                schedule.end,
                index == 0
            )
        }
    }
}

/**
 * Pickup time section, listing every schedule in the delivery's availablePickupSchedules in list
 * order.
 */
@Composable
internal fun PickupAvailableTimeSection(
    delivery: KaimonoCartContract.Cart.Delivery
) {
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

/**
 * Pickup location section; taps report the station id to onClick.
 */
@Composable
internal fun PickupLocationSection(
    station: KaimonoCartContract.Cart.MartStation,
    onClick: (martStationId: Long) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white),
        verticalArrangement = Arrangement.Top,
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_cart_pickup_location_section_title))
        Divider()
        PickupLocationComponent(station, onClick)
        Divider()
    }
}

/**
 * The whole column is one tap target that reports station.id. It shows a thumbnail and name, then
 * optional temporary and permanent announcements.
 */
@Composable
private fun PickupLocationComponent(
    station: KaimonoCartContract.Cart.MartStation,
    onClick: (martStationId: Long) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .clickable { onClick(station.id) }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Coil loads thumbnailUrl asynchronously; Scale.FILL in the request together with
            // ContentScale.Crop fills the 40dp square, which is then clipped to 2dp corners.
            Image(
                painter = rememberImagePainter(
                    data = station.thumbnailUrl,
                    builder = { scale(Scale.FILL) }
                ),
                contentDescription = "Station image",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size((40).dp)
                    .clip(RoundedCornerShape((2).dp))
            )

            Text(
                text = station.name,
                style = TorveraTextStyle.default.black(),
            )
        }

        // isNullOrBlank hides the box for null, empty or whitespace-only text. Its contract lets
        // the compiler treat the announcement as non-null inside the block.
        if (!station.temporaryAnnouncement.isNullOrBlank()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, TorveraColor.extraLightGray, RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp))
                    .padding(12.dp)
            ) {
                Icon(
                    painterResource(id = R.drawable.torvera_symbols_24dp_caution),
                    contentDescription = null,
                    tint = TorveraColor.noticeRed,
                    modifier = Modifier.size(20.dp),
                )
                // Line spacing is widened by lineSpacing2 to suit multi-line announcements.
                Text(
                    text = station.temporaryAnnouncement,
                    style = TorveraTextStyle.small.black().lineSpacing2(),
                )
            }
        }

        // The permanent announcement follows the same null-or-blank rule but is plain text,
        // without border or icon.
        if (!station.permanentAnnouncement.isNullOrBlank()) {
            Text(
                text = station.permanentAnnouncement,
                style = TorveraTextStyle.small.black().lineSpacing2(),
            )
        }
    }
}

/**
 * Pickup name section; the whole row opens the name settings.
 */
@Composable
internal fun PickupNameSettingSection(
    user: KaimonoCartContract.User,
    onClickPickupNameSetting: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white),
        verticalArrangement = Arrangement.Top,
    ) {
        Divider()
        SectionHeader(stringResource(R.string.kaimono_cart_pickup_name_setting_section_title))
        Divider()
        PickupNameSettingComponent(user, onClickPickupNameSetting)
        Divider()
    }
}

/**
 * Shows the pickup name and an edit label at opposite ends; the whole padded row is clickable.
 */
@Composable
private fun PickupNameSettingComponent(
    user: KaimonoCartContract.User,
    onClickPickupNameSetting: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickPickupNameSetting() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Null, empty or whitespace-only names show the not-set string. For example, "  " is
        // replaced, while "Sato" is shown as is.
        val pickupName = if (user.pickupName.isNullOrBlank()) {
            stringResource(R.string.kaimono_cart_pickup_name_not_set)
        } else {
            user.pickupName
        }
        Text(
            text = pickupName,
            style = TorveraTextStyle.default.black()
        )
        Text(
            text = stringResource(R.string.kaimono_cart_pickup_name_edit),
            style = TorveraTextStyle.small.bold().orange()
        )
    }
}

/**
 * Plastic bags are all or nothing. With a bag, the label reads "remove" and a tap sends count 0.
 * Without one, it reads "add" and a tap sends plasticBagMaxAvailableCount. For example, with a
 * maximum of 3 and no bag, a tap sends (cart.code, 3). Both calls pass cart.code as the id.
 */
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
                // Only the action text is clickable, not the whole row; the price beside it just
                // shows the current state.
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
                    // The price is printed through a plain string template, without NumberFormat
                    // grouping. It is grayed with its currency label when no bag is selected.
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
        // The description receives the same maximum count that an add tap sends.
        Text(
            stringResource(
                id = R.string.kaimono_cart_plastic_bag_description,
                cart.plasticBagMaxAvailableCount
            ),
            style = TorveraTextStyle.extraSmall.darkGray().lineSpacing2()
        )
    }
}

/**
 * With a coupon, it shows a non-clickable card marked as selected. Without one, it shows a prompt
 * row whose tap calls onClickAddCouponText, which CouponSection uses to expand the selector.
 */
@Composable
private fun SelectedCouponComponent(
    coupon: KaimonoCartContract.Coupon?,
    onClickAddCouponText: () -> Unit
) {
    if (coupon != null) {
        CouponItem(coupon = coupon, selected = true)
    } else {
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

/**
 * Compact terms link: clip comes before clickable so the ripple has rounded corners, and the
 * padding after clickable widens the tappable area around the text and arrow.
 */
@Composable
private fun ServiceTermsComponent(onClick: () -> Unit) {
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
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            tint = TorveraColor.darkGray,
            modifier = Modifier.size(18.dp, 18.dp)
        )
    }
}

/**
 * The listed coupon whose code is the selected one; null when none is selected or it is no longer listed.
 */
private fun List<KaimonoCartContract.Coupon>.selectedCoupon(code: String?): KaimonoCartContract.Coupon? =
    firstOrNull { it.code == code }
