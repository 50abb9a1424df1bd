/*
 * Shows at most one row, a titled card with three thumbnails, built from tripleMediaContent. While
 * that property is null the adapter reports zero items. After it is set, the owner must call
 * notifyDataSetChanged for the row to appear or refresh. Every clickable part of the row, meaning
 * the footer text and all three images, invokes the same onClickPsBanner callback with the
 * content's KombuContext.
 */
package com.torvera.android.activities.viper.servicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.helper.AppHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemViewServiceListMediaBinding
import com.torvera.android.activities.puree.logger.KombuLogger

class ThreeMediaAdapter(val onClickPsBanner: (KombuLogger.KombuContext) -> Unit) : RecyclerView.Adapter<ThreeMediaAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemViewServiceListMediaBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null means nothing to show, and getItemCount derives the row count from this property.
     */
    var tripleMediaContent: ServiceListContract.Content.TripleMediaContent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_service_list_media, parent, false)
        return ViewHolder(ItemViewServiceListMediaBinding.bind(view))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Read once into a local so the smart cast holds for the whole bind. Every click lambda
        // also captures this content, even if the property is replaced later.
        val content = tripleMediaContent
        if (content != null) {
            val context = viewHolder.binding.rootView.context
            viewHolder.binding.title.text = context.getText(content.title)
            // Views are recycled, so both branches set the drawable. A non-premium bind clears an
            // icon left behind by an earlier premium bind.
            if (content?.isPremiumContent == true) {
                viewHolder.binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_premium_m, 0, 0, 0)
            } else {
                viewHolder.binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // subTitle is an optional string resource id. When it is null, the view is set gone,
            // so its space collapses instead of keeping text from a recycled bind.
            content?.subTitle?.let { subTitleResId ->
                viewHolder.binding.subTitle.isVisible = true
                viewHolder.binding.subTitle.text = context.getText(subTitleResId)
            } ?: run {
                viewHolder.binding.subTitle.isGone = true
            }
            viewHolder.binding.footerMoreText.text = context.getText(content.footerLabel)
            viewHolder.binding.footerMoreText.setOnClickListener {
                onClickPsBanner(content.kombuContext)
            }
            // The three thumbnails come from tripleThumbnail's first, second and third values.
            // Each is center-cropped into its own image view and given the same click handler.
            AppHelper.with(context)
                .load(content.tripleThumbnail.first)
                .centerCrop()
                .into(viewHolder.binding.recipeImage1)
            viewHolder.binding.recipeImage1.setOnClickListener {
                onClickPsBanner(content.kombuContext)
            }
            AppHelper.with(context)
                .load(content.tripleThumbnail.second)
                .centerCrop()
                .into(viewHolder.binding.recipeImage2)
            viewHolder.binding.recipeImage2.setOnClickListener {
                onClickPsBanner(content.kombuContext)
            }
            AppHelper.with(context)
                .load(content.tripleThumbnail.third)
                .centerCrop()
                .into(viewHolder.binding.recipeImage3)
            viewHolder.binding.recipeImage3.setOnClickListener {
                onClickPsBanner(content.kombuContext)
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns zero or one. A non-null content yields exactly one row, which is bound at
        // position 0.
        return when (tripleMediaContent) {
            null -> 0
            else -> 1
        }
    }
}
