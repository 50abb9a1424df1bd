/*
 * Backs a RecyclerView of bookmark header cards. Position 0 is a repertoire card, the following
 * positions show one card per bookmark tag, and a trailing "more" card is added when
 * content.shouldDisplayMoreTags is true. getItemViewType uses layout resource IDs as view types,
 * and onCreateViewHolder maps them back to one of two holders. onBindViewHolder then decides by
 * position whether an item holder shows the repertoire or a tag. Each click callback is optional
 * and is attached only when supplied.
 */
package com.torvera.android.activities.fragments.bookmark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ViewBookmarkRecipesHeaderTagItemBinding
import com.torvera.android.activities.legacy.databinding.ViewBookmarkRecipesHeaderTagMoreBinding
import com.torvera.android.activities.ui.glide.GlideApp

/**
 * The callbacks receive Unit or the tapped tag's bookmarkTagId. A null callback means
 * onBindViewHolder sets no click listener for the matching items.
 */
internal class BookmarkTagsCarouselAdapter(
    private val content: SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel,
    private val onRepertoireClickListener: ((Unit) -> Unit)?,
    private val onTagItemClickListener: ((Int) -> Unit)?,
    private val onTagMoreClickListener: ((Unit) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Using layout IDs as view types keeps them distinct and lets onCreateViewHolder switch on the
     * same constants. Example: with 3 tags and the more card enabled, positions 0 to 3 get the
     * item layout and position 4 (size + 1) gets the more layout.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            // タグ一覧のなかに「さらに表示する」ボタンが含まれる場合
            content.shouldDisplayMoreTags -> when (position) {
                content.bookmarkTags.size + 1 -> R.layout.view_bookmark_recipes_header_tag_more
                else -> R.layout.view_bookmark_recipes_header_tag_item // タグ
            }
            else -> R.layout.view_bookmark_recipes_header_tag_item // タグ
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BookmarkTagHeaderItemViewHolder -> {
                when (position) {
                    // The repertoire card and the tag cards share one layout and holder, so their
                    // role is chosen here by position rather than by view type.
                    0 -> { // レパートリー
                        holder.configureRepertoire(content.latestTier2RecipeImageUrl)
                        onRepertoireClickListener?.let { listener ->
                            holder.itemView.setOnClickListener { listener(Unit) }
                        }
                    }
                    else -> { // ブックマークタグ
                        // The repertoire card takes position 0, so the tag index is shifted by
                        // one: position 1 maps to bookmarkTags[0].
                        val bookmarkTag = content.bookmarkTags[position - 1]
                        holder.configureBookmarkTag(bookmarkTag)
                        // タグに対するタップ
                        onTagItemClickListener?.let { listener ->
                            holder.itemView.setOnClickListener {
                                // The tag is captured at bind time, so a tap reports the ID of the
                                // tag bound to this position.
                                listener(bookmarkTag.bookmarkTagId)
                            }
                        }
                    }
                }
            }
            is BookmarkTagHeaderMoreViewHolder -> {
                // 「さらに表示する」に対するタップ
                onTagMoreClickListener?.let { listener ->
                    holder.itemView.setOnClickListener { listener(Unit) }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // This must handle every value getItemViewType can return; any other type fails at once
        // with an error.
        return when (viewType) {
            R.layout.view_bookmark_recipes_header_tag_item -> {
                BookmarkTagHeaderItemViewHolder(ViewBookmarkRecipesHeaderTagItemBinding.inflate(inflater))
            }
            R.layout.view_bookmark_recipes_header_tag_more -> {
                BookmarkTagHeaderMoreViewHolder(ViewBookmarkRecipesHeaderTagMoreBinding.inflate(inflater))
            }
            else -> error("Unexpected viewType: $viewType")
        }
    }

    // ヘッダー(1) + ブックマークタグ + さらに表示する(0or1)
    override fun getItemCount(): Int = 1 + content.bookmarkTags.size + if (content.shouldDisplayMoreTags) 1 else 0

    /**
     * One holder serves both card roles. Each configure method therefore sets the visibility of
     * every view it toggles, so a recycled holder does not keep icons or counts from its previous
     * role.
     */
    class BookmarkTagHeaderItemViewHolder(
        private val binding: ViewBookmarkRecipesHeaderTagItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun configureBookmarkTag(bookmarkTag: SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel.BookmarkTag) =
            with(binding) {
                // 画像
                GlideApp.with(root.context)
                    .load(bookmarkTag.thumbnailUrl)
                    .defaultOptions()
                    .into(thumbnail)
                // タグ名
                name.setText(bookmarkTag.name)
                // レパートリーアイコン
                repertoireIconBackground.visibility = View.GONE
                repertoireIconImage.visibility = View.GONE
                // ブックマークタグレシピ件数
                bookmarkTagRecipeCountBackground.visibility = View.VISIBLE
                bookmarkTagRecipeCountTextView.visibility = View.VISIBLE
                // The recipe count is shown as its plain decimal string.
                bookmarkTagRecipeCountTextView.text = bookmarkTag.recipeCount.toString()
            }

        fun configureRepertoire(url: String?) =
            with(binding) {
                // 画像
                if (url == null) {
                    // With no image URL, any pending load on the view is cleared and a fixed
                    // placeholder drawable is shown.
                    GlideApp.with(root.context).clear(thumbnail)
                    thumbnail.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.clip_repertory_empty_image))
                } else {
                    GlideApp.with(root.context)
                        .load(url)
                        .defaultOptions()
                        .into(thumbnail)
                }
                // レパートリー
                name.setText(root.context.getString(
                    R.string.bookmark_recipes_header_repertoire)
                )
                // レパートリーアイコン
                repertoireIconBackground.visibility = View.VISIBLE
                repertoireIconImage.visibility = View.VISIBLE
                // ブックマークタグレシピ件数
                bookmarkTagRecipeCountBackground.visibility = View.GONE
                bookmarkTagRecipeCountTextView.visibility = View.GONE
            }
    }

    /**
     * Holds no state of its own; the more card only needs its root view, which gets the click
     * listener in onBindViewHolder.
     */
    class BookmarkTagHeaderMoreViewHolder(binding: ViewBookmarkRecipesHeaderTagMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
