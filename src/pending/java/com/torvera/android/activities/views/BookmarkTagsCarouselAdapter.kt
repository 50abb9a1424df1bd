/*
 * Feeds a RecyclerView of bookmark tags from one BookmarkTagsCarousel: a repertoire tile at
 * position 0, one tile per bookmark tag, and an optional trailing "more" tile. getItemCount and
 * getItemViewType share this position layout. onCreateViewHolder turns the view type into one of
 * two holder classes, and onBindViewHolder fills each holder by position. Clicks go to the three
 * optional callbacks passed in the constructor.
 */
package com.torvera.android.activities.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ViewBookmarkRecipesHeaderTagItemBinding
import com.torvera.android.activities.legacy.databinding.ViewBookmarkRecipesHeaderTagMoreBinding
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.views.SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel

/**
 * content is read directly on every count, type and bind call, so changing it needs a RecyclerView
 * notify call to keep positions consistent.
 */
class BookmarkTagsCarouselAdapter(
    val content: BookmarkTagsCarousel,
    val onRepertoireClickListener: ((Unit) -> Unit)?,
    val onTagItemClickListener: ((Int) -> Unit)?,
    val onTagMoreClickListener: ((Unit) -> Unit)?
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Counts the tags, plus one for the repertoire tile, plus one when the more tile shows; 3 tags
     * with the more tile gives 3 + 1 + 1 = 5.
     */
    override fun getItemCount(): Int {
        val moreTagsCount = if (content.shouldDisplayMoreTags) 1 else 0
        return content.bookmarkTags.size + moreTagsCount + 1
    }

    /**
     * Layout resource ids double as view types. With the more tile on, only position
     * bookmarkTags.size + 1 gets the more layout; 3 tags put it at 4, after the repertoire at 0
     * and the tags at 1 to 3. Otherwise every position, the repertoire included, uses the tag item
     * layout.
     */
    override fun getItemViewType(position: Int) = if (content.shouldDisplayMoreTags) {
        if (position == content.bookmarkTags.size + 1) {
            R.layout.view_bookmark_recipes_header_tag_more
        } else {
            R.layout.view_bookmark_recipes_header_tag_item
        }
    } else {
        R.layout.view_bookmark_recipes_header_tag_item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is BookmarkTagHeaderItemViewHolder -> {
                // Both branches set all four visibilities because a reused holder may last have
                // been bound by the other branch.
                if (position == 0) {
                    // For repertoire
                    content.latestTier2RecipeImageUrl?.let {
                        with(GlideApp.with(holder.binding.rootView.context).asDrawable().load(it)) {
                            defaultOptions()
                                .into(holder.binding.thumbnail)
                        }
                    } ?: run {
                        holder.binding.thumbnail
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.binding.rootView.context,
                                    R.drawable.clip_repertory_empty_image
                                )
                            )
                    }
                    holder.binding.name.text = holder.binding.rootView.context.getString(R.string.bookmark_recipes_header_repertoire)
                    holder.binding.repertoireIconBackground.visibility = View.VISIBLE
                    holder.binding.repertoireIconImage.visibility = View.VISIBLE
                    holder.binding.bookmarkTagRecipeCountBackground.visibility = View.GONE
                    holder.binding.bookmarkTagRecipeCountTextView.visibility = View.GONE
                    // The click listener is attached only when a callback was given, and it is
                    // invoked with Unit.
                    onRepertoireClickListener?.let { listener ->
                        holder.itemView.setOnClickListener {
                            listener(Unit)
                        }
                    }
                } else {
                    // Shifts by one to skip the repertoire tile, so position 2 reads
                    // bookmarkTags[1].
                    val bookmarkTag = content.bookmarkTags[position - 1]
                    with(GlideApp.with(holder.binding.rootView.context).load(bookmarkTag.thumbnailUrl)) {
                        defaultOptions()
                            .into(holder.binding.thumbnail)
                    }
                    holder.binding.name.text = bookmarkTag.name
                    holder.binding.repertoireIconBackground.visibility = View.GONE
                    holder.binding.repertoireIconImage.visibility = View.GONE
                    holder.binding.bookmarkTagRecipeCountBackground.visibility = View.VISIBLE
                    holder.binding.bookmarkTagRecipeCountTextView.visibility = View.VISIBLE
                    holder.binding.bookmarkTagRecipeCountTextView.text = bookmarkTag.recipeCount.toString()
                    // Passes the tag's bookmarkTagId, captured when this position was bound.
                    onTagItemClickListener?.let { listener ->
                        holder.itemView.setOnClickListener {
                            listener(bookmarkTag.bookmarkTagId)
                        }
                    }
                }
            }
            is BookmarkTagHeaderMoreViewHolder -> {
                // The more tile binds nothing but its click callback.
                onTagMoreClickListener?.let { listener ->
                    holder.itemView.setOnClickListener {
                        listener(Unit)
                    }
                }
            }
        }
    }

    /**
     * Maps the layout id back to a binding and a holder; any other view type makes error throw
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_bookmark_recipes_header_tag_item -> {
                // Inflated with no parent and without attaching, so RecyclerView adds the root
                // view itself.
                val binding =
                    ViewBookmarkRecipesHeaderTagItemBinding.inflate(
                        inflater,
                        null,
                        false
                    )
                BookmarkTagHeaderItemViewHolder(binding)
            }
            R.layout.view_bookmark_recipes_header_tag_more -> {
                val binding =
                    ViewBookmarkRecipesHeaderTagMoreBinding.inflate(
                        inflater,
                        null,
                        false
                    )
                BookmarkTagHeaderMoreViewHolder(binding)
            }
            else -> error("Unexpected viewType: $viewType")
        }
    }

    class BookmarkTagHeaderItemViewHolder(val binding: ViewBookmarkRecipesHeaderTagItemBinding) : ViewHolder(binding.rootView)

    /**
     * Keeps no binding field, since binding the more tile needs only itemView.
     */
    class BookmarkTagHeaderMoreViewHolder(binding: ViewBookmarkRecipesHeaderTagMoreBinding) : ViewHolder(binding.rootView)
}
