/*
 * Builds the rows of a campaign home RecyclerView from a list of CampaignHomeContract.Content
 * items, with one row kind per content subtype. getItemViewType maps each item to a layout
 * resource id. onCreateViewHolder maps that id back to the matching view holder and hands it one
 * or two of the constructor's callbacks. onBindViewHolder picks its binding code by the holder's
 * class and casts the item at the same position to the matching content type, so it relies on
 * items not changing between the view type lookup and the bind. Rows with their own inner lists
 * get a fresh nested adapter on every bind, and rows with keyword views rebuild those views each
 * time.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.campaign.R
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeDinnerBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeImageBannerBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeMagazineBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeMagazineHeaderBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomePopularKeywordsBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeRecipesBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeSpring2021HeaderBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeTsukurepo2sBinding
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeValentine2021HeaderBinding
import com.torvera.android.activities.campaign.databinding.ViewRecipeKeywordBinding
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.popularkeywords.PopularKeywordsAdapter
import com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.popularkeywords.PopularKeywordsViewHolder
import com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.tsukurepo2s.Tsukurepo2sAdapter
import com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.tsukurepo2s.Tsukurepo2sViewHolder
import com.torvera.android.activities.ui.glide.GlideApp

import com.torvera.android.activities.ui.tofu.customSize

/**
 * The five callbacks are only stored here and passed into holders in onCreateViewHolder, so each
 * created holder keeps the callbacks it was given at creation. tsukurepo2ClickListener takes a
 * nullable Long, unlike recipeClickListener.
 */
