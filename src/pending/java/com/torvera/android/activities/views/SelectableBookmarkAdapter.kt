/*
 * Shows bookmarked recipes in a list, with an optional header row at position 0. Each bookmark
 * becomes a recipe row with a selection checkbox and a tier2 toggle. getItemViewType picks the row
 * kind from headerContent, and getCount adds one header row only when there are bookmarks. getView
 * subtracts that header row so data indexes stay aligned. Selection is a set of bookmarks that
 * selectBookmark toggles and removeSelectedBookmarks empties, and each change redraws through
 * notifyDataSetChanged, which also tells mListener. Tier2 taps are handled by
 * Tier2ButtonClickListener, which reports back through tier2ButtonListener.
 */
package com.torvera.android.activities.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvera.android.activities.datasource.bookmark.Bookmark
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.ingredientsList
import n1.a0.a

class SelectableBookmarkAdapter(context: Context) : ArrayAdapter<Bookmark>(context, R.layout.listitem_recipe_selectable) {
    /**
     * Selected bookmarks, matched by the Bookmark's equals and hashCode. Selected bookmarks leave
     * the adapter only through removeSelectedBookmarks.
     */
    private var mSelectedBookmarkSet = HashSet<Bookmark>()
    /**
     * Read on every getView to show or hide the checkbox. Changing it needs a notifyDataSetChanged
     * before rows already on screen are redrawn.
     */
    var mIsShowCheckBox = false
    /**
     * Internal so Tier2ButtonClickListener can call it when its animations add or remove a recipe.
     */
    internal var tier2ButtonListener: OnTier2ButtonListener? = null
    var mListener: SelectableBookmarkAdapter.OnDataSetChangedListener? = null
    /**
     * Chooses which header, if any, occupies position 0. Any non-null value moves every recipe row
     * down by one. Setting it does not refresh the list by itself.
     */
    var headerContent: BookmarkRecipesHeaderContent? = null
    /**
     * Attached to the carousel RecyclerView each time the tags header is drawn. It must be set
     * whenever headerContent is a BookmarkTagsCarousel, or getView fails its requireNotNull.
     */
    var tagsCarouselHeaderAdapter: BookmarkTagsCarouselAdapter? = null
    var onRepertoireHeaderClickListener: ((Unit) -> Unit)? = null
    var onTagCarouselItemClickListener: ((Int) -> Unit)? = null
    var onTagCarouselMoreClickListener: ((Unit) -> Unit)? = null
    /**
     * Receives the bookmark and its data index, which does not count the header row.
     */
    var onRecipeItemClickListener: ((bookmark: Bookmark, index: Int) -> Unit)? = null

    /**
     * A snapshot of data items only: it iterates super.getCount(), so the extra header slot from
     * getCount is excluded and getItem stays in range.
     */
    val all: List<Bookmark>
        get() {
            val bookmarks = mutableListOf<Bookmark>()
            (0 until super.getCount()).forEach {
                getItem(it)?.let { bookmark -> bookmarks.add(bookmark) }
            }
            return bookmarks
        }

    interface OnTier2ButtonListener {
        fun onAdded(recipeId: Long)
        fun onRemoved(recipeId: Long)
    }

    interface OnDataSetChangedListener {
        fun onChanged()
    }

    fun setTier2ButtonListener(tier2ButtonListener: OnTier2ButtonListener) {
        this.tier2ButtonListener = tier2ButtonListener
    }

    /**
     * Toggles membership, so a second call with an equal bookmark deselects it.
     */
    fun selectBookmark(bookmark: Bookmark) {
        if (mSelectedBookmarkSet.contains(bookmark)) {
            mSelectedBookmarkSet.remove(bookmark)
        } else {
            mSelectedBookmarkSet.add(bookmark)
        }
        notifyDataSetChanged()
    }

