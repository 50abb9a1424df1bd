package pricing

import com.torvera.android.entity.Text
import com.torvera.android.entity.premium.billing.PricingDetail
import com.torvera.android.premium.R
import java.text.NumberFormat

/** The price line under the paywall's button: a longer subscription's price for its period and per month; none for a monthly one. */
fun formatPricingInfo(detail: PricingDetail): Text = Text.Plain(
    if (detail.isMonthlyOption) "" else "${price(detail.price)} / ${detail.durationInMonths} months (${price(detail.monthlyPrice)} / month)"
)

/** The paywall's button. */
@Suppress("UNUSED_PARAMETER")
fun formatSubscribeButtonLabel(detail: PricingDetail): Text = Text.Resource(R.string.paywall_primary_button)

private fun price(value: Double): String = NumberFormat.getCurrencyInstance().format(value)