class CampaignContentsAdapter(
    private val linkClickListener: (url: String) -> Unit,
    private val searchQueryClickListener: (searchQuery: String) -> Unit,
    private val searchFromValentineMagazineClickListener: (searchQuery: String) -> Unit,
    private val recipeClickListener: (contentId: Long) -> Unit,
    private val tsukurepo2ClickListener: (tsukurepoId: Long?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView by itself, because this adapter calls
     * no notify method. Rows change only after the owner triggers a refresh. Until then, positions
     * may point into a list whose items no longer match the holders already created.
     */
    var items = listOf<CampaignHomeContract.Content>()

    /**
     * An empty list gives zero rows, so none of the methods below that index into items is called.
     */
    override fun getItemCount(): Int = items.size

    // The layout resource id doubles as the view type.
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CampaignHomeContract.Content.ImageBanner -> R.layout.list_item_campaign_home_image_banner
        is CampaignHomeContract.Content.PopularKeywords -> R.layout.list_item_campaign_home_popular_keywords
        is CampaignHomeContract.Content.Recipes -> R.layout.list_item_campaign_home_recipes
        is CampaignHomeContract.Content.MagazineHeader -> R.layout.list_item_campaign_home_magazine_header
        is CampaignHomeContract.Content.Magazine -> R.layout.list_item_campaign_home_magazine
        is CampaignHomeContract.Content.Dinner -> R.layout.list_item_campaign_home_dinner
        is CampaignHomeContract.Content.Tsukurepo2s -> R.layout.list_item_campaign_home_tsukurepo2s
        is CampaignHomeContract.Content.Spring2021Header -> R.layout.list_item_campaign_home_spring2021_header
    }

    /**
     * Each branch must set every view and listener the row uses, because RecyclerView reuses
     * holders and anything left unset still shows the previous item. Holders that match no branch,
     * which are the header holders, are left exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class stands for the content type. The holder was created from the layout
        // id that getItemViewType chose for this same item, so the cast on the next line holds
        // while items is unchanged.
        if (holder is ImageBannerViewHolder) {
            val content = items[position] as CampaignHomeContract.Content.ImageBanner
            // Glide loads the banner URL into the banner view at the content's own width and
            // height, each converted with toInt, instead of sizing the image from the view.
            GlideApp.with(holder.binding.root)
                .load(content.imageUrl)
                .override(content.width.toInt(), content.height.toInt())
                .into(holder.binding.banner)
            // setOnClickListener replaces any earlier listener, so a recycled banner reports only
            // its current content. The listener gets both the holder and the content.
            holder.binding.banner.setOnClickListener(ImageBannerClickListener(holder, content))
        } else if (holder is PopularKeywordsViewHolder) {
            val content = items[position] as CampaignHomeContract.Content.PopularKeywords
            // A new PopularKeywordsAdapter is built on every bind from the content, the holder's
            // query callback and the holder's span count. It replaces the nested adapter left by
            // the previous item.
            holder.binding.recyclerView.adapter = PopularKeywordsAdapter(
                content,
                holder.searchQueryClickListener,
                holder.spanCount
            )
        } else if (holder is RecipesViewHolder) {
            val content = items[position] as CampaignHomeContract.Content.Recipes
            // The header picture comes from the section type of the content, so one layout serves
            // every recipe section.
            holder.binding.headerImage.setImageResource(content.sectionType.headerDrawableRes)
            holder.binding.recipe1Author.text = "by ${content.recipe1.author}"
            holder.binding.recipe1Title.text = content.recipe1.title
            GlideApp.with(holder.binding.root)
                .load(content.recipe1.tofuImageParams.customSize("360x480c"))
                .into(holder.binding.recipeImage1)
            holder.binding.recipeImage1.setOnClickListener(RecipesClickListener(0, holder, content))
            holder.binding.recipe2Author.text = "by ${content.recipe2.author}"
            holder.binding.recipe2Title.text = content.recipe2.title
            GlideApp.with(holder.binding.root)
                .load(content.recipe2.tofuImageParams.customSize("360x480c"))
                .into(holder.binding.recipeImage2)
            holder.binding.recipeImage2.setOnClickListener(RecipesClickListener(1, holder, content))
            holder.binding.keywordsTitle.text = content.keywordsHeader
            // Clearing first is needed because a recycled holder still holds the keyword views of
            // its earlier item, and without this they would pile up on every bind. An empty
            // keywords list leaves the container empty.
            holder.binding.keywordsContainer.removeAllViews()
            // Each keyword inflates its own view with attachToRoot false. The container is passed
            // only for layout parameters, and addView does the single attach. The recipeKeyword
            // view of the binding is what gets added.
            content.keywords.forEach { keyword ->
                holder.binding.keywordsContainer.addView(
                    ViewRecipeKeywordBinding.inflate(
                        LayoutInflater.from(holder.binding.root.context),
                        holder.binding.keywordsContainer,
                        false
                    ).apply {
                        this.keywordText.text = keyword.displayName
                        // Each keyword view gets its own listener, which carries the holder, that
                        // keyword and the row's contentId.
                        this.keywordText.setOnClickListener(
                            RecipesKeywordClickListener(
                                holder,
                                keyword,
                                content.contentId
                            )
                        )
                    }.recipeKeyword
                )
            }
        } else if (holder is MagazineViewHolder) {
            // The keyword block after the type switch is shared by all magazine types. It uses
            // MagazineKeywordClickListener instead of the recipe one.
            val content = items[position] as CampaignHomeContract.Content.Magazine
            // This when has no else branch, so every MagazineType value must have its own branch
            // here.
            when (content.type) {
                // Every menu slot across the three types gets its own index: 1 to 4 for RICH, 5
                // to 7 for BEAUTIFUL, and 8, 9 and 0 for FRESH. Each branch sets the background, the
                // title and every shown menu, so nothing from a previous type survives recycling.
                CampaignHomeContract.Content.Magazine.MagazineType.RICH -> {
                    holder.binding.magazineContainer.setBackgroundResource(R.drawable.valentine2021_magazine_bg_rich)
                    holder.binding.magazineTitleImage.setImageResource(R.drawable.valentine2021_sub_title_honkaku)
                    holder.binding.magazineMenu1.setImageResource(R.drawable.valentine2021_recipe_chocola)
                    holder.binding.magazineMenu1.setOnClickListener(
                        MagazineMenuClickListener(
                            1,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu2.setImageResource(R.drawable.valentine2021_recipe_teri_nu)
                    holder.binding.magazineMenu2.setOnClickListener(
                        MagazineMenuClickListener(
                            2,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu3.setImageResource(R.drawable.valentine2021_recipe_tarte)
                    holder.binding.magazineMenu3.setOnClickListener(
                        MagazineMenuClickListener(
                            3,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu4.setImageResource(R.drawable.valentine2021_recipe_cheese)
                    holder.binding.magazineMenu4.setOnClickListener(
                        MagazineMenuClickListener(
                            4,
                            holder,
                            content
                        )
                    )
                    // This must be set back to true here because BEAUTIFUL and FRESH hide the fourth
                    // menu, and a recycled holder may still carry that hidden state from an
                    // earlier bind.
                    holder.binding.magazineMenu4.isVisible = true
                }
                CampaignHomeContract.Content.Magazine.MagazineType.BEAUTIFUL -> {
                    holder.binding.magazineContainer.setBackgroundResource(R.drawable.valentine2021_magazine_bg_beautiful)
                    holder.binding.magazineTitleImage.setImageResource(R.drawable.valentine2021_sub_title_bae_sweets)
                    holder.binding.magazineMenu1.setImageResource(R.drawable.valentine2021_recipe_manndexiann)
                    holder.binding.magazineMenu1.setOnClickListener(
                        MagazineMenuClickListener(
                            5,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu2.setImageResource(R.drawable.valentine2021_recipe_cookie)
                    holder.binding.magazineMenu2.setOnClickListener(
                        MagazineMenuClickListener(
                            6,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu3.setImageResource(R.drawable.valentine2021_recipe_cake_pop)
                    holder.binding.magazineMenu3.setOnClickListener(
                        MagazineMenuClickListener(
                            7,
                            holder,
                            content
                        )
                    )
                    // The fourth menu has no listener change here, so it keeps whatever listener
                    // it had from an earlier RICH bind. Hiding it keeps that listener from
                    // being reached.
                    holder.binding.magazineMenu4.isVisible = false
                }
                CampaignHomeContract.Content.Magazine.MagazineType.FRESH -> {
                    holder.binding.magazineContainer.setBackgroundResource(R.drawable.valentine2021_magazine_bg_fresh)
                    holder.binding.magazineTitleImage.setImageResource(R.drawable.valentine2021_sub_title_dekitate_sweets)
                    holder.binding.magazineMenu1.setImageResource(R.drawable.valentine2021_recipe_fondue)
                    holder.binding.magazineMenu1.setOnClickListener(
                        MagazineMenuClickListener(
                            8,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu2.setImageResource(R.drawable.valentine2021_recipe_parfait)
                    holder.binding.magazineMenu2.setOnClickListener(
                        MagazineMenuClickListener(
                            9,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu3.setImageResource(R.drawable.valentine2021_recipe_crepe)
                    holder.binding.magazineMenu3.setOnClickListener(
                        MagazineMenuClickListener(
                            0,
                            holder,
                            content
                        )
                    )
                    holder.binding.magazineMenu4.isVisible = false
                }
            }
            // The same clear-then-inflate steps as the recipe row apply here, so the earlier
            // item's keyword views never stay on a recycled magazine holder.
            holder.binding.keywordsTitle.text = content.keywordsHeader
            holder.binding.keywordsContainer.removeAllViews()
            content.keywords.forEach { keyword ->
                holder.binding.keywordsContainer.addView(
                    ViewRecipeKeywordBinding.inflate(
                        LayoutInflater.from(holder.binding.root.context),
                        holder.binding.keywordsContainer,
                        false
                    ).apply {
                        this.keywordText.text = keyword.displayName
                        // The listener gets the holder, the keyword and the contentId, the same as
                        // the recipe and dinner rows, but it is its own listener class.
                        this.keywordText.setOnClickListener(
                            MagazineKeywordClickListener(
                                holder,
                                keyword,
                                content.contentId
                            )
                        )
                    }.recipeKeyword
                )
            }
        } else if (holder is DinnerViewHolder) {
            // A dinner row always shows two kondate of two dishes each, a main dish and a salad,
            // so the four slots are filled in a fixed order.
            val content = items[position] as CampaignHomeContract.Content.Dinner
            holder.binding.kondate1MainRecipeTitleTextView.text = content.kondate1.mainDish.title
            holder.binding.kondate1MainRecipeAuthorTextView.text = content.kondate1.mainDish.author
            // Only the title views are clickable, and the author views get no listener. The index
            // picks the dish: 0 is kondate1 main, 1 is kondate1 salad, 2 is kondate2 main and 3 is
            // kondate2 salad.
            holder.binding.kondate1MainRecipeTitleTextView.setOnClickListener(
                DinnerClickListener(
                    0,
                    holder,
                    content
                )
            )
            holder.binding.kondate1SaladRecipeTitleTextView.text = content.kondate1.salad.title
            holder.binding.kondate1SaladRecipeAuthorTextView.text = content.kondate1.salad.author
            holder.binding.kondate1SaladRecipeTitleTextView.setOnClickListener(
                DinnerClickListener(
                    1,
                    holder,
                    content
                )
            )
            holder.binding.kondate2MainRecipeTitleTextView.text = content.kondate2.mainDish.title
            holder.binding.kondate2MainRecipeAuthorTextView.text = content.kondate2.mainDish.author
            holder.binding.kondate2MainRecipeTitleTextView.setOnClickListener(
                DinnerClickListener(
                    2,
                    holder,
                    content
                )
            )
            holder.binding.kondate2SaladRecipeTitleTextView.text = content.kondate2.salad.title
            holder.binding.kondate2SaladRecipeAuthorTextView.text = content.kondate2.salad.author
            holder.binding.kondate2SaladRecipeTitleTextView.setOnClickListener(
                DinnerClickListener(
                    3,
                    holder,
                    content
                )
            )
            // The keyword section repeats the same rebuild steps, with DinnerKeywordClickListener
            // and the dinner contentId.
            holder.binding.keywordsTitle.text = content.keywordsHeader
            holder.binding.keywordsContainer.removeAllViews()
            content.keywords.forEach { keyword ->
                holder.binding.keywordsContainer.addView(
                    ViewRecipeKeywordBinding.inflate(
                        LayoutInflater.from(holder.binding.root.context),
                        holder.binding.keywordsContainer,
                        false
                    ).apply {
                        this.keywordText.text = keyword.displayName
                        this.keywordText.setOnClickListener(
                            DinnerKeywordClickListener(
                                holder,
                                keyword,
                                content.contentId
                            )
                        )
                    }.recipeKeyword
                )
            }
        } else if (holder is Tsukurepo2sViewHolder) {
            val content = items[position] as CampaignHomeContract.Content.Tsukurepo2s
            // As with popular keywords, a new inner adapter is set on each bind. It gets only the
            // content and the holder's nullable-id callback.
            holder.binding.tsukurepo2sRecyclerView.adapter = Tsukurepo2sAdapter(
                content,
                holder.tsukurepo2ClickListener
            )
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType. Each branch inflates the matching
     * binding with attachToRoot false, because RecyclerView attaches item views itself. Any id not
     * listed reaches the else branch, where error throws an IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                // The banner holder is the only one given linkClickListener, which takes a URL
                // rather than a query or an id.
                R.layout.list_item_campaign_home_image_banner -> {
                    ImageBannerViewHolder(
                        ListItemCampaignHomeImageBannerBinding.inflate(inflater, parent, false),
                        linkClickListener
                    )
                }
                R.layout.list_item_campaign_home_popular_keywords -> {
                    PopularKeywordsViewHolder(
                        ListItemCampaignHomePopularKeywordsBinding.inflate(inflater, parent, false),
                        searchQueryClickListener
                    )
                }
                // The recipes holder gets the query callback for its keyword views and the recipe
                // callback for its two recipe images.
                R.layout.list_item_campaign_home_recipes -> {
                    RecipesViewHolder(
                        ListItemCampaignHomeRecipesBinding.inflate(inflater, parent, false),
                        searchQueryClickListener,
                        recipeClickListener
                    )
                }
                // Header holders take no callbacks, and onBindViewHolder has no branch for them,
                // so they show only what their layout defines.
                R.layout.list_item_campaign_home_magazine_header -> {
                    MagazineHeaderViewHolder(
                        ListItemCampaignHomeMagazineHeaderBinding.inflate(inflater, parent, false)
                    )
                }
                // The magazine holder gets two query callbacks, the plain one and the Valentine
                // magazine one. Which one a tap uses is decided inside the listener classes.
                R.layout.list_item_campaign_home_magazine -> {
                    MagazineViewHolder(
                        ListItemCampaignHomeMagazineBinding.inflate(inflater, parent, false),
                        searchQueryClickListener,
                        searchFromValentineMagazineClickListener
                    )
                }
                // The arguments here come in the order recipe callback, then query callback, which
                // is the reverse of RecipesViewHolder. Keep that in mind when changing either
                // constructor.
                R.layout.list_item_campaign_home_dinner -> {
                    DinnerViewHolder(
                        ListItemCampaignHomeDinnerBinding.inflate(inflater, parent, false),
                        recipeClickListener,
                        searchQueryClickListener
                    )
                }
                R.layout.list_item_campaign_home_valentine2021_header -> {
                    Valentine2021HeaderViewHolder(
                        ListItemCampaignHomeValentine2021HeaderBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }
                R.layout.list_item_campaign_home_spring2021_header -> {
                    Spring2021HeaderViewHolder(
                        ListItemCampaignHomeSpring2021HeaderBinding.inflate(inflater, parent, false)
                    )
                }
                // The holder's callback is passed by name. onBindViewHolder later reads it back
                // from the holder to build the inner adapter.
                R.layout.list_item_campaign_home_tsukurepo2s -> {
                    Tsukurepo2sViewHolder(
                        ListItemCampaignHomeTsukurepo2sBinding.inflate(
                            inflater,
                            parent,
                            false
                        ),
                        tsukurepo2ClickListener = tsukurepo2ClickListener
                    )
                }
                else -> error("unexpected view type $viewType")
            }
        }
}
