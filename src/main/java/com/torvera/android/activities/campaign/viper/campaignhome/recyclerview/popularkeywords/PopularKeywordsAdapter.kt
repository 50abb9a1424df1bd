/*
 * Shows popular keyword entries from the campaign content as grid cells. Each cell loads its image
 * through Glide and shows the keyword text. An image is rounded only at the one corner that sits
 * at a corner of the grid. A tap sends a TapContents log and then passes the keyword's query to
 * the click listener. Corner detection uses the spanCount passed in, so it matches the layout only
 * when that equals the grid's column count.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.popularkeywords

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.R
import com.torvera.android.activities.campaign.databinding.ListItemPopularKeywordItemBinding
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog
import com.torvera.android.activities.ui.glide.GlideApp
import com.google.android.material.shape.ShapeAppearanceModel
import com.torvera.android.activities.ui.tofu.customSize
import com.torvera.android.activities.puree.daifuku.logs.send

class PopularKeywordsAdapter(
    val content: CampaignHomeContract.Content.PopularKeywords,
    val searchQueryClickListenter: (String) -> Unit,
    val spanCount: Int
) : RecyclerView.Adapter<PopularKeywordsItemViewHolder>() {

    override fun getItemCount(): Int = content.keywords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularKeywordsItemViewHolder {
        val binding = ListItemPopularKeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularKeywordsItemViewHolder(binding, searchQueryClickListenter)
    }

    override fun onBindViewHolder(holder: PopularKeywordsItemViewHolder, position: Int) {
        // Positions are matched exactly and the first match wins. Example: 6 keywords and
        // spanCount 3 give TOP_LEFT at 0, TOP_RIGHT at 2, BOTTOM_LEFT at 3 and BOTTOM_RIGHT at 5,
        // and null elsewhere. With 3 keywords, position 0 also equals size - spanCount but stays
        // TOP_LEFT.
        val corner = when {
            position == 0 -> PopularKeywordsItemViewHolder.EdgeType.TOP_LEFT
            position == spanCount - 1 -> PopularKeywordsItemViewHolder.EdgeType.TOP_RIGHT
            position == content.keywords.size - spanCount -> PopularKeywordsItemViewHolder.EdgeType.BOTTOM_LEFT
            position == content.keywords.size - 1 -> PopularKeywordsItemViewHolder.EdgeType.BOTTOM_RIGHT
            else -> null
        }

        val keyword = content.keywords[position]

        // Captured here so the click closure logs the content id of the section this adapter was
        // built with.
        val contentId = content.contentId
        // The image is requested at a fixed size spec through customSize.
        GlideApp.with(holder.binding.root).load(keyword.tofuImageParams.customSize("324x252c"))
            .into(holder.binding.image)

        // View holders are recycled, so the shape is reset on every bind. Without this, a holder
        // that once showed a grid-corner cell would keep its rounded corner in the middle of the
        // grid.
        holder.binding.image.shapeAppearanceModel = ShapeAppearanceModel()
        // Each branch builds a fresh model that rounds only one corner, by the pixel size of
        // R.dimen.image_rounded_corner. The null case keeps the square model set just above.
        when (corner) {
            PopularKeywordsItemViewHolder.EdgeType.TOP_LEFT -> {
                holder.binding.image.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner).toFloat())
                    .build()
            }
            PopularKeywordsItemViewHolder.EdgeType.TOP_RIGHT -> {
                holder.binding.image.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopRightCornerSize(holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner).toFloat())
                    .build()
            }
            PopularKeywordsItemViewHolder.EdgeType.BOTTOM_LEFT -> {
                holder.binding.image.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setBottomLeftCornerSize(holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner).toFloat())
                    .build()
            }
            PopularKeywordsItemViewHolder.EdgeType.BOTTOM_RIGHT -> {
                holder.binding.image.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setBottomRightCornerSize(holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner).toFloat())
                    .build()
            }
            else -> {
            }
        }

        holder.binding.keyword.text = keyword.keyword
        // Setting the listener on each bind replaces the previous one, so the closure always holds
        // this position's keyword. It logs the keyword's own position field, not the adapter
        // position, and sends the log before the listener runs.
        holder.binding.root.setOnClickListener {
            Valentine2021CampaignLog.TapContents(
                contentId,
                null,
                null,
                keyword.query,
                keyword.position,
                null
            ).send()
            holder.searchQueryClickListener(keyword.query)
        }
    }
}