    /**
     * Calls ArrayAdapter.remove once for each selected bookmark, then clears the selection so
     * removed items are not left marked.
     */
    fun removeSelectedBookmarks() {
        mSelectedBookmarkSet.forEach {
            remove(it)
        }
        deselectAllBookmarks()
    }

    /**
     * Swaps in a new empty set and redraws, so every checkbox shows unchecked.
     */
    fun deselectAllBookmarks() {
        mSelectedBookmarkSet = HashSet()
        notifyDataSetChanged()

    }

    /**
     * Type 1 is the repertoire header, 2 the tags carousel header and 0 a recipe row. Only
     * position 0 can be a header, and only while headerContent is set.
     */
    override fun getItemViewType(position: Int): Int = when (headerContent) {
        is BookmarkRecipesHeaderContent.Repertoire -> if (position == 0) 1 else 0
        is BookmarkRecipesHeaderContent.BookmarkTagsCarousel -> if (position == 0) 2 else 0
        null -> 0
    }

    /**
     * Three types, matching the values above, so ListView keeps a recycle pool per type and hands
     * back a convertView of the same type.
     */
    override fun getViewTypeCount(): Int = 3

    @SuppressLint("InflateParams")
    @Suppress("MagicNumber")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val inflater = LayoutInflater.from(context)
        return when (getItemViewType(position)) {
            0 -> {
                // Bookmark Recipe
                val (viewHolder, view) = if (convertView == null) {
                    inflater.inflate(R.layout.listitem_recipe_selectable, null).let { inflatedView ->
                        RecipeViewHolder(inflatedView).also { inflatedView.tag = it } to inflatedView
                    }
                } else {
                    convertView.tag as RecipeViewHolder to convertView
                }

                // Actual position of the item data includes the header view
                val actualItemPosition = if (headerContent != null) position - 1 else position

                // With a header, position 1 maps to data index 0. checkNotNull throws if the index
                // yields no item.
                val bookmarkItem = checkNotNull(getItem(actualItemPosition))
                val item = bookmarkItem.recipe
                viewHolder.checkBox.visibility = if (mIsShowCheckBox) View.VISIBLE else View.GONE
                // Checked state is rebuilt from the set on every bind, because a recycled view
                // still shows the previous row's state.
                viewHolder.checkBox.isChecked = mSelectedBookmarkSet.contains(bookmarkItem)
                viewHolder.titleText.text = item.name
                a.setTextOrVisibilityGone(viewHolder.readText, item.ingredientsList)
                viewHolder.userText.text = context.getString(R.string.author_name, item.author.name)
                a.with(context)
                    .load(item.media?.customPhotoUrl)
                    .defaultOptions()
                    .override(viewHolder.thumbImage.layoutParams)
                    .roundedCornersCrop(context)
                    .into(viewHolder.thumbImage)
                // Posted so it runs after layout, when heights are known. The container becomes
                // square (width equals its height), and its right margin is a sixteenth of the row
                // height, e.g. 8 px for a 128 px row.
                viewHolder.tier2StatusContainer.let {
                    it.post {
                        it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            width = it.height
                            rightMargin = viewHolder.root.height / 16
                        }
                    }
                }
                // A tier2 recipe gets mode 0 (remove animation), any other recipe mode 1 (add
                // animation). Alpha is reset to 1 because a recycled row may still hold an icon
                // faded mid-animation.
                if (item.isTier2Recipe) {
                    viewHolder.tier2StatusOn.alpha = 1f
                    viewHolder.tier2StatusOn.visibility = View.VISIBLE
                    viewHolder.tier2StatusOff.visibility = View.INVISIBLE
                    viewHolder.tier2StatusContainer.setOnClickListener(Tier2ButtonClickListener(0, this, viewHolder, item))
                } else {
                    viewHolder.tier2StatusOff.alpha = 1f
                    viewHolder.tier2StatusOn.visibility = View.INVISIBLE
                    viewHolder.tier2StatusOff.visibility = View.VISIBLE
                    viewHolder.tier2StatusContainer.setOnClickListener(Tier2ButtonClickListener(1, this, viewHolder, item))
                }

                onRecipeItemClickListener?.let { listener ->
                    view.setOnClickListener {
                        // Captures this row's bookmark and data index, not the list position.
                        listener.invoke(bookmarkItem, actualItemPosition)
                    }
                }
                view
            }

