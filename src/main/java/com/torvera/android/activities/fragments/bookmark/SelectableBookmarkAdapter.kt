/*
 * Shows bookmarked recipes in a list, optionally preceded by a single header row that is either a
 * repertoire image or a tag carousel, and lets each row be selected by checkbox and have its tier2
 * state toggled with an animation. setHeaderContent stores the header and builds the carousel
 * adapter. getCount, getItemViewType and getView then treat position 0 as that header and shift
 * every bookmark position down by one. Selection lives in a set of bookmarks. Every change to the
 * selection or to checkbox visibility goes through notifyDataSetChanged, which also tells the
 * registered OnDataSetChangedListener. The carousel click listeners must be set before
 * setHeaderContent, because they are copied into the carousel adapter at that moment.
 */
package com.torvera.android.activities.fragments.bookmark

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.infra.view.setTextOrVisibilityGone
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemRecipeSelectableBinding
import com.torvera.android.activities.models.getIngredientsList
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tools.TouchDelegateUtils

/**
 * The ArrayAdapter storage holds only bookmarks; the header is a virtual row added by getCount and
 * is never stored as an item.
 */
class SelectableBookmarkAdapter(context: Context) :
    ArrayAdapter<Bookmark>(context, R.layout.listitem_recipe_selectable) {

    /**
     * Fired after every notifyDataSetChanged on this adapter, including those caused by selection
     * changes and checkbox toggles.
     */
    interface OnDataSetChangedListener {
        fun onChanged()
    }

    /**
     * onAdded fires only when the off-to-on animation finishes its last step, while onRemoved
     * fires as soon as the on-to-off animation starts.
     */
    interface OnTier2ButtonListener {
        fun onAdded(recipeId: Long)

        fun onRemoved(recipeId: Long)
    }

    /**
     * The subclass held in headerContent decides which layout row 0 uses; a null header means
     * there is no header row.
     */
    sealed class BookmarkRecipesHeaderContent {

        abstract val latestTier2RecipeImageUrl: String?

        data class Repertoire(override val latestTier2RecipeImageUrl: String?) : BookmarkRecipesHeaderContent()

        data class BookmarkTagsCarousel(
            override val latestTier2RecipeImageUrl: String?,
            val bookmarkTags: List<BookmarkTag>,
            val shouldDisplayMoreTags: Boolean
        ) : BookmarkRecipesHeaderContent() {

            data class BookmarkTag(
                val bookmarkTagId: Int,
                val name: String?,
                val thumbnailUrl: String?,
                val recipeCount: Int
            )
        }
    }

    /**
     * Also settable through setTier2ButtonListener; it is read when a toggle animation ends or
     * starts, not when the row is bound.
     */
    internal var tier2ButtonListener: OnTier2ButtonListener? = null

    /**
     * Membership depends on Bookmark's equals and hashCode. This is a var so that
     * deselectAllBookmarks can swap in a fresh set.
     */
    private var mSelectedBookmarkSet: MutableSet<Bookmark> = HashSet()
    private var mIsShowCheckBox: Boolean = false
    private var mListener: OnDataSetChangedListener? = null

    private var headerContent: BookmarkRecipesHeaderContent? = null
    private var onRepertoireHeaderClickListener: ((Unit) -> Unit)? = null
    private var onTagCarouselItemClickListener: ((tagId: Int?) -> Unit)? = null
    private var onTagCarouselMoreClickListener: ((Unit) -> Unit)? = null
    private var onRecipeItemClickListener: ((bookmark: Bookmark, index: Int) -> Unit)? = null

    private var tagsCarouselHeaderAdapter: BookmarkTagsCarouselAdapter? = null

    /**
     * Returns the set object current at call time; after deselectAllBookmarks replaces it, a
     * reference taken earlier still holds the old contents.
     */
    val selectedBookmarkSet: Set<Bookmark>
        get() = mSelectedBookmarkSet

    /**
     * The header row counts only when a header exists and at least one bookmark is stored. For
     * example, 5 bookmarks with a header gives 6, while 0 bookmarks with a header gives 0, so the
     * header is hidden on an empty list.
     */
    override fun getCount(): Int =
        if (headerContent == null || super.getCount() == 0) {
            super.getCount()
        } else {
            super.getCount() + 1
        }

    /**
     * Walks the stored items through super.getCount, so the header row is never included; null
     * items are skipped.
     */
    fun getAll(): List<Bookmark> {
        val bookmarks = arrayListOf<Bookmark>()

        for (i in 0 until super.getCount()) {
            val bookmark = getItem(i)
            if (bookmark != null) {
                bookmarks.add(bookmark)
            }
        }

        return bookmarks
    }

    /**
     * One type per companion constant, so ListView keeps separate recycle pools and getView never
     * receives a recycled view of another type.
     */
    override fun getViewTypeCount(): Int = 3

    /**
     * With a header of either kind, only position 0 is a header row; without one, every position
     * is a bookmark.
     */
    override fun getItemViewType(position: Int): Int = when (headerContent) {
        is BookmarkRecipesHeaderContent.Repertoire -> {
            if (position == 0) {
                HEADER_VIEW_TYPE_REPERTOIRE
            } else {
                BOOKMARK_VIEW_TYPE
            }
        }
        is BookmarkRecipesHeaderContent.BookmarkTagsCarousel -> {
            if (position == 0) {
                HEADER_VIEW_TYPE_TAGS_CAROUSEL
            } else {
                BOOKMARK_VIEW_TYPE
            }
        }
        null -> BOOKMARK_VIEW_TYPE
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, initialView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        return when (val viewType = getItemViewType(position)) {
            BOOKMARK_VIEW_TYPE -> {
                // A recycled view is reused through its tag; the cast holds because ListView only
                // passes back views of the same view type.
                val (holder, view) = if (initialView == null) {
                    val binding = ListitemRecipeSelectableBinding.inflate(inflater, null, false)
                    val newView = binding.root
                    RecipeViewHolder(binding).also {
                        newView.setTag(it)
                    } to newView
                } else {
                    (initialView.tag as RecipeViewHolder) to initialView
                }

                // The header occupies position 0, so bookmark items are shifted by one
                val index = if (headerContent == null) {
                    position
                } else {
                    position - 1
                }
                // The header-adjusted index, not the list position, is used for lookup and for the
                // click callback. For example, with a header, position 3 reads item 2.
                val item = getItem(index) ?: error("Required value was null.")
                val recipe = item.recipe
                // Checkbox visibility and checked state are set again on every bind because rows
                // are recycled across bookmarks.
                holder.binding.promotionPolicyCheckbox.visibility = if (mIsShowCheckBox) View.VISIBLE else View.GONE
                holder.binding.promotionPolicyCheckbox.isChecked = isSelectedBookmark(item)
                holder.binding.titleText.text = recipe.name
                holder.binding.readText.setTextOrVisibilityGone(recipe.getIngredientsList())
                holder.binding.userText.text = context.getString(R.string.author_name, recipe.author.name)
                GlideApp.with(context)
                    .load(recipe.media?.customPhotoUrl)
                    .defaultOptions()
                    .override(holder.binding.thumbImage.layoutParams)
                    .roundedCornersCrop(context)
                    .into(holder.binding.thumbImage)

                // Widens the tap area of the tier2 container inside the row root by 16; this runs
                // on every bind.
                TouchDelegateUtils.expand(holder.binding.tier2StatusContainer, holder.binding.root, 16)

                // Alpha is forced back to 1 because the toggle animations change alpha on these
                // views. The click listener is replaced on each bind so it captures this row's
                // recipe id.
                if (recipe.isTier2Recipe) {
                    holder.binding.tier2StatusOn.alpha = 1.0f
                    holder.binding.tier2StatusOn.visibility = View.VISIBLE
                    holder.binding.tier2StatusOff.visibility = View.INVISIBLE
                    holder.binding.tier2StatusContainer.setOnClickListener {
                        animateTier2ButtonOnToOff(holder.binding.tier2StatusOff, holder.binding.tier2StatusOn, recipe.id)
                    }
                } else {
                    holder.binding.tier2StatusOff.alpha = 1.0f
                    holder.binding.tier2StatusOn.visibility = View.INVISIBLE
                    holder.binding.tier2StatusOff.visibility = View.VISIBLE
                    holder.binding.tier2StatusContainer.setOnClickListener {
                        animateTier2ButtonOffToOn(holder.binding.tier2StatusOff, holder.binding.tier2StatusOn, recipe.id)
                    }
                }
                // The callback is given the index into the stored bookmarks, which differs from
                // the list position when a header is shown.
                onRecipeItemClickListener?.run {
                    view.setOnClickListener {
                        invoke(item, index)
                    }
                }

                view
            }
            HEADER_VIEW_TYPE_REPERTOIRE -> {
                val (holder, view) = if (initialView == null) {
                    val newView = inflater.inflate(R.layout.list_item_bookmark_recipes_header_repertoire, null)
                    RepertoireHeaderViewHolder(newView).also {
                        newView.setTag(it)
                    } to newView
                } else {
                    (initialView.tag as RepertoireHeaderViewHolder) to initialView
                }
                // The image is requested only when a URL is present; if the load fails, the
                // empty-repertory drawable is shown instead.
                headerContent?.run {
                    if (latestTier2RecipeImageUrl != null) {
                        GlideApp.with(context)
                            .load(headerContent?.latestTier2RecipeImageUrl)
                            .defaultOptions()
                            .error(R.drawable.clip_repertory_empty_image)
                            .into(holder.recipeImage)
                    }
                }
                onRepertoireHeaderClickListener?.let { listener ->
                    view.setOnClickListener { listener.invoke(Unit) }
                }
                view
            }
            HEADER_VIEW_TYPE_TAGS_CAROUSEL -> {
                val (holder, view) = if (initialView == null) {
                    val newView = inflater.inflate(R.layout.list_item_bookmark_recipes_header_tags, null)
                    TagsHeaderViewHolder(newView).also {
                        // The divider decoration is added only when the view is first inflated, so
                        // recycled headers do not collect extra dividers.
                        it.recyclerView.addItemDecoration(
                            DividerItemDecoration(newView.context, DividerItemDecoration.HORIZONTAL).apply {
                                ContextCompat.getDrawable(
                                    newView.context,
                                    R.drawable.bookmark_tags_carousel_item_decoration
                                )?.let { drawable ->
                                    setDrawable(drawable)
                                }
                            }
                        )
                        newView.setTag(it)
                    } to newView
                } else {
                    (initialView.tag as TagsHeaderViewHolder) to initialView
                }
                // This view type only occurs when headerContent is a carousel, and
                // setHeaderContent builds this adapter for that case. The adapter is reattached on
                // every bind.
                holder.recyclerView.adapter = requireNotNull(tagsCarouselHeaderAdapter)

                view
            }
            else -> error("Unexpected viewType: $viewType")
        }
    }

    /**
     * Platform ArrayAdapter mutators such as remove also call this when notifyOnChange is on, so
     * the listener runs for those changes too.
     */
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        mListener?.onChanged()
    }

    fun showCheckBox() {
        mIsShowCheckBox = true
        notifyDataSetChanged()
    }

    fun hideCheckBox() {
        mIsShowCheckBox = false
        notifyDataSetChanged()
    }

    /**
     * Toggles the bookmark: it is added if absent and removed if already selected.
     */
    fun selectBookmark(bookmark: Bookmark) {
        if (isSelectedBookmark(bookmark)) {
            mSelectedBookmarkSet.remove(bookmark)
        } else {
            mSelectedBookmarkSet.add(bookmark)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the set instead of clearing it, so sets returned earlier by selectedBookmarkSet
     * keep their contents.
     */
    fun deselectAllBookmarks() {
        mSelectedBookmarkSet = HashSet()
        notifyDataSetChanged()
    }

    private fun isSelectedBookmark(bookmark: Bookmark): Boolean {
        return mSelectedBookmarkSet.contains(bookmark)
    }

    fun setDataSetChangedListener(listener: OnDataSetChangedListener) {
        mListener = listener
    }

    /**
     * The loop removes from the adapter's item list, not from the set it iterates, so the
     * iteration is unaffected. With notifyOnChange on, 3 selected bookmarks give 3 refreshes from
     * remove plus 1 from the final clear.
     */
    fun removeSelectedBookmarks() {
        for (bookmark in selectedBookmarkSet) {
            remove(bookmark)
        }
        deselectAllBookmarks()
    }

    fun setTier2ButtonListener(tier2ButtonListener: OnTier2ButtonListener) {
        this.tier2ButtonListener = tier2ButtonListener
    }

    /**
     * The on view grows in three sequential steps: 0 to 1.3 with a fade-in (166 ms), 1.3 to 0.8
     * (133 ms), then 0.8 to 1.0 (100 ms), for 399 ms in total. Meanwhile the off view gets a 66 ms
     * fade and a 33 ms shrink to 0.3 after a 33 ms delay. When the last step ends, the off view is
     * hidden and restored to full alpha and scale, ready for the reverse toggle, and then onAdded
     * is called.
     */
    private fun animateTier2ButtonOffToOn(tier2ButtonOff: View, tier2ButtonOn: View, recipeId: Long) {
        tier2ButtonOn.visibility = View.VISIBLE

        val alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
        val scaleHolder1x = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.3f)
        val scaleHolder1y = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.3f)
        val scaleHolder2x = PropertyValuesHolder.ofFloat("scaleX", 1.3f, 0.8f)
        val scaleHolder2y = PropertyValuesHolder.ofFloat("scaleY", 1.3f, 0.8f)
        val scaleHolder3x = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f)
        val scaleHolder3y = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f)

        val animator1 = ObjectAnimator.ofPropertyValuesHolder(tier2ButtonOn, scaleHolder1x, scaleHolder1y, alphaHolder)
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(tier2ButtonOn, scaleHolder2x, scaleHolder2y)
        val animator3 = ObjectAnimator.ofPropertyValuesHolder(tier2ButtonOn, scaleHolder3x, scaleHolder3y)

        animator1.duration = 166
        animator2.duration = 133
        animator3.duration = 100

        animator1.interpolator = DecelerateInterpolator()
        animator2.interpolator = AccelerateDecelerateInterpolator()
        animator3.interpolator = AccelerateDecelerateInterpolator()

        animator3.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                tier2ButtonOff.visibility = View.INVISIBLE
                tier2ButtonOff.scaleX = 1.0f
                tier2ButtonOff.scaleY = 1.0f
                tier2ButtonOff.alpha = 1.0f

                tier2ButtonListener?.onAdded(recipeId)
            }
        })

        AnimatorSet().run {
            playSequentially(animator1, animator2, animator3)
            start()
        }

        ViewCompat.animate(tier2ButtonOff)
            .setDuration(66)
            .alpha(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        ViewCompat.animate(tier2ButtonOff)
            .setDuration(33)
            .scaleX(0.3f)
            .scaleY(0.3f)
            .setStartDelay(33)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * The off view is reset to scale 1, shown at alpha 0 and faded in over 33 ms, while the on
     * view fades out over 200 ms. At the end of the fade, the on view is hidden and its alpha and
     * scale are restored. onRemoved is called immediately, before either animation completes.
     */
    private fun animateTier2ButtonOnToOff(tier2ButtonOff: View, tier2ButtonOn: View, recipeId: Long) {
        tier2ButtonOff.alpha = 0.0f
        tier2ButtonOff.scaleX = 1.0f
        tier2ButtonOff.scaleY = 1.0f
        tier2ButtonOff.visibility = View.VISIBLE

        ViewCompat.animate(tier2ButtonOff)
            .setDuration(33)
            .alpha(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        ViewCompat.animate(tier2ButtonOn)
            .setDuration(200)
            .alpha(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                tier2ButtonOn.visibility = View.INVISIBLE
                tier2ButtonOn.scaleX = 1.0f
                tier2ButtonOn.scaleY = 1.0f
                tier2ButtonOn.alpha = 1.0f
            }
            .start()

        tier2ButtonListener?.onRemoved(recipeId)
    }

    /**
     * A new carousel adapter is built only for carousel content, using the listeners stored at
     * this moment; a Repertoire header leaves any earlier carousel adapter in place.
     */
    fun setHeaderContent(headerContent: BookmarkRecipesHeaderContent) {
        this.headerContent = headerContent
        if (headerContent is BookmarkRecipesHeaderContent.BookmarkTagsCarousel) {
            tagsCarouselHeaderAdapter = BookmarkTagsCarouselAdapter(
                headerContent,
                onRepertoireHeaderClickListener,
                onTagCarouselItemClickListener,
                onTagCarouselMoreClickListener
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Used when the repertoire header is bound, and passed to the carousel adapter on the next
     * setHeaderContent.
     */
    fun setOnRepertoireHeaderClickListener(listener: ((Unit) -> Unit)?) {
        onRepertoireHeaderClickListener = listener
    }

    /**
     * Reaches the carousel only through a later setHeaderContent call, since the carousel adapter
     * copies listeners when it is built.
     */
    fun setOnTagCarouselItemClickListener(listener: ((tagId: Int?) -> Unit)?) {
        onTagCarouselItemClickListener = listener
    }

    fun setOnTagCarouselMoreClickListener(listener: ((Unit) -> Unit)?) {
        onTagCarouselMoreClickListener = listener
    }

    /**
     * Attached to rows as they are bound; rows bound while this was null get no click listener
     * from this adapter.
     */
    fun setOnRecipeItemClickListener(listener: ((bookmark: Bookmark, index: Int) -> Unit)?) {
        onRecipeItemClickListener = listener
    }

    /**
     * These ids must stay between 0 and getViewTypeCount() minus 1, as ListView requires of
     * getItemViewType.
     */
    companion object {
        const val BOOKMARK_VIEW_TYPE = 0
        const val HEADER_VIEW_TYPE_REPERTOIRE = 1
        const val HEADER_VIEW_TYPE_TAGS_CAROUSEL = 2
    }
}
