/*
 * A RecyclerView adapter that shows at most one information banner: while the banner field is null
 * the list is empty. Otherwise one row loads the banner's thumbnail with Glide, and a tap hands a
 * fixed KombuContext to the click callback given at construction. The field is a plain var, so
 * assigning it does not notify the RecyclerView, and callers must trigger a refresh after changing
 * it.
 */
package com.torvera.android.activities.viper.servicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.glide.GlideApp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemViewServiceListBannerBinding
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.viper.servicelist.ServiceListContract

class InformationBannerAdapter(
    val onClickPsInformationBanner: (KombuLogger.KombuContext) -> Unit
) : RecyclerView.Adapter<InformationBannerAdapter.ViewHolder>() {
    var informationBanner: ServiceListContract.Content.InformationBanner? = null

    /**
     * One row when a banner is set and zero when it is null.
     */
    override fun getItemCount(): Int = informationBanner?.let { 1 } ?: run { 0 }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        informationBanner?.let {
            GlideApp.with(viewHolder.binding.rootView)
                .load(it.thumbnailUrl)
                .into(viewHolder.binding.banner)
            // The click listener is set again on every bind, so a recycled holder always invokes
            // this adapter's current callback.
            viewHolder.binding.banner.setOnClickListener {
                val kombuContext = KombuLogger.KombuContext(
                    KombuLogger.KombuContext.ReferenceSource.ServiceList("psm_honor-recipe_home-tab_services"),
                    KombuLogger.KombuContext.AppealLabel.HonorRecipe,
                    null
                )
                onClickPsInformationBanner(kombuContext)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_service_list_banner, parent, false)
        val binding = ItemViewServiceListBannerBinding.bind(itemView)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemViewServiceListBannerBinding) : RecyclerView.ViewHolder(binding.rootView)
}
