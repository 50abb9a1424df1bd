package pricing

import com.torvera.android.entity.premium.billing.TorveraSku
import java.text.NumberFormat

/** A subscription's price for its period, in the device's currency format; empty when the store gave none. */
object PriceFormatter {
    fun format(sku: TorveraSku): String =
        sku.pricingDetail?.let { NumberFormat.getCurrencyInstance().format(it.price) }.orEmpty()
}
