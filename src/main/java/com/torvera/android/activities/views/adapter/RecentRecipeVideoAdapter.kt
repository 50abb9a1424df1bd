/*
 * Fills a grid of recent recipe videos, each cell showing a Coil-loaded thumbnail and a title.
 * Every bind sets the cell's height explicitly. That height is a 16:9 thumbnail sized from the
 * screen width and column count, plus the measured title height, plus a bottom margin read once
 * from resources. The column count defaults to 2 and is changed through setNumColumns, which
 * triggers a rebind so the heights are recomputed.
 */
package com.torvera.android.activities.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.viper.videoplayer.VideoPlayerContract

class RecentRecipeVideoAdapter(
    context: Context,
    items: List<VideoPlayerContract.Video.RecentRecipeVideo>
) : ArrayAdapter<VideoPlayerContract.Video.RecentRecipeVideo>(context, -1, items) {

    private var numColumns = 2
    /**
     * -1 marks the margin as not yet loaded; getMarginBottom caches the resource value on first
     * use.
     */
    private var marginBottom: Int = -1

    data class ViewHolder(val root: View) {
        val thumbnailImageView: ImageView get() = root.findViewById(R.id.thumbnail)
        val titleTextView: TextView get() = root.findViewById(R.id.title_text)
    }

    private fun getMarginBottom(): Int {
        if (marginBottom >= 0) return marginBottom
        marginBottom = DisplayUtils.getDimensionPixelSize(context, R.dimen.recent_recipe_video_grid_view_margin_bottom)
        return marginBottom
    }

    private fun getThumbnailHeight(viewHolder: ViewHolder): Int {
        // Computes (screen width − padding × 2 × columns) / columns. With a 1080 px screen, 16 px
        // padding and 2 columns: (1080 − 64) / 2 = 508.
        val thumbnailWidth =
            ((DisplayUtils.getWidthPixels(context) - DisplayUtils.getDimensionPixelSize(
                context,
                R.dimen.recent_recipe_video_grid_view_padding
            ) * 2.0f * numColumns) / numColumns)
        // Continuing the 508 px width: 508 / 16 × 9 = 285.75, which is truncated to 285.
        val thumbnailHeight = (thumbnailWidth / 16.0f * 9.0f).toInt()
        viewHolder.thumbnailImageView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            thumbnailHeight
        )
        return thumbnailHeight
    }

    private fun getTitleTextHeight(viewHolder: ViewHolder): Int {
        // Both measure specs of 0 mean UNSPECIFIED, so the height is taken without any width limit
        // from the cell.
        viewHolder.titleTextView.measure(0, 0)
        return viewHolder.titleTextView.measuredHeight
    }

    private fun setHeight(viewHolder: ViewHolder) {
        // With a 285 px thumbnail, a 40 px title and a 24 px margin, the cell becomes 349 px tall.
        viewHolder.root.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            getThumbnailHeight(viewHolder) + getTitleTextHeight(viewHolder) + getMarginBottom()
        )
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var v = view
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.view_recent_recipe_video, parent, false)
            // The holder is kept in the tag so recycled views reuse it. Its properties still call
            // findViewById on every access.
            v.tag = ViewHolder(v)
        }
        val viewHolder = v.tag as ViewHolder
        val item = requireNotNull(getItem(position))

        Coil.imageLoader(viewHolder.thumbnailImageView.context)
            .enqueue(
                ImageRequest.Builder(viewHolder.thumbnailImageView.context)
                    .data(item.thumbnailUrl)
                    .target(viewHolder.thumbnailImageView)
                    .apply {
                        defaultOptions()
                        noPlaceholder()
                    }
                    .build()
            )

        viewHolder.titleTextView.text = item.title

        // Runs after the title is set, so the measured title height matches the current text.
        setHeight(viewHolder)

        return v
    }

    /**
     * Cell heights depend on this value, so the adapter notifies in order to rebind every visible
     * cell.
     */
    fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        notifyDataSetChanged()
    }
}
