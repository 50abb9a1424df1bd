/*
 * Renders a search-result insert as a header above a horizontal carousel of cards. Each setItem
 * call builds a fresh CardCarouselAdapter for the given CardCarousel, reuses the holder's
 * horizontal LinearLayoutManager, and applies the background and header. The adapter works out one
 * pixel image size per carousel and hands it to every ItemViewHolder it creates. When the carousel
 * has a More, the adapter appends one extra trailing cell for it. ItemViewHolder fits label and
 * caption into the label's line budget by measuring text with a Paint, trimming the label and
 * appending UNIT_CODE when they do not fit.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.graphics.Paint
import android.text.Spannable
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertCardCarouselBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertCardCarouselItemBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertCarouselMoreBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CardCarousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CardCarousel.CardCarouselItem
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.ParentInsertableCard
import com.torvera.android.activities.search.viper.searchresult.util.removeRankingIcon
import com.torvera.android.activities.search.viper.searchresult.util.setBackground
import com.torvera.android.activities.search.viper.searchresult.util.setRankingIcon
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.utils.DeviceUtils

/**
 * Both listeners are optional; when one is null, the matching clicks are ignored.
 */
class CardCarouselViewHolder(
    private val binding: SearchInsertCardCarouselBinding,
    private val itemClickListener: ((ParentInsertableCard, Int) -> Unit)?,
    private val moreClickListener: ((View, InsertableCard, More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * While this is null, updateView does nothing, so the views keep whatever they showed before.
     */
    private var item: CardCarousel? = null
    /**
     * Created once per holder and kept across binds, because only the adapter is replaced on each
     * bind.
     */
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.context).also { layoutManager ->
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
    }

    init {
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    private fun updateView() {
        item?.apply {
            binding.recyclerView.also { recyclerView ->
                recyclerView.adapter = CardCarouselAdapter(binding.root, this, itemClickListener, moreClickListener)
                recyclerView.isFocusable = false
                recyclerView.isNestedScrollingEnabled = false
            }
            binding.root.setBackground(relatedInformation.background)
            binding.header.setHeader(this, moreClickListener)
        }
    }

    /**
     * Stores the carousel and refreshes the views at once; passing null leaves the current views
     * unchanged.
     */
    fun setItem(item: CardCarousel?) {
        this.item = item
        updateView()
    }

    /**
     * The view is used only to obtain a context for resources and inflation.
     */
    class CardCarouselAdapter(
        view: View,
        private val item: CardCarousel,
        private val itemListener: ((ParentInsertableCard, Int) -> Unit)?,
        private val moreClickListener: ((View, InsertableCard, More) -> Unit)?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val context = view.context
        private val carouselSize: Size

        init {
            // The tablet size is chosen on tablets, the regular size otherwise. For example,
            // 100x80 dp at density 2.0 gives 200x160 px. A null size, or a non-positive width or
            // height, falls back to the default dimension for that side.
            val defaultImageSize = context.resources.getDimensionPixelSize(R.dimen.search_insert_card_default_image_size)
            val imageSize = if (DeviceUtils.isTablet(context)) item.imageTabletSize else item.imageSize
            // Sizes from the item are in dp and are converted to pixels here
            val size = imageSize?.let {
                val density = context.resources.displayMetrics.density
                Size((it.width * density).toInt(), (it.height * density).toInt())
            } ?: Size(defaultImageSize, defaultImageSize)
            val width = size.width.takeIf { it > 0 } ?: defaultImageSize
            val height = size.height.takeIf { it > 0 } ?: defaultImageSize
            carouselSize = Size(width, height)
        }

        override fun getItemCount(): Int {
            // The More cell adds one trailing position, so 5 cards plus a More gives 6.
            return if (item.more != null) item.itemList.size + 1 else item.itemList.size
        }

        /**
         * Only the position just past the last card can be the More cell. Layout ids double as
         * view types so onCreateViewHolder can inflate the type directly.
         */
        override fun getItemViewType(position: Int) = if (position == item.itemList.size && item.more != null) {
            R.layout.view_search_insert_carousel_more
        } else {
            R.layout.view_search_insert_card_carousel_item
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> holder.also {
                    // Item holders only appear at positions below itemList.size, so this index is
                    // in range.
                    it.setItem(item.itemList[position])
                    it.binding.content.setOnClickListener {
                        // The listener receives the whole carousel plus the card's position, not
                        // the card itself.
                        itemListener?.invoke(item, position)
                    }
                }
                is MoreViewHolder -> holder.also {
                    it.item = item.more
                    // The holder's item is read at click time, so the click reflects the most
                    // recent bind.
                    it.binding.nextButtonLayout.setOnClickListener { view ->
                        it.item?.let { more ->
                            moreClickListener?.invoke(view, item, more)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is itself the layout id to inflate.
            val view = LayoutInflater.from(parent.context).inflate(
                viewType, parent, false
            )
            // Any view type other than the two layouts above throws.
            return when (viewType) {
                R.layout.view_search_insert_card_carousel_item -> ItemViewHolder(ViewSearchInsertCardCarouselItemBinding.bind(view), carouselSize)
                R.layout.view_search_insert_carousel_more -> MoreViewHolder(ViewSearchInsertCarouselMoreBinding.bind(view))
                else -> throw IllegalStateException("Can not match type.")
            }
        }

        class ItemViewHolder(
            val binding: ViewSearchInsertCardCarouselItemBinding,
            imageSize: Size
        ) : RecyclerView.ViewHolder(binding.root) {

            private val textViewWidth: Int
            private val captionTextSize: Int
            private var item: CardCarouselItem? = null

            init {
                // Every card image gets the fixed pixel size computed once by the adapter.
                RelativeLayout.LayoutParams(imageSize.width, imageSize.height).also {
                    binding.image.layoutParams = it
                }
                // The card content is as wide as the image plus the carousel margin.
                binding.content.apply {
                    layoutParams = layoutParams.also { params ->
                        params.width = imageSize.width + itemView.context.resources.getDimensionPixelOffset(R.dimen.search_insert_card_carousel_margin)
                    }
                }
                // The usable text width is the content width minus one sample character's width
                // and the padding on both sides. For example, 220 - 30 - 2*8 = 174 px.
                textViewWidth = (binding.content.layoutParams.width
                        - getTextWidth("\u3042").toInt()
                        - itemView.context.resources.getDimensionPixelSize(R.dimen.search_insert_card_carousel_item_text_padding) * 2)
                captionTextSize = TextAppearanceSpan(itemView.context, R.style.TorveraFont_General_Description_Main).textSize
            }

            fun setItem(item: CardCarouselItem?) {
                this.item = item
                updateView()
            }

            /**
             * Only the caption carries the text appearance span; the label stays plain. For label
             * "A" and caption "B" the text is "A B" and the span covers indices 2 to 3. An empty
             * label adds no leading space.
             */
            private fun buildLabelWithCaption(label: String, caption: String): Spannable {
                val separator = if (label.isEmpty()) "" else "$label "
                val textAppearanceSpan = TextAppearanceSpan(itemView.context, R.style.TorveraFont_General_Description_Main)
                val spannableString = Spannable.Factory.getInstance().newSpannable("${separator}$caption")
                spannableString.setSpan(
                    textAppearanceSpan, separator.length, ("${separator}$caption").length,
                    spannableString.getSpanFlags(textAppearanceSpan)
                )
                return spannableString
            }

            /**
             * The available space is treated as the text width multiplied by the label's maxLines,
             * compared against one measured run of label, space and caption.
             */
            private fun canContainTextView(label: String, caption: String): Boolean {
                val combineLabel = "$label $caption"
                val textWidth = getTextWidth(combineLabel)
                return textWidth < (textViewWidth * binding.label.maxLines)
            }

            /**
             * A new Paint using the label's text size measures the whole string, so the caption's
             * span style is not part of the measurement.
             */
            private fun getTextWidth(caption: String): Float {
                val paint = Paint().apply {
                    textSize = binding.label.textSize
                }
                return paint.measureText(caption)
            }

            private fun setLabelWithCombineCaption() {
                item?.apply {
                    when {
                        // With no caption, the plain label is shown and the TextView ellipsizes it
                        // at the end.
                        caption.isNullOrEmpty() -> {
                            binding.label.ellipsize = TextUtils.TruncateAt.END
                            binding.label.text = this.label
                        }
                        // With only a caption, the styled caption alone is shown.
                        label.isNullOrEmpty() -> {
                            binding.label.ellipsize = TextUtils.TruncateAt.END
                            binding.label.setText(buildLabelWithCaption("", caption ?: ""), TextView.BufferType.SPANNABLE)
                        }
                        else -> {
                            // Ellipsizing is turned off here because the label is trimmed by hand
                            // below.
                            binding.label.ellipsize = null
                            var tempLabel = this.label ?: throw IllegalStateException("Required value was null.")
                            val tempCaption = this.caption ?: throw IllegalStateException("Required value was null.")
                            if (canContainTextView(tempLabel, tempCaption)) {
                                binding.label.setText(buildLabelWithCaption(tempLabel, tempCaption), TextView.BufferType.SPANNABLE)
                            } else {
                                // Shorten the label one character at a time until it fits with an ellipsis
                                while (tempLabel.isNotEmpty() && !canContainTextView("${tempLabel}$UNIT_CODE", tempCaption)) {
                                    val lastIndex = (tempLabel.length - 1).takeIf { it >= 0 } ?: 0
                                    tempLabel = tempLabel.take(lastIndex)
                                }
                                binding.label.setText(buildLabelWithCaption("${tempLabel}$UNIT_CODE", tempCaption), TextView.BufferType.SPANNABLE)
                            }
                        }
                    }
                }
            }

            /**
             * The plain label set here is replaced by setLabelWithCombineCaption. This method
             * decides visibility only; the label is hidden when both label and caption are empty.
             */
            private fun updateView() {
                item?.apply {
                    if (label.isNullOrEmpty() && caption.isNullOrEmpty()) {
                        binding.label.visibility = View.GONE
                    } else {
                        binding.label.text = label
                        binding.label.visibility = View.VISIBLE
                    }
                    // A null ranking clears the icon so a recycled holder does not keep the
                    // previous card's icon.
                    if (ranking == null) {
                        binding.rankingIcon.removeRankingIcon()
                    } else {
                        binding.rankingIcon.setRankingIcon(ranking)
                    }
                    setLabelWithCombineCaption()
                    // The same blank drawable is used both while loading and on failure.
                    binding.image.load(imageUrl) {
                        defaultOptions()
                        placeholder(R.drawable.blank_image)
                        error(R.drawable.blank_image)
                    }
                }
            }
        }

        class MoreViewHolder(
            val binding: ViewSearchInsertCarouselMoreBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Assigning the item refreshes the views at once; assigning null leaves them as they
             * were.
             */
            var item: More? = null
                set(value) {
                    field = value
                    updateView()
                }

            private fun updateView() {
                item?.apply {
                    // A null label hides the text; any other value, even an empty one, is shown.
                    if (label == null) binding.moreTxt.visibility = View.GONE else {
                        binding.moreTxt.text = label
                        binding.moreTxt.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Suffix appended to a label trimmed to make room for its caption.
         */
        private const val UNIT_CODE: Char = '\u2026'
    }
}
