/*
 * Shows an idea article as a RecyclerView list where each IdeaDetailContract.Content subtype has
 * its own row layout and view holder. getItemViewType turns each item into a layout resource ID,
 * and onCreateViewHolder uses that same ID to inflate the binding and build the holder.
 * onBindViewHolder then fills the holder with the item at that position. Tap callbacks given to
 * the constructor are wrapped so that most taps also send a DeauDetailLog event tagged with
 * articleId. Show events are sent during binding, and Tsukurepo show events are deduplicated
 * through a list the caller owns.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailGoikenBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHashtagLargeBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHashtagSmallBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHeaderBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailHeadingBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailImageBannerBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailImageBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailKitchenBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailLedeBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailLinkLeftBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailParagraphBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailRecipeLargeBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailRecipeSmallBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailTalkLeftBinding
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailTsukurepoBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.DeauDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory

/**
 * Takes a list of Content items through submitList and diffs it with DIFF_CALLBACK.
 * sentLogTsukurepo2Ids is the caller's mutable list and this adapter adds to it, so IDs already in
 * it when the adapter is built never get a first-show log here. The callbacks only carry the
 * destination (recipe, href, user, hashtag text, tsukurepo); logging is added inside
 * onCreateViewHolder.
 */
