/*
 * Shows the idea top screen's paged feed of image banners, article story cards, article headers
 * and a rectangle ad in a RecyclerView. Each content type maps to a layout resource, and that
 * resource id is also the view type. onCreateViewHolder builds a holder wired with click
 * callbacks, and onBindViewHolder fills it from the current item. Taps go to the constructor
 * callbacks and are logged with send, and image banner impressions are logged on bind. The ad row
 * reads the mutable adView field at bind time, and DIFF_CALLBACK decides which items keep their
 * identity when a new list is submitted.
 */
package com.torvera.android.activities.idea.viper.top

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaTopAdRectBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaTopArticleBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaTopArticleHeaderBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaTopBannerBinding
import com.torvera.android.activities.puree.daifuku.logs.category.DeauListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView

/**
 * onLinkRequested receives a banner's link. onArticleRequested receives an article id and its
 * position among the articles. adEventListener is handed to every ad row holder when that holder
 * is created.
 */
internal class IdeaTopContentAdapter(
    private val storyMediaFactory: StoryMediaVideoSourceFactory,
    private val onLinkRequested: (String) -> Unit,
    private val onArticleRequested: (Long, Int) -> Unit,
    private val adEventListener: AdContainerLayout.AdContainerEventListener,
) : PagedListAdapter<IdeaTopContract.Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Shared by the ad rows: bind attaches this view when it is set and hides the container when
     * it is null. It is read only in onBindViewHolder, so assigning it changes nothing on screen
     * until the ad row is bound again.
     */
    var adView: AdView? = null

    /**
     * Three banner kinds share one layout. Any other content, including a null returned by
     * getItem, reaches the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return with(getItem(position)) {
            when (this) {
                is IdeaTopContract.Content.ImageBanner,
                is IdeaTopContract.Content.OneDayJackBanner,
                is IdeaTopContract.Content.InAppImageBanner -> R.layout.item_idea_top_banner

                is IdeaTopContract.Content.Article -> R.layout.item_idea_top_article

                is IdeaTopContract.Content.ArticleHeader -> R.layout.item_idea_top_article_header

                is IdeaTopContract.Content.AdRect -> R.layout.item_idea_top_ad_rect

                else -> throw IllegalArgumentException("Unexpected item: $this")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_idea_top_banner -> {
                val binding = ItemIdeaTopBannerBinding.inflate(inflater, parent, false)

                // Opens the link first, then logs the tap. The literal "in_app_birthday_coupon"
                // banner id selects a separate tap event that carries no ids.
                val onImageBannerRequested: (IdeaTopContract.Content.ClickableImageBanner) -> Unit = {
                    onLinkRequested(it.link)
                    if (it.bannerId == "in_app_birthday_coupon") {
                        send(DeauListLog.TapBirthdayCouponImageBanner())
                    } else {
                        send(DeauListLog.TapImageBanner(contentId = it.contentId, bannerId = it.bannerId))
                    }
                }

                // OneDayJack banners only open their link; no tap event is sent.
                val onOneDayJackBannerRequested: (IdeaTopContract.Content.OneDayJackBanner) -> Unit = {
                    onLinkRequested(it.link)
                }

                BannerViewHolder(
                    binding,
                    onImageBannerRequested,
                    onOneDayJackBannerRequested
                )
            }

            R.layout.item_idea_top_article -> {
                val binding = ItemIdeaTopArticleBinding.inflate(inflater, parent, false)
                // The holder passes only the article id, and the position is recomputed from
                // currentList when the tap happens. Example: for [banner, header, article 5,
                // article 9], tapping 9 gives ids [5, 9] and index 1. An id missing from the list
                // gives -1.
                ArticleViewHolder(binding, storyMediaFactory) { articleId ->
                    val ids = currentList?.map {
                        when (it) {
                            is IdeaTopContract.Content.Article -> it.id
                            else -> null
                        }
                    }?.filterNotNull()

                    // Position among the articles only; 0 when no list has been submitted
                    val index = ids?.indexOf(articleId) ?: 0

                    onArticleRequested(articleId, index)

                    send(DeauListLog.TapArticle(position = index, articleId = articleId))
                }
            }

            R.layout.item_idea_top_article_header -> {
                val binding = ItemIdeaTopArticleHeaderBinding.inflate(inflater, parent, false)
                return ArticleHeaderHolder(binding)
            }

            R.layout.item_idea_top_ad_rect -> {
                val binding = ItemIdeaTopAdRectBinding.inflate(inflater, parent, false)
                AdRectViewHolder(binding, adEventListener)
            }

            else -> error("Unexpected view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                // An item of any other type in a banner row leaves the row untouched.
                when (val item = getItem(position)) {
                    is IdeaTopContract.Content.ImageBanner -> {
                        holder.bind(item.image) { holder.onImageBannerRequested(item) }
                        // The show event is sent on every bind, so a banner that is scrolled back
                        // into view is logged again.
                        send(DeauListLog.ShowImageBanner(contentId = item.contentId, bannerId = item.bannerId))
                    }
                    is IdeaTopContract.Content.OneDayJackBanner -> {
                        holder.bind(item.image) { holder.onOneDayJackBannerRequested(item) }
                    }
                    is IdeaTopContract.Content.InAppImageBanner -> {
                        // In-app banners come from a drawable resource rather than an image
                        // string, so they skip Glide and set the click listener here.
                        holder.binding.image.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.binding.root.context,
                                item.drawable
                            )
                        )
                        holder.binding.image.setOnClickListener {
                            holder.onImageBannerRequested(item)
                        }
                        // The same banner id check as in the tap handler picks the show event.
                        if (item.bannerId == "in_app_birthday_coupon") {
                            send(DeauListLog.ShowBirthdayCouponImageBanner(contentId = item.contentId, bannerId = item.bannerId))
                        } else {
                            send(DeauListLog.ShowImageBanner(contentId = item.contentId, bannerId = item.bannerId))
                        }
                    }
                    else -> {}
                }
            }
            is ArticleViewHolder -> {
                val item = getItem(position)

                if (item is IdeaTopContract.Content.Article) {
                    val media = item.storyMedia
                    val category = item.category
                    // A missing color falls back to 0. It is used only when a category is present.
                    val categoryColor = item.categoryColor ?: 0
                    val title = item.title

                    // With no media an empty story is started, so a recycled row drops the last
                    // article's media.
                    holder.binding.storyMediaView.start(holder.storyMediaFactory, listOfNotNull(media))

                    // Both branches set visibility, so a recycled row never keeps the previous
                    // article's category.
                    if (category != null) {
                        holder.binding.category.isVisible = true
                        holder.binding.category.text = category
                        holder.binding.category.backgroundTintList = ColorStateList.valueOf(categoryColor)
                    } else {
                        holder.binding.category.isVisible = false
                    }

                    // Caps the line count at the number of lines in the title. "New\nRecipes"
                    // gives 2, and a title with no line breaks gets a single line.
                    holder.binding.title.maxLines = title.lines().size
                    holder.binding.title.text = title

                    // Only the media view takes clicks. The listener is replaced on each bind, so
                    // it always reports the current item's id.
                    holder.binding.storyMediaView.setOnClickListener {
                        holder.onArticleRequested(item.id)
                    }
                }
            }
            is ArticleHeaderHolder -> {
                val item = getItem(position)

                if (item is IdeaTopContract.Content.ArticleHeader) {
                    holder.binding.header.text = item.text
                }
            }
            is AdRectViewHolder -> {
                val item = getItem(position)
                val adView = adView

                // Both branches set visibility, so a recycled ad row follows the field's current
                // value.
                if (item is IdeaTopContract.Content.AdRect) {
                    if (adView == null) {
                        holder.binding.adContainer.isVisible = false
                    } else {
                        holder.binding.adContainer.isVisible = true
                        holder.binding.adContainer.setAdView(adView)
                    }
                }
            }
        }
    }

    /**
     * Carries the two banner tap handlers built in onCreateViewHolder. onBindViewHolder picks one
     * of them and passes it to bind as the click action.
     */
    private class BannerViewHolder(
        val binding: ItemIdeaTopBannerBinding,
        val onImageBannerRequested: (IdeaTopContract.Content.ClickableImageBanner) -> Unit,
        val onOneDayJackBannerRequested: (IdeaTopContract.Content.OneDayJackBanner) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads the image string with Glide into the image view and replaces any earlier click
         * listener, so a recycled holder never reports the previous item.
         */
        fun bind(image: String, onClick: () -> Unit) {
            GlideApp.with(binding.image).asDrawable().load(image).into(binding.image)
            binding.image.setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Keeps the factory so that each bind can start the story media view with it.
     */
    private class ArticleViewHolder(
        val binding: ItemIdeaTopArticleBinding,
        val storyMediaFactory: StoryMediaVideoSourceFactory,
        val onArticleRequested: (Long) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    private class ArticleHeaderHolder(
        val binding: ItemIdeaTopArticleHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener is the same for the whole adapter, so it is set once when the holder is created
     * rather than on every bind.
     */
    private class AdRectViewHolder(
        val binding: ItemIdeaTopAdRectBinding,
        adEventListener: AdContainerLayout.AdContainerEventListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.adContainer.eventListener = adEventListener
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IdeaTopContract.Content>() {
            override fun areItemsTheSame(
                oldItem: IdeaTopContract.Content,
                newItem: IdeaTopContract.Content
            ): Boolean {
                // Items of different content classes are never the same item, and this check is
                // what lets the casts below succeed.
                if (oldItem::class != newItem::class) return false
                // Image banners match by bannerId and articles by id, while headers must be fully
                // equal. Every other type returns false, so OneDayJack, in-app and ad rows are
                // treated as removed and reinserted on each new list.
                return when (oldItem) {
                    is IdeaTopContract.Content.ImageBanner -> {
                        oldItem.bannerId == (newItem as IdeaTopContract.Content.ImageBanner).bannerId
                    }
                    is IdeaTopContract.Content.Article -> {
                        oldItem.id == (newItem as IdeaTopContract.Content.Article).id
                    }
                    is IdeaTopContract.Content.ArticleHeader -> {
                        oldItem == (newItem as IdeaTopContract.Content.ArticleHeader)
                    }
                    else -> false
                }
            }

            // Compares with equals, so any change in an item's fields rebinds its row.
            override fun areContentsTheSame(
                oldItem: IdeaTopContract.Content,
                newItem: IdeaTopContract.Content
            ) = oldItem == newItem
        }
    }
}
