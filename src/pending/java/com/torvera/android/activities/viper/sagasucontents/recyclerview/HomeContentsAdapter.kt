/*
 * Shows a mixed list of SagasuContents items in a RecyclerView, using each item's layout resource
 * ID as its view type. getItemViewType picks the layout, and onCreateViewHolder inflates it and
 * builds the matching holder. That holder receives whichever listener field is set at that moment,
 * so listeners assigned later do not reach holders that already exist. onBindViewHolder logs an
 * impression, adjusts the first row's top padding and fills the holder's views. updateAd puts a
 * loaded AdView into the first matching ad item and asks for that row to be rebound.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHomePresentBoxBinding
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.OnGracePeriodNotificationClickListener
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.OnSingleRecipeClickListener
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView
import com.torvera.puree.Puree
import com.google.android.material.imageview.ShapeableImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.list_item_home_ad_rect.view.*
import kotlinx.android.synthetic.main.list_item_home_ad_tieup.view.*
import kotlinx.android.synthetic.main.list_item_home_extended_keyword_list.view.*
import kotlinx.android.synthetic.main.list_item_home_image_banner.view.*
import kotlinx.android.synthetic.main.list_item_home_information_list_container.view.*
import kotlinx.android.synthetic.main.list_item_home_more.view.*
import kotlinx.android.synthetic.main.list_item_home_single_recipe_with_badge.view.*
import kotlinx.android.synthetic.main.list_item_home_title.view.*
import kotlinx.android.synthetic.main.list_item_home_vertical_recipe_item.view.*
import java.util.WeakHashMap
import kotlin.math.max

/**
 * screenName and sagasuTabType are used only in the impression log sent on every bind.
 */