            1 -> {
                // Repertoire Recipes Header
                val (viewHolder, view) = if (convertView == null) {
                    inflater.inflate(R.layout.list_item_bookmark_recipes_header_repertoire, null).let { inflatedView ->
                        RepertoireHeaderViewHolder(inflatedView).also { inflatedView.tag = it } to inflatedView
                    }
                } else {
                    convertView.tag as RepertoireHeaderViewHolder to convertView
                }

                // An image is requested only when the header carries a URL. Otherwise the view
                // keeps whatever it showed when inflated or recycled.
                headerContent?.latestTier2RecipeImageUrl?.let { imageUrl ->
                    a.with(context)
                        .load(imageUrl)
                        .defaultOptions()
                        .error(R.drawable.clip_repertory_empty_image)
                        .into(viewHolder.recipeImage)
                }

                onRepertoireHeaderClickListener?.let { listener ->
                    view.setOnClickListener {
                        // The listener gets Unit and no row data.
                        listener(Unit)
                    }
                }

                view
            }

            2 -> {
                // BookmarkTags Recipes Tags Carousel Header
                val (viewHolder, view) = if (convertView == null) {
                    inflater.inflate(R.layout.list_item_bookmark_recipes_header_tags, null).let { inflatedView ->
                        TagsHeaderViewHolder(inflatedView).also {
                            // The divider is added only when the view is inflated; adding it on
                            // reuse would stack another divider on every bind.
                            it.recyclerView.addItemDecoration(
                                DividerItemDecoration(inflatedView.context, DividerItemDecoration.HORIZONTAL).apply {
                                    ContextCompat.getDrawable(inflatedView.context, R.drawable.bookmark_tags_carousel_item_decoration)
                                        ?.let { drawable -> setDrawable(drawable) }
                                }
                            )
                            inflatedView.tag = it
                        } to inflatedView
                    }
                } else {
                    convertView.tag as TagsHeaderViewHolder to convertView
                }

                viewHolder.recyclerView.apply {
                    // Throws if a tags header is shown before tagsCarouselHeaderAdapter is set.
                    adapter = requireNotNull(tagsCarouselHeaderAdapter)
                }

                view
            }

            else -> error("Unexpected viewType: ${getItemViewType(position)}")
        }
    }


    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Every refresh, including ones caused by selection changes, also notifies mListener.
        mListener?.onChanged()
    }


    /**
     * Example: 5 bookmarks plus a header give 6 rows. 0 bookmarks give 0, so no header is shown
     * without data and the list can show its empty view.
     */
    override fun getCount(): Int = when (headerContent) {
        null -> super.getCount()
        else -> when (super.getCount()) {
            0 -> 0
            else -> super.getCount() + 1 // +1 is for header, 0 is for empty view
        }
    }

    /**
     * Header variants. The when in getItemViewType handles both subclasses and null, so a new
     * subclass needs a branch there.
     */
    sealed class BookmarkRecipesHeaderContent {

        /**
         * Carried by both variants. Only the repertoire header branch of getView loads it.
         */
        abstract val latestTier2RecipeImageUrl: String?

        data class BookmarkTagsCarousel(
            override val latestTier2RecipeImageUrl: String?,
            val bookmarkTags: List<BookmarkTag>,
            val shouldDisplayMoreTags: Boolean
        ) : BookmarkRecipesHeaderContent() {

            data class BookmarkTag(
                val bookmarkTagId: Int,
                val name: String,
                val thumbnailUrl: String?,
                val recipeCount: Int
            )
        }

        data class Repertoire(
            override val latestTier2RecipeImageUrl: String?
        ) : BookmarkRecipesHeaderContent()
    }
}
