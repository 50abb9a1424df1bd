/*
 * Shows one search result entry that combines a recipe with a hashtag: the recipe title,
 * ingredients, author, photo, an optional ranking badge, a bookmark toggle, hashtag author avatars
 * and a hashtag bubble. bind must be called first, because every click handler and updateView read
 * the stored item, so clicks do nothing until an item is bound. Images load through Coil from Tofu
 * URLs built by the injected factory. After binding, a coroutine in the shared scope waits one
 * second and then warms the cache with the large square photo, and onViewDetachedFromWindow can
 * cancel that job.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemSearchResultRecipeWithHashtagBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RecipeWithHashtagViewHolder(
    internal val context: Context,
    private val binding: ListItemSearchResultRecipeWithHashtagBinding,
    private val recipeClickedListener: ((SearchResultContract.RecipeWithHashtag) -> Unit)?,
    private val recipeAddBookmarkClickedListener: ((RecipeId, Boolean) -> Unit)?,
    private val recipeRemoveBookmarkClickedListener: ((RecipeId, Boolean) -> Unit)?,
    private val coroutineScope: CoroutineScope,
    internal val tofuImageFactory: TofuImage.Factory,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind and read lazily by click handlers, so after a rebind a click always acts on
     * the current item.
     */
    private var item: SearchResultContract.RecipeWithHashtag? = null
    /**
     * Holds the delayed preload started by the latest bind so that a detach can cancel it.
     */
    private var imagePreloadJob: Job? = null

    init {
        // The lambda reads item when the click happens, not when the holder is built, so recycled
        // holders report the item they show now.
        itemView.rootView.setOnClickListener {
            item?.let { recipeClickedListener?.invoke(it) }
        }
    }

    /**
     * Enqueues a request with no target, so Coil only fetches and caches the image, and a later
     * screen asking for the same URL can hit the cache.
     */
    private suspend fun preloadLargeSquarePhoto(
        hashtag: SearchResultContract.RecipeWithHashtag,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        withContext (dispatcher) {
            val imageUrl =
                hashtag.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.LargeSquare)
            Timber.d("preload recipe image: name=${hashtag.name}, url=$imageUrl")

            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .build()

            Coil.imageLoader(context).enqueue(request)
        }
    }

    private fun removeRankingIcon() {
        binding.rankingIcon.isVisible = false
    }

    /**
     * Each call replaces the click listener, and the new one matches the current state. Tapping
     * swaps the icon at once, before the listener is told, and both listeners get false as their
     * second argument.
     */
    private fun setBookmark(isBookmarked: Boolean) {
        val context = binding.root.context
        val bookmarkedIcon = ContextCompat.getDrawable(context, R.drawable.torvera_symbols_24dp_bookmark_filled)
        val bookmarkDefaultIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.torvera_symbols_24dp_bookmark_outlined)

        if (isBookmarked) {
            binding.clipAddedIcon.setImageDrawable(bookmarkedIcon)
            binding.clipAddedIcon.setOnClickListener {
                item?.let {
                    binding.clipAddedIcon.setImageDrawable(bookmarkDefaultIcon)
                    recipeRemoveBookmarkClickedListener?.invoke(it.id, false)
                }
            }
        } else {
            binding.clipAddedIcon.setImageDrawable(bookmarkDefaultIcon)
            binding.clipAddedIcon.setOnClickListener {
                item?.let {
                    binding.clipAddedIcon.setImageDrawable(bookmarkedIcon)
                    recipeAddBookmarkClickedListener?.invoke(it.id, false)
                }
            }
        }
    }

    private fun setHashtagAuthorImage(
        hashtag: SearchResultContract.RecipeWithHashtag,
    ) {
        // Avatar views are listed from avatar3 down. zip stops at the shorter list, so two URLs
        // fill avatar3Image and avatar2Image and leave avatarImage gone. URLs after the third are
        // ignored.
        val avatarImageUrls = hashtag.tsukurepoAuthorPhotoUrls
        val avatarImageViews = listOf(binding.avatar3Image, binding.avatar2Image, binding.avatarImage)

        // Every avatar is hidden first, so a recycled holder never shows avatars left over from an
        // earlier item.
        avatarImageViews.forEach { avatarImageView ->
            avatarImageView.visibility = View.GONE
        }

        if (hashtag.tsukurepoAuthorPhotoUrls.isNotEmpty()) {
            avatarImageViews.zip(avatarImageUrls)
                .forEach { (imageView, imageUrl) ->
                    imageView.visibility = View.VISIBLE
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .defaultOptions()
                        .error(UiR.drawable.blank_user_icon)
                        .build()

                    imageLoader.enqueue(request)
                }
        }
    }

    private fun setHashtagCommentBubble(hashtag: SearchResultContract.RecipeWithHashtag){
        val hashtagName = hashtag.hashtagName
        // hashtagName is an object, and its hashtag field gives the text. Null hides the whole
        // bubble.
        if (hashtagName != null) {
            binding.searchHashtagBubbleLayout.isVisible = true
            binding.hashtagName.text = hashtagName.hashtag
        } else {
            binding.searchHashtagBubbleLayout.isVisible = false
        }
    }

    private fun setRankingIcon(ranking: Int) {
        // Only rankings 1 to 3 match an entry; any other value, such as 4, hides the badge.
        val rankingIconEntry = RankingIcon.entries.firstOrNull { it.ranking == ranking }
        binding.rankingIcon.apply {
            if (rankingIconEntry != null) {
                isVisible = true
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context, rankingIconEntry.drawableResId
                    )
                )
            } else {
                isVisible = false
            }
        }
    }

    private fun updateView(showRanking: Boolean) {
        item?.let { item: SearchResultContract.RecipeWithHashtag ->
            binding.titleText.text = item.name

            item.ingredients.run {
                if (this.isEmpty()) {
                    binding.readText.isGone = true
                } else {
                    // Only ingredients with a non-empty quantity are listed, joined by the
                    // ideographic comma. If all are filtered out, the view stays visible with
                    // empty text.
                    binding.readText.text = this
                        .filter { it.quantity.isNotEmpty() }
                        .joinToString(separator = "、") { it.canonicalName }
                    binding.readText.isVisible = true
                }
            }

            if (item.author.name != null) {
                binding.userText.isVisible = true
                binding.userText.text = item.author.name
            } else {
                // Invisible rather than gone, so the row keeps its layout space when there is no
                // author name.
                binding.userText.isInvisible = true
            }

            val authorUrl = item.author.tofuImageParams?.buildUriString(
                tofuImageFactory,
                TofuSize.Thumbnail
            )
            val loader = Coil.imageLoader(binding.userImage.context)
            val request = ImageRequest.Builder(binding.userImage.context)
                .data(authorUrl)
                .target(binding.userImage)
                .defaultOptions()
                .error(UiR.drawable.blank_user_icon)
                .build()

            loader.enqueue(request)

            // A null photoUrl makes Coil show the fallback drawable instead of trying a request.
            val photoUrl = item.tofuImageParams?.buildUriString(
                tofuImageFactory,
                TofuSize.MediumSquare
            )
            Coil.imageLoader(binding.thumbImage.context)
                .enqueue(
                    ImageRequest.Builder(binding.thumbImage.context)
                        .data(photoUrl)
                        .target(binding.thumbImage)
                        .defaultOptions()
                        .placeholder(R.drawable.place_holder_cornered)
                        .error(R.drawable.blank_image)
                        .fallback(R.drawable.blank_image)
                        .override(binding.thumbImage)
                        .build()
                )

            // The badge must be set or cleared on every bind, because the holder may be recycled
            // from a row that showed a ranking.
            if (showRanking) {
                setRankingIcon(item.ranking)
            } else {
                removeRankingIcon()
            }
            setBookmark(item.isBookmarked)
            setHashtagAuthorImage(item)
            setHashtagCommentBubble(item)
        }
    }

    fun bind(
        item: SearchResultContract.RecipeWithHashtag,
        showRanking: Boolean,
    ) {
        this.item = item
        updateView(showRanking)
        // Preload the large photo after a short delay; cancelled when the view is detached.
        imagePreloadJob = coroutineScope.launch {
            // Waiting one second means rows that scroll past fast do not start large downloads, as
            // long as their job is cancelled on detach.
            delay(1000)
            preloadLargeSquarePhoto(item)
        }
    }

    fun onViewDetachedFromWindow() {
        // The job is cancelled only when an item is bound. Otherwise nothing happens.
        item?.let {
            Timber.d("onViewDetachedFromWindow: ${it.name}")
            imagePreloadJob?.cancel()
        }
    }

    /**
     * Maps a ranking number to its badge drawable, and setRankingIcon looks it up by the ranking
     * field.
     */
    enum class RankingIcon(val ranking: Int, val drawableResId: Int) {
        RANK1(1, R.drawable.ranking_1),
        RANK2(2, R.drawable.ranking_2),
        RANK3(3, R.drawable.ranking_3);
    }

    companion object
}