class HomeContentsAdapter(private val screenName: String, private val sagasuTabType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var items: List<SagasuContents> = emptyList()
    /**
     * Records each holder's top padding as it was before this adapter first changed it, so a
     * holder that moves off position 0 can go back to its own padding. Weak keys let holders be
     * collected once the RecyclerView drops them.
     */
    private val originalPaddingTops = WeakHashMap<RecyclerView.ViewHolder, Int>()
    /**
     * Read only in onCreateViewHolder and passed into the holder constructors.
     */
    var homeContentsItemClickListener: ((item: SagasuContents.LinkableContents) -> Unit)? = null
    var sagasuContentsGracePeriodNotificationHeaderClickListener: OnGracePeriodNotificationClickListener? = null
    var homeThemeItemClickListener: ((themeId: Int) -> Unit)? = null
    var adEventListener: AdContainerLayout.AdContainerEventListener? = null
    var singleRecipeClickListener: OnSingleRecipeClickListener? = null

    override fun getItemCount() = items.size

    /**
     * Returns a layout resource ID, which onCreateViewHolder maps back to a holder class. A
     * content subtype not listed here throws instead of falling back to a default row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SagasuContents.KeywordGridList -> R.layout.list_item_home_keyword_grid_list_container
            is SagasuContents.ThemeList -> R.layout.list_item_home_theme_list_container
            is SagasuContents.ImageBanner -> R.layout.list_item_home_image_banner
            is SagasuContents.Recipe -> R.layout.list_item_home_vertical_recipe_item
            is SagasuContents.SingleRecipeWithBadge -> R.layout.list_item_home_single_recipe_with_badge
            is SagasuContents.More -> R.layout.list_item_home_more
            is SagasuContents.AdRect -> R.layout.list_item_home_ad_rect
            is SagasuContents.AdTieup -> R.layout.list_item_home_ad_tieup
            is SagasuContents.Title -> R.layout.list_item_home_title
            is SagasuContents.InformationList -> R.layout.list_item_home_information_list_container
            is SagasuContents.ExtendedKeywordList -> R.layout.list_item_home_extended_keyword_list
            is SagasuContents.GracePeriodNotificationHeader -> R.layout.view_grace_period_notification_header
            is SagasuContents.PresentBox -> R.layout.list_item_home_present_box
            else -> throw IllegalStateException("${items[position].javaClass.simpleName} is unsupported type.")
        }
    }

    /**
     * Runs again on every rebind, including the ones that notifyItemChanged triggers from
     * updateAd.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //log
        val contentId: String? = items[position].contentId
        // Only ImageBanner items carry a banner ID, so every other item logs null here.
        var imageBannerId: String? = null
        if (items[position] is SagasuContents.ImageBanner) {
            imageBannerId = (items[position] as? SagasuContents.ImageBanner)?.bannerId
        }
        // The show event is sent on each bind, so the same item is logged again whenever it
        // scrolls back into view or is rebound.
        Puree.send(SagasuLog.ShowContent(screenName, sagasuTabType, contentId, imageBannerId))

        // getOrPut stores the padding only the first time a holder is seen. Example: a holder with
        // 0px padding bound at position 0 with home_vertical_margin of 16px gets max(0, 16) = 16.
        // Bound again later at position 5, it returns to the stored 0.
        val originalPaddingTop = originalPaddingTops.getOrPut(holder) { holder.itemView.paddingTop }
        when (position) {
            0 -> with(holder) {
                val topPadding = DisplayUtils.getDimensionPixelSize(itemView.context, R.dimen.home_vertical_margin)
                itemView.setPadding(
                        itemView.paddingLeft,
                        max(originalPaddingTop, topPadding),
                        itemView.paddingRight,
                        itemView.paddingBottom
                )
            }
            else -> with(holder) {
                itemView.setPadding(itemView.paddingLeft, originalPaddingTop, itemView.paddingRight, itemView.paddingBottom)
            }
        }
        // Holder types with no branch here, such as ThemeListViewHolder, get only the logging and
        // padding above.
        when (holder) {
            is KeywordGridListViewHolder -> with(holder) {
                val item = items[position] as SagasuContents.KeywordGridList
                this.item = item as SagasuContents.KeywordGridList
                with(itemView.findViewById<RecyclerView>(R.id.recycler_view)) {
                    // A new nested adapter is created on every bind. It shares the holder's click
                    // listener.
                    this.adapter = holder.KeywordGridListAdapter(item, holder.itemClickListener)
                    // Keeps the nested list from taking focus.
                    isFocusable = false
                }
            }
            is ImageBannerViewHolder -> with(holder) {
                item = items[position] as SagasuContents.ImageBanner
                val imageBanner = item as SagasuContents.ImageBanner
                val borderWidth = imageBanner.borderWidth
                val borderColor = imageBanner.borderColor
                // The stroke is applied when both width and color are present, and cleared
                // otherwise. Both are resource IDs.
                if (borderWidth != null && borderColor != null) {
                    itemView.findViewById<ShapeableImageView>(R.id.banner).apply {
                        setStrokeColorResource(borderColor)
                        setStrokeWidthResource(borderWidth)
                    }
                } else {
                    // Setting the width to zero removes any stroke left over from an earlier
                    // banner bound to this recycled view.
                    itemView.findViewById<ShapeableImageView>(R.id.banner).strokeWidth = 0f
                }
                val glide = GlideApp.with(itemView)
                // The when expression yields the Glide request before the shared rounding and
                // target are applied. URL images are sized from the item's width and height,
                // converted with toInt, while drawable images use the banner's layout params.
                when (imageBanner) {
                    is SagasuContents.ImageBanner.UrlImage -> glide.load(imageBanner.imageUrl)
                            .override(imageBanner.imageWidth.toInt(), imageBanner.imageHeight.toInt())
                    is SagasuContents.ImageBanner.DrawableImage -> glide.asDrawable().load(imageBanner.drawableRes).override(itemView.banner.layoutParams)
                }.roundedCorners(itemView.context, R.dimen.image_rounded_corner).into(itemView.banner)
            }
            is RecipeViewHolder -> with(holder) {
                item = items[position] as SagasuContents.Recipe
                val recipe = item as SagasuContents.Recipe
                //レシピ名
                itemView.title_text.text = recipe.name
                //説明
                itemView.read_text.setTextOrVisibilityGone(recipe.caption)
                //名前
                itemView.user_text.setTextOrVisibilityInvisible(recipe.authorName)
                //画像
                GlideApp.with(itemView).load(recipe.imageUrl).defaultOptions()
                        .placeholder(R.drawable.place_holder_cornered)
                        .error(R.drawable.blank_image)
                        .fallback(R.drawable.blank_image)
                        .override(itemView.thumb_image.layoutParams)
                        .roundedCorners(itemView.context, R.dimen.image_rounded_corner)
                        .into(itemView.thumb_image)
            }
            is SingleRecipeWithBadgeViewHolder -> with(holder) {
                val recipeWithBadge = items[position] as SagasuContents.SingleRecipeWithBadge
                item = recipeWithBadge
                itemView.recipe_name_text.text = recipeWithBadge.recipe.name
                itemView.recipe_author_text.setTextOrVisibilityInvisible(recipeWithBadge.recipe.authorName)
                val badgeTextView = itemView.recipe_badge
                val badge = recipeWithBadge.badge
                // Visibility is set in both branches, because a recycled view may still have the
                // previous item's state.
                if (badge == null) {
                    badgeTextView.visibility = View.GONE
                } else {
                    badgeTextView.visibility = View.VISIBLE
                    badgeTextView.text = badge.text
                    // badge.style is used as a background drawable resource.
                    badgeTextView.setBackgroundResource(badge.style)
                }
                val recipeAuthorImageView = itemView.recipe_author_image
                GlideApp.with(itemView)
                        .load(recipeWithBadge.recipe.authorImageUrl)
                        .defaultOptions()
                        .error(R.drawable.blank_user_icon_circle_56dp)
                        .override(recipeAuthorImageView.layoutParams)
                        .roundedCornersCrop(itemView.context, R.dimen.food_recipe_card_user_thumb_round)
                        .into(recipeAuthorImageView)
                // The transformation rounds only the top corners and uses a margin of 0.
                GlideApp.with(itemView)
                        .load(recipeWithBadge.recipe.imageUrl)
                        .transform(RoundedCornersTransformation(itemView.context.resources.getDimensionPixelSize(R.dimen.image_rounded_corner), 0, RoundedCornersTransformation.CornerType.TOP))
                        .into(itemView.recipe_image)
            }
            is MoreViewHolder -> with(holder) {
                item = items[position] as SagasuContents.More
                val more = item as SagasuContents.More
                itemView.label.text = more.text
            }
            is TitleViewHolder -> with(holder) {
                val title = items[position] as SagasuContents.Title
                this.item = title as SagasuContents.Title
                itemView.rootView.visibility = View.VISIBLE
                itemView.title.apply {
                    text = title.text
                    // The badge is placed as the start drawable. In this call a resource ID of 0
                    // means no drawable, so the other three sides stay empty.
                    setCompoundDrawablesWithIntrinsicBounds(title.badge, 0, 0, 0)
                }
                itemView.caption.setTextOrVisibilityGone(title.caption)
            }
            is InformationListViewHolder -> with(holder) {
                this.item = items[position] as SagasuContents.InformationList
                // Rows are rebuilt from scratch on every bind. Without this clear, each rebind
                // would append a duplicate set of rows.
                itemView.information_text_list.removeAllViews()
                this.item?.let { item ->
                    item.itemList.forEachIndexed { index, informationItem ->
                        val infoView = View.inflate(itemView.context, R.layout.list_item_home_information_list_item, null).apply {
                            // Backgrounds depend on each row's position so the stack looks like
                            // one rounded card. A single row is fully rounded. With three rows,
                            // the first gets top corners, the middle gets the overlay and the last
                            // gets bottom corners.
                            this.setBackgroundResource(
                                    when {
                                        item.itemList.size == 1 -> R.drawable.clickable_layout_rounded
                                        index == 0 -> R.drawable.clickable_layout_top_rounded
                                        index == item.itemList.size - 1 -> R.drawable.clickable_layout_bottom_rounded
                                        else -> R.drawable.clickable_layout_overlay
                                    }
                            )

                            findViewById<TextView>(R.id.text).text = informationItem.title
                            findViewById<TextView>(R.id.caption).setTextOrVisibilityGone(informationItem.caption)

                            // Each row passes its own informationItem to the holder's listener,
                            // not the whole list.
                            setOnClickListener { itemClickListener?.invoke(informationItem) }

                            val image = findViewById<ShapeableImageView>(R.id.image)

                            // The image is loaded with the inflated row's context, and its size
                            // comes from the image view's layout params.
                            GlideApp.with(context)
                                    .load(informationItem.imageUrl).defaultOptions()
                                    .placeholder(R.drawable.place_holder_cornered)
                                    .error(R.drawable.blank_image)
                                    .fallback(R.drawable.blank_image)
                                    .override(image.layoutParams)
                                    .roundedCorners(itemView.context, R.dimen.image_rounded_corner)
                                    .into(image)
                        }

                        itemView.information_text_list.addView(infoView)
                    }
                }
            }
            is ExtendedKeywordListViewHolder -> {
                with(holder) {
                    val extendedKeywordList = items[position] as SagasuContents.ExtendedKeywordList
                    item = extendedKeywordList
                    // Cleared for the same reason as the information rows: keyword views are
                    // recreated on every bind.
                    itemView.keyword_container.removeAllViews()
                    extendedKeywordList.itemList.forEach { extendedKeyword ->
                        val keywordContainer = itemView.keyword_container
                        val keywordView = layoutInflater.inflate(R.layout.list_item_home_extended_keyword_item, null, false)
                        val keywordTextView = keywordView.findViewById<TextView>(R.id.text)
                        keywordTextView.apply {
                            text = extendedKeyword.keyword
                            // textColor and backgroundColor are color resource IDs, resolved into
                            // state lists against the keyword view's context.
                            setTextColor(ContextCompat.getColorStateList(keywordView.context, extendedKeyword.textColor))
                            backgroundTintList = ContextCompat.getColorStateList(keywordView.context, extendedKeyword.backgroundColor)
                            // Every keyword view gets the holder's wordTextViewLayoutParam object.
                            layoutParams = wordTextViewLayoutParam
                            setOnClickListener { itemClickListener?.invoke(extendedKeyword) }
                        }
                        keywordContainer.addView(keywordTextView)
                    }
                }
            }
            is AdRectViewHolder -> with(holder) {
                item = items[position] as SagasuContents.AdRect
                // The old ad view is removed before the new one is attached. An item whose adView
                // is still null hides the container until updateAd supplies one.
                itemView.home_ad.removeAllViewsInLayout()
                item?.adView?.let { adView ->
                    itemView.home_ad.setAdView(adView)
                    itemView.home_ad.visibility = View.VISIBLE
                } ?: run {
                    itemView.home_ad.visibility = View.GONE
                }
            }
            is AdTieupViewHolder -> with(holder) {
                // Follows the same attach-or-hide steps as AdRect, using the tie-up layout's
                // content container.
                item = items[position] as SagasuContents.AdTieup
                itemView.content.removeAllViewsInLayout()
                item?.adView?.let { adView ->
                    itemView.content.setAdView(adView)
                    itemView.content.visibility = View.VISIBLE
                } ?: run {
                    itemView.content.visibility = View.GONE
                }
            }
            is GracePeriodNotificationHeaderViewHolder -> with(holder) {
                // Only the item is stored. The header's views are not filled here.
                item = items[position] as SagasuContents.GracePeriodNotificationHeader
            }
            is PresentBoxViewHolder -> with(holder) {
                val presentBox = items[position] as SagasuContents.PresentBox
                item = presentBox
                val context = binding.root.context
                binding.ticketImageView.setImageResource(presentBox.ticketImageResource)
                // The header string resource is parsed as HTML in legacy mode, so markup in it is
                // rendered rather than shown as text.
                binding.headerTextView.text = Html.fromHtml(context.getString(presentBox.headerTextResource), Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * viewType is the layout ID from getItemViewType. Views are inflated against the parent but
     * not attached, which leaves attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(LayoutInflater.from(parent.context)) {
        val view = inflate(viewType, parent, false)
        when (viewType) {
            R.layout.list_item_home_keyword_grid_list_container -> KeywordGridListViewHolder(view, homeContentsItemClickListener)
            R.layout.list_item_home_theme_list_container -> ThemeListViewHolder(view, homeThemeItemClickListener)
            R.layout.list_item_home_image_banner -> ImageBannerViewHolder(view, homeContentsItemClickListener)
            R.layout.list_item_home_vertical_recipe_item -> RecipeViewHolder(view, homeContentsItemClickListener)
            R.layout.list_item_home_single_recipe_with_badge -> SingleRecipeWithBadgeViewHolder(view, singleRecipeClickListener)
            R.layout.list_item_home_more -> MoreViewHolder(view, homeContentsItemClickListener)
            R.layout.list_item_home_ad_rect -> AdRectViewHolder(view, adEventListener)
            R.layout.list_item_home_ad_tieup -> AdTieupViewHolder(view, adEventListener)
            R.layout.list_item_home_title -> TitleViewHolder(view)
            R.layout.list_item_home_information_list_container -> InformationListViewHolder(view, homeContentsItemClickListener)
            R.layout.list_item_home_extended_keyword_list -> ExtendedKeywordListViewHolder(view, homeContentsItemClickListener)
            R.layout.view_grace_period_notification_header -> GracePeriodNotificationHeaderViewHolder(view, sagasuContentsGracePeriodNotificationHeaderClickListener)
            // This row builds its own view through a view binding, and the holder uses that
            // binding's root.
            R.layout.list_item_home_present_box -> PresentBoxViewHolder(ListItemHomePresentBoxBinding.inflate(this, parent, false), homeContentsItemClickListener)
            else -> throw IllegalStateException("Unexpected viewType.")
        }
    }

    /**
     * Finds the first ad row for a slot. An AdRect matches when its own slot equals the given
     * slot, while an AdTieup matches whenever the slot equals AdConsts.sagasuTieup. When nothing
     * matches, indexOfFirst returns -1, getOrNull turns that into null, and the call does nothing.
     */
    fun updateAd(slot: AdsApiQuery.Slot, adView: AdView) {
        val index = items.indexOfFirst {
            when (it) {
                is SagasuContents.AdRect -> it.slot == slot
                is SagasuContents.AdTieup -> AdConsts.sagasuTieup == slot
                else -> false
            }
        }
        items.getOrNull(index)?.let { item ->
            when (item) {
                is SagasuContents.AdRect -> {
                    // The item is changed in place, and notifyItemChanged then rebinds the row so
                    // that onBindViewHolder attaches the view and shows the container.
                    item.adView = adView
                    notifyItemChanged(index)
                }
                is SagasuContents.AdTieup -> {
                    item.adView = adView
                    notifyItemChanged(index)
                }
            }
        }
    }
}
