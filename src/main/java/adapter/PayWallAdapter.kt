/*
 * Binds paywall items to single TextView rows from item_pay_wall. A Feature row shows the string
 * that FEATURE_TEXTS maps it to. The Info row sends OnInfoClicked to the view model when tapped.
 * Diffing uses plain equality for both identity and contents.
 */
package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.PremiumFeature
import com.torvera.android.premium.R
import com.torvera.android.premium.paywall.PayWallItem
import com.torvera.android.premium.paywall.PayWallViewEvent
import com.torvera.android.premium.paywall.PayWallViewModel

/** The paywall's rows: Premium's features, the one that the paywall was opened for in bold, and a line that tells more. */
class PayWallAdapter(
    private val viewModel: PayWallViewModel,
    private val paywallContent: PaywallContent,
) : ListAdapter<PayWallItem, PayWallAdapter.ViewHolder>(DIFF) {
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay_wall, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.textView) {
        when (val item = getItem(position)) {
            is PayWallItem.Feature -> {
                // getValue throws for a feature that FEATURE_TEXTS lacks, so every feature shown
                // needs an entry there.
                setText(FEATURE_TEXTS.getValue(item.feature))
                // Compares the feature's enum name with paywallContent's name. For example, a
                // PaywallContent named PREMIUM_SEARCH bolds the PREMIUM_SEARCH row, and no row is
                // bold when no name matches.
                setTypeface(null, if (item.feature.name == paywallContent.name) Typeface.BOLD else Typeface.NORMAL)
                // Rows are recycled, so each branch resets the typeface and the click listener.
                // Otherwise a Feature row reused from the Info row would keep the info click.
                setOnClickListener(null)
            }
            PayWallItem.Info -> {
                setText(R.string.paywall_info_dialog_title)
                setTypeface(null, Typeface.NORMAL)
                setOnClickListener { viewModel.onViewEvent(PayWallViewEvent.OnInfoClicked) }
            }
        }
    }

    private companion object {
        val FEATURE_TEXTS = mapOf(
            PremiumFeature.HALL_OF_FAME to R.string.paywall_feature_hall_of_fame,
            PremiumFeature.UNLIMITED_SAVED_RECIPES to R.string.paywall_feature_unlimited_saved_recipes,
            PremiumFeature.PREMIUM_SEARCH to R.string.paywall_feature_premium_search,
            PremiumFeature.PREMIUM_FILTERS to R.string.paywall_feature_premium_filters,
            PremiumFeature.RELATED_RECIPES to R.string.paywall_feature_related_recipes,
        )

        val DIFF = object : DiffUtil.ItemCallback<PayWallItem>() {
            override fun areItemsTheSame(oldItem: PayWallItem, newItem: PayWallItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: PayWallItem, newItem: PayWallItem) = oldItem == newItem
        }
    }
}