class IdeaDetailAdapter(
    private val articleId: Long,
    private val sentLogTsukurepo2Ids: MutableList<Long>,
    private val tofuImageFactory: TofuImage.Factory,
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
    private val onRecipeRequested: (recipeId: RecipeId) -> Unit,
    private val onLinkRequested: (href: String) -> Unit,
    private val onKitchenRequested: (userId: UserId) -> Unit,
    private val onRecipeSearchResultsByHashtagRequested: (hashtag: HashtagName) -> Unit,
    private val onTsukurepoRequested: (tsukurepoId: TsukurepoId) -> Unit,
    private val onGoikenRequested: () -> Unit
) : ListAdapter<IdeaDetailContract.Content, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The layout resource ID doubles as the view type, so every ID returned here needs a matching
     * branch in onCreateViewHolder or that method throws IllegalStateException. Recipe items are
     * the one case that splits by a field: a Recipe whose type is LARGE gets the large layout, and
     * SMALL gets the small one.
     */
    override fun getItemViewType(position: Int): Int {
        // The else branch throws IllegalArgumentException for any Content subtype not listed here,
        // so adding a subtype means adding a branch in all three overrides.
        return when (val item = getItem(position)) {
            is IdeaDetailContract.Content.Header -> R.layout.item_idea_detail_header
            is IdeaDetailContract.Content.Lede -> R.layout.item_idea_detail_lede
            is IdeaDetailContract.Content.Heading -> R.layout.item_idea_detail_heading
            is IdeaDetailContract.Content.Paragraph -> R.layout.item_idea_detail_paragraph
            is IdeaDetailContract.Content.Recipe -> when (item.type) {
                IdeaDetailContract.Content.Recipe.Type.LARGE -> R.layout.item_idea_detail_recipe_large
                IdeaDetailContract.Content.Recipe.Type.SMALL -> R.layout.item_idea_detail_recipe_small
            }
            is IdeaDetailContract.Content.Image -> R.layout.item_idea_detail_image
            is IdeaDetailContract.Content.ImageBanner -> R.layout.item_idea_detail_image_banner
            is IdeaDetailContract.Content.Link -> R.layout.item_idea_detail_link_left
            is IdeaDetailContract.Content.Kitchen -> R.layout.item_idea_detail_kitchen
            is IdeaDetailContract.Content.Talk -> R.layout.item_idea_detail_talk_left
            is IdeaDetailContract.Content.HashTagSmall -> R.layout.item_idea_detail_hashtag_small
            is IdeaDetailContract.Content.HashTagLarge -> R.layout.item_idea_detail_hashtag_large
            is IdeaDetailContract.Content.Tsukurepo -> R.layout.item_idea_detail_tsukurepo
            is IdeaDetailContract.Content.Goiken -> R.layout.item_idea_detail_goiken
            else -> throw IllegalArgumentException("Unexpected item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class that onCreateViewHolder built for this position's view
        // type. Each branch reads the item again and checks its type before binding. If the item
        // does not match the holder, nothing is bound and the holder keeps whatever it showed
        // before. Holder classes not listed here are never bound.
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Header) {
                    holder.bind(item)
                }
            }
            is LedeViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Lede) {
                    holder.bind(item)
                }
            }
            is HeadingViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Heading) {
                    holder.bind(item)
                }
            }
            is ParagraphViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Paragraph) {
                    holder.bind(item)
                }
            }
            is RecipeLargeViewHolder -> {
                val item = getItem(position)
                // Both recipe holders accept the same Recipe type. Which one is used was already
                // settled by item.type in getItemViewType.
                if (item is IdeaDetailContract.Content.Recipe) {
                    holder.bind(item)
                }
            }
            is RecipeSmallViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Recipe) {
                    holder.bind(item)
                }
            }
            is ImageViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Image) {
                    holder.bind(item)
                }
            }
            is ImageBannerViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.ImageBanner) {
                    holder.bind(item)
                    // Logs a banner show with bannerId every time this row is bound, not only the
                    // first time. Scrolling the banner off screen and back, or rebinding after a
                    // list update, sends the event again.
                    val bannerRowClicked = DeauDetailLog.showImageBanner(item.bannerId)
                    send(bannerRowClicked)
                }
            }
            is LinkViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Link) {
                    holder.bind(item)
                }
            }
            is KitchenViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Kitchen) {
                    holder.bind(item)
                }
            }
            is TalkViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Talk) {
                    holder.bind(item)
                }
            }
            is HashtagSmallViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.HashTagSmall) {
                    holder.bind(item)
                }
            }
            is HashtagLargeViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.HashTagLarge) {
                    holder.bind(item)
                }
            }
            is TsukurepoViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Tsukurepo) {
                    holder.bind(item)
                    // Logs the first show of each tsukurepo only once. The ID is stored before
                    // sending, and the check looks in the shared list. For example, with ID 42
                    // already present, rebinding the card sends nothing. contains is a linear scan
                    // over every ID logged so far.
                    if (!sentLogTsukurepo2Ids.contains(item.id.value)) {
                        sentLogTsukurepo2Ids.add(item.id.value)
                        send(DeauDetailLog.showTsukurepoCardAtFirst(articleId, item.id.value))
                    }
                }
            }
            is GoikenViewHolder -> {
                val item = getItem(position)
                if (item is IdeaDetailContract.Content.Goiken) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * Builds one holder per view type. Each card tap calls the matching constructor callback first
     * and then sends a log event for that card variant.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every binding is inflated with attachToParent false, because RecyclerView attaches the
        // item view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header and the tsukurepo holder are the only two that receive the video source
            // factory.
            R.layout.item_idea_detail_header -> HeaderViewHolder(
                binding = ItemIdeaDetailHeaderBinding.inflate(inflater, parent, false),
                storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
            )
            R.layout.item_idea_detail_lede -> LedeViewHolder(
                binding = ItemIdeaDetailLedeBinding.inflate(inflater, parent, false)
            )
            R.layout.item_idea_detail_heading -> HeadingViewHolder(
                binding = ItemIdeaDetailHeadingBinding.inflate(inflater, parent, false)
            )
            R.layout.item_idea_detail_paragraph -> ParagraphViewHolder(
                binding = ItemIdeaDetailParagraphBinding.inflate(inflater, parent, false)
            )
            // The tap lambda gets the whole Recipe. It navigates using only recipeId, then picks
            // one of three large-card log events by displayType, each carrying articleId and the
            // raw recipe ID value.
            R.layout.item_idea_detail_recipe_large -> RecipeLargeViewHolder(
                binding = ItemIdeaDetailRecipeLargeBinding.inflate(inflater, parent, false),
                onRecipeRequested = { recipe ->
                    onRecipeRequested(recipe.recipeId)
                    when (recipe.displayType) {
                        IdeaDetailContract.Content.Recipe.DisplayType.AUTHOR -> {
                            val cardTappedLog = DeauDetailLog.tapRecipeCardLargeAuthor(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                        IdeaDetailContract.Content.Recipe.DisplayType.INGREDIENTS -> {
                            val cardTappedLog =
                                DeauDetailLog.tapRecipeCardLargeIngredients(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                        IdeaDetailContract.Content.Recipe.DisplayType.DESCRIPTION -> {
                            val cardTappedLog =
                                DeauDetailLog.tapRecipeCardLargeDescription(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                    }
                }
            )
            // Works the same as the large card but sends the small-card variants of the three
            // displayType events.
            R.layout.item_idea_detail_recipe_small -> RecipeSmallViewHolder(
                binding = ItemIdeaDetailRecipeSmallBinding.inflate(inflater, parent, false),
                onRecipeRequested = { recipe ->
                    onRecipeRequested(recipe.recipeId)
                    when (recipe.displayType) {
                        IdeaDetailContract.Content.Recipe.DisplayType.AUTHOR -> {
                            val cardTappedLog =
                                DeauDetailLog.tapRecipeCardSmallAuthor(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                        IdeaDetailContract.Content.Recipe.DisplayType.INGREDIENTS -> {
                            val cardTappedLog =
                                DeauDetailLog.tapRecipeCardSmallIngredients(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                        IdeaDetailContract.Content.Recipe.DisplayType.DESCRIPTION -> {
                            val cardTappedLog =
                                DeauDetailLog.tapRecipeCardSmallDescription(articleId, recipe.recipeId.value)
                            send(cardTappedLog)
                        }
                    }
                }
            )
            R.layout.item_idea_detail_image -> ImageViewHolder(
                binding = ItemIdeaDetailImageBinding.inflate(inflater, parent, false)
            )
            // Banner taps open the banner's link through onLinkRequested, the same navigation path
            // used by link cards. The tap log carries only bannerId, not articleId.
            R.layout.item_idea_detail_image_banner -> ImageBannerViewHolder(
                binding = ItemIdeaDetailImageBannerBinding.inflate(inflater, parent, false),
                onImageBannerRequested = { imageBanner ->
                    onLinkRequested.invoke(imageBanner.link)
                    val bannerTappedLog = DeauDetailLog.tapImageBanner(imageBanner.bannerId)
                    send(bannerTappedLog)
                }
            )
            // Each Link row opens href. The log event depends on link.direction, LEFT or RIGHT,
            // even though this view type always inflates the left layout.
            R.layout.item_idea_detail_link_left -> LinkViewHolder(
                binding = ItemIdeaDetailLinkLeftBinding.inflate(inflater, parent, false),
                onLinkRequested = { link ->
                    onLinkRequested(link.href)
                    when (link.direction) {
                        IdeaDetailContract.Direction.LEFT -> {
                            send(DeauDetailLog.tapLinkCardLeft(articleId, link.href))
                        }
                        IdeaDetailContract.Direction.RIGHT -> {
                            send(DeauDetailLog.tapLinkCardRight(articleId, link.href))
                        }
                    }
                }
            )
            // The callback gives only a UserId. The tap log stores its raw value next to
            // articleId.
            R.layout.item_idea_detail_kitchen -> KitchenViewHolder(
                binding = ItemIdeaDetailKitchenBinding.inflate(inflater, parent, false),
                onKitchenRequested = { userId ->
                    onKitchenRequested(userId)
                    send(DeauDetailLog.tapKitchenCard(articleId, userId.value))
                }
            )
            // The talk card hands onKitchenRequested over unwrapped, so a kitchen opened from a
            // talk row sends no tap log. A kitchen card sends one.
            R.layout.item_idea_detail_talk_left -> TalkViewHolder(
                binding = ItemIdeaDetailTalkLeftBinding.inflate(inflater, parent, false),
                onKitchenRequested = onKitchenRequested
            )
            // Navigation uses the hashtag's text, while the log records its ID. Small hashtag
            // cards send a single event type.
            R.layout.item_idea_detail_hashtag_small -> HashtagSmallViewHolder(
                binding = ItemIdeaDetailHashtagSmallBinding.inflate(inflater, parent, false),
                tofuImageFactory = tofuImageFactory,
                onHashtagRequested = { hashtag ->
                    onRecipeSearchResultsByHashtagRequested(hashtag.text)
                    send(DeauDetailLog.tapHashtagCardSmall(articleId, hashtag.id.value))
                }
            )
            // Large hashtag cards send the IMAGE or TEXT tap event, depending on displayType.
            R.layout.item_idea_detail_hashtag_large -> HashtagLargeViewHolder(
                binding = ItemIdeaDetailHashtagLargeBinding.inflate(inflater, parent, false),
                tofuImageFactory = tofuImageFactory,
                onHashtagRequested = { hashtag ->
                    onRecipeSearchResultsByHashtagRequested(hashtag.text)
                    when (hashtag.displayType) {
                        IdeaDetailContract.Content.HashTagLarge.DisplayType.IMAGE -> {
                            val cardTappedLog = DeauDetailLog.tapHashtagCardLargeImage(articleId, hashtag.id.value)
                            send(cardTappedLog)
                        }
                        IdeaDetailContract.Content.HashTagLarge.DisplayType.TEXT -> {
                            val cardTappedLog = DeauDetailLog.tapHashtagCardLargeText(articleId, hashtag.id.value)
                            send(cardTappedLog)
                        }
                    }
                }
            )
            // The tap log here is separate from the show log in onBindViewHolder and is not
            // deduplicated, so each tap sends one event.
            R.layout.item_idea_detail_tsukurepo -> TsukurepoViewHolder(
                binding = ItemIdeaDetailTsukurepoBinding.inflate(inflater, parent, false),
                storyMediaVideoSourceFactory = storyMediaVideoSourceFactory,
                onTsukurepoRequested = { tsukurepoId ->
                    onTsukurepoRequested(tsukurepoId)
                    send(DeauDetailLog.tapTsukurepoCard(articleId, tsukurepoId.value))
                }
            )
            // The goiken callback takes no arguments and is passed through as is, with no tap log
            // sent from this adapter.
            R.layout.item_idea_detail_goiken -> GoikenViewHolder(
                binding = ItemIdeaDetailGoikenBinding.inflate(inflater, parent, false),
                onGoikenRequested = onGoikenRequested
            )
            else -> throw IllegalStateException("Unexpected view type: $viewType")
        }
    }

    /**
     * One diff callback shared by every instance of the adapter.
     */
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IdeaDetailContract.Content>() {
            // Item identity here is full equality, not an ID. An item whose fields change, such as
            // a Paragraph with new text, counts as a different item. DiffUtil then reports a
            // removal plus an insertion instead of a change.
            override fun areItemsTheSame(
                oldItem: IdeaDetailContract.Content,
                newItem: IdeaDetailContract.Content
            ): Boolean {
                return oldItem == newItem
            }

            // DiffUtil only asks this for pairs already judged the same item, and those are
            // already equal. So this returns true whenever it is called, and items are never
            // rebound in place as changed.
            override fun areContentsTheSame(
                oldItem: IdeaDetailContract.Content,
                newItem: IdeaDetailContract.Content
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
