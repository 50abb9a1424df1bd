package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.orange
import java.text.NumberFormat

/**
 * Stateless coupon entry: the caller owns the text and receives each edit and each add request
 * with the current code.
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
        // The field is controlled by couponInputText, so typing only shows once the caller feeds
        // the changed value back in.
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
        // The enabled check matches the blank check in onSend, so neither path submits an empty or
        // whitespace-only code; keep them in step.
        TorveraPrimaryButton(
            modifier = Modifier.wrapContentWidth(),
            enabled = couponInputText.isNotBlank(),
            onClick = { onClickAddCouponButton(couponInputText) },
            text = stringResource(id = R.string.kaimono_cart_coupon_section_coupon_add_button)
        )
    }
}

/**
 * One coupon card; selection is shown only by the check icon's tint.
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
            // A null name renders as empty text so the row and its check icon still lay out.
            Text(
                text = coupon.name ?: "",
                modifier = Modifier.weight(1f),
                style = TorveraTextStyle.default.black()
            )
            // The icon is decorative (no content description); size then start padding leaves a
            // 36dp-wide by 40dp-high drawing area.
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
        // Uses default-locale grouping, e.g. 1500 becomes "1,500" under an English locale.
        Text(
            text = stringResource(
                R.string.kaimono_cart_coupon_section_discount_text,
                NumberFormat.getNumberInstance().format(coupon.discount)
            ),
            modifier = Modifier.padding(vertical = 1.dp),
            style = TorveraTextStyle.extraLarge.bold().black()
        )
        // A null expiredAt shows a fixed literal instead of a formatted date.
        Text(
            text = stringResource(
                R.string.kaimono_cart_coupon_section_expired_text,
                coupon.expiredAt?.format(KaimonoDateTimeFormatter.slashedDate) ?: "\u7121\u671f\u9650"
            ),
            style = TorveraTextStyle.small.black()
        )
        Row {
            Text(
                text = stringResource(id = R.string.kaimono_cart_coupon_section_conditions_label),
                style = TorveraTextStyle.small.black()
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(
                        R.string.kaimono_cart_coupon_section_min_usage_price,
                        NumberFormat.getNumberInstance().format(coupon.minUsagePrice)
                    ),
                    style = TorveraTextStyle.small.orange()
                )
                // Copied to a local so the null check below smart-casts for the format argument.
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
        // The reasons box appears only when at least one reason is present.
        if (coupon.invalidReasons.isNotEmpty()) {
            InvalidReasonsBox(coupon.invalidReasons)
        }
    }
}
