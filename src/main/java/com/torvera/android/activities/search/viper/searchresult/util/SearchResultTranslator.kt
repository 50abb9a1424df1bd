/*
 * Turns recipe-search responses into the search screen's item models and navigation parameters.
 * Recipes become RecipeWithHashtag rows through translateHashtagRecipe, and related cards become
 * InsertableCard values through translateRelatedCard. combineSearchWithHashtagResultItems then
 * merges recipes, advertisements and cards into one page list, anchoring ads and cards to recipe
 * rankings. All link-bearing card translators share translateToLinkMethod, which throws when no
 * link is present; translateRelatedCard catches that and yields null, so one malformed card is
 * dropped instead of failing the page. Nothing is stored between calls, so the functions can be
 * called in any order.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import android.net.Uri
import com.torvera.android.activities.datastore.recipessearch.AggregatedSearchResult
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Badge
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CardCarousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Carousel
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.CreateRecipe
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InformationTextOnly
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.KeywordCombinationSuggestion
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.LinkMethod
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.More
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes.MyRecipe
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes.MyRecipe.MyRecipeType
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.ParentInsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RelatedInformation
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultItem
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.OptionalParams
import timber.log.Timber
import java.util.Locale

/**
 * Singleton with no fields; each function's result depends only on its arguments.
 */
object SearchResultTranslator {
    /**
     * Builds one page in three passes: the recipes in the given order, then each advertisement
     * right after the recipe whose ranking equals its position, then related cards the same way,
     * with one position reserved for the top of the page. Positions are compared with
     * recipe.ranking, not with list indexes, so they must use the same numbering as the position
     * passed to translateHashtagRecipe.
     */
    fun combineSearchWithHashtagResultItems(
        recipeList: List<RecipeWithHashtag>,
        insertCardList: List<InsertableCard>,
        adList: List<Advertisement>,
        currentPageCount: Int,
        pageSize: Int
    ): List<SearchResultItem> {
        // With no recipes there is nothing to anchor to, so ads and even a top-of-page card are
        // dropped and an empty page is returned.
        if (recipeList.isEmpty()) {
            return emptyList()
        }

        val newList = mutableListOf<SearchResultItem>()
        newList.addAll(recipeList)

        // Ads are inserted before cards. Because each insert lands at recipe index + 1, a card
        // anchored to the same recipe ends up between the recipe and its ad. Two ads for the same
        // recipe end up in the reverse of their adList order.
        adList.forEach { advertisement ->
            val insertPositionRecipe = recipeList.firstOrNull { it.ranking == advertisement.position }
            // An ad whose position matches no recipe on this page is logged and skipped; it is
            // never appended to the end.
            if (insertPositionRecipe == null) {
                Timber.d(
                    """
                            Ad is ignored insert because recipe position:
                            $advertisement is out of bounds
                            """.trimIndent()
                )
            } else {
                // The index is looked up in newList, not recipeList, because earlier inserts shift
                // positions. indexOf returns the first element equal to the recipe, and the ad
                // goes right after it. Example: recipes ranked 20, 21 and 22 with an ad at 21 give
                // 20, 21, ad, 22.
                val insertIndex = newList.indexOf(insertPositionRecipe) + 1
                newList.add(insertIndex, advertisement)
            }
        }

        // The top slot is the first position of the current page, with pages counted from 1. With
        // currentPageCount 3 and pageSize 20 it is (3 - 1) * 20 = 40, so a card at position 40 is
        // placed before everything else, ads included. On page 1 the slot is position 0.
        insertCardList.forEach { card ->
            if (card.relatedInformation.position == (currentPageCount - 1) * pageSize) {
                // Several cards at the top position each go to index 0, so the last one in
                // insertCardList ends up first.
                newList.add(0, card) // Add to the top of the list
            } else {
                val insertPositionRecipe =
                    recipeList.firstOrNull { it.ranking == card.relatedInformation.position }
                // A card whose position matches no recipe ranking on this page is logged and
                // dropped, just like an ad.
                if (insertPositionRecipe == null) {
                    Timber.d(
                        """
                            Related card is ignored insert because recipe position:
                            ${card.relatedInformation.position} is out of bounds.
                            """.trimIndent()
                    )
                } else {
                    // Follows the same insert-after-recipe rule as ads. Example: recipe 20 already
                    // followed by an ad, plus a card at 20, gives 20, card, ad.
                    val insertIndex = newList.indexOf(insertPositionRecipe) + 1
                    newList.add(insertIndex, card)
                }
            }
        }
        return newList
    }

    /**
     * Maps one aggregated recipe to a list row. position becomes ranking, which
     * combineSearchWithHashtagResultItems later matches against ad and card positions.
     */
    fun translateHashtagRecipe(
        recipe: AggregatedSearchResult.Recipe,
        position: Int,
        tofuImageFactory: TofuImage.Factory
    ): RecipeWithHashtag = RecipeWithHashtag(
        id = RecipeId(recipe.id),
        name = recipe.name,
        ingredients = recipe.ingredients
            .filterNot { it.canonicalName.isNullOrBlank() }
            .map {
            // Only ingredients with a non-blank canonicalName reach this point; ingredients whose
            // canonicalName is null or blank are filtered out just before.
            RecipeWithHashtag.Ingredient(
                name = it.name,
                canonicalName = it.canonicalName,
                quantity = it.quantity
            )
        },
        serving = recipe.serving,
        description = recipe.description,
        tofuImageParams = recipe.tofuImageParams,
        author = RecipeWithHashtag.Author(
            id = recipe.author.id?.let { UserId(it) },
            name = recipe.author.name,
            tofuImageParams = recipe.author.tofuImageParams
        ),
        ranking = position,
        hashtagName = recipe.searchHashtagTsukurepos?.hashtag?.name
            ?.let { HashtagName(it) },
        tsukurepoAuthorPhotoUrls = recipe.searchHashtagTsukurepos?.tsukurepoUsers
            ?.map {
                // Produces one entry per tsukurepo user. A user without image params contributes a
                // null entry rather than being skipped. A missing searchHashtagTsukurepos or user
                // list gives an empty list through orEmpty.
                it.tofuImageParams?.buildUriString(
                    tofuImageFactory,
                    TofuSize.Thumbnail
                )
            }
            .orEmpty(),
        isBookmarked = recipe.isBookmarked,
        feedbackCount = recipe.stats.feedbackCount,
        feedbackUsersCount = recipe.stats.feedbackUsersCount
    )

    /**
     * Copies a row's data into recipe-detail navigation params. Nullable serving and image params
     * become Supported wrappers when present and Unsupported otherwise. Description and author
     * name fall back to empty strings, and isPublic is set to true for every recipe.
     * requireNotNull throws IllegalArgumentException when the author id is null, for example for a
     * MyRecipes row whose author has no id.
     */
    fun translateRecipeWithHashtagToRecipeDetail(
        recipe: RecipeWithHashtag
    ): DestinationParams.RecipeDetail = DestinationParams.RecipeDetail(
        recipeId = recipe.id,
        initialDisplayParams = DestinationParams.RecipeDetail.InitialDisplayParams(
            recipeId = recipe.id,
            title = recipe.name,
            description = recipe.description.orEmpty(),
            isBookmarked = recipe.isBookmarked,
            feedbackCount = recipe.feedbackCount,
            feedbackUsersCount = recipe.feedbackUsersCount,
            ingredients = OptionalParams.SupportedParcelableList(
                recipe.ingredients.map {
                    // Only name and quantity are carried over; canonicalName is not passed to the
                    // detail params.
                    DestinationParams.RecipeDetail.InitialDisplayParams.Ingredient(
                        name = it.name,
                        quantity = it.quantity
                    )
                }
            ),
            serving = recipe.serving?.let { OptionalParams.SupportedString(it) } ?: OptionalParams.Unsupported(),
            tofuImageParams = recipe.tofuImageParams?.let { OptionalParams.SupportedParcelable(it) } ?: OptionalParams.Unsupported(),
            author = DestinationParams.RecipeDetail.InitialDisplayParams.Author(
                id = requireNotNull(recipe.author.id),
                name = recipe.author.name.orEmpty(),
                tofuImageParams = recipe.author.tofuImageParams?.let { OptionalParams.SupportedParcelable(it) } ?: OptionalParams.Unsupported()
            ),
            isPublic = true
        )
    )

    /**
     * Dispatches on the card subtype to the matching private translate. HashtagSearchResults and
     * UnexpectedContents return null without logging. Any exception thrown during translation,
     * such as a missing required link, is logged as a warning and also returns null, so callers
     * cannot tell the two cases apart.
     */
    fun translateRelatedCard(card: SearchResultsRelatedCard, keyword: String): InsertableCard? {
        return runCatching {
            when (card) {
                is SearchResultsRelatedCard.Carousel -> translate(card)
                is SearchResultsRelatedCard.CardCarousel -> translate(card)
                is SearchResultsRelatedCard.InformationTextOnly -> translate(card)
                is SearchResultsRelatedCard.CreateRecipe -> translate(card, keyword)
                is SearchResultsRelatedCard.KeywordCombinationSuggestion -> translate(card)
                is SearchResultsRelatedCard.MyRecipes -> translate(card)
                is SearchResultsRelatedCard.HashtagSearchResults -> null
                is SearchResultsRelatedCard.UnexpectedContents -> null
            }
        }.also {
            // onFailure runs only when an exception was thrown; a successful null from the two
            // ignored subtypes produces no log.
            it.onFailure {
                Timber.w(
                    it,
                    "Failed to translate. Please check your related card response."
                )
            }
        }.getOrNull()
    }

    /**
     * A More always needs a link. translateToLinkMethod throws when both torveraSchemeLink and
     * link are null, and that aborts the whole enclosing card.
     */
    private fun translate(more: SearchResultsRelatedCard.More): More = More(
        label = more.label,
        linkMethod = translateToLinkMethod(more.torveraSchemeLink, more.link)
    )

    /**
     * Each image size is set only when both values of its height/width pair are present; a lone
     * height or a lone width gives null. Size takes width first, then height.
     */
    private fun translate(carousel: SearchResultsRelatedCard.Carousel): ParentInsertableCard {
        val carouselHeight = carousel.body.carouselHeight
        val carouselWidth = carousel.body.carouselWidth
        val carouselHeightTablet = carousel.body.carouselHeightTablet
        val carouselWidthTablet = carousel.body.carouselWidthTablet
        // Two separate More values exist: body.more belongs to the carousel itself, and
        // carousel.more goes into relatedInformation. For each item, imageUrl prefers media.custom
        // over media.original. Every item needs a link, so one item without any link makes
        // translateRelatedCard drop the whole carousel.
        return Carousel(
            imageSize = if (carouselHeight != null && carouselWidth != null) {
                Size(carouselWidth, carouselHeight)
            } else {
                null
            },
            imageTabletSize = if (carouselHeightTablet != null && carouselWidthTablet != null) {
                Size(carouselWidthTablet, carouselHeightTablet)
            } else {
                null
            },
            more = carousel.body.more?.let { translate(it) },
            itemList = carousel.body.carouselItemList.map { carouselItem ->
                Carousel.CarouselItem(
                    label = carouselItem.label,
                    caption = carouselItem.caption,
                    badge = carouselItem.badge?.let {
                        Badge(
                            text = it.text,
                            color = it.color
                        )
                    },
                    ranking = carouselItem.ranking,
                    imageUrl = carouselItem.media?.custom ?: carouselItem.media?.original,
                    thumbnailUrl = carouselItem.media?.thumbnail,
                    linkMethod = translateToLinkMethod(carouselItem.torveraSchemeLink, carouselItem.link)
                )
            },
            relatedInformation = RelatedInformation(
                type = carousel.type,
                contentId = carousel.contentId,
                position = carousel.position,
                label = carousel.label,
                htmlLabel = carousel.androidHtmlLabel,
                background = carousel.background,
                icon = carousel.icon,
                more = carousel.more?.let { translate(it) }
            )
        )
    }

    /**
     * Uses the same rules as the Carousel translation: paired dimensions, custom-before-original
     * image URL, and a required link per item. It reads the card-image fields and
     * cardCarouselItemList instead.
     */
    private fun translate(carousel: SearchResultsRelatedCard.CardCarousel): CardCarousel {
        val cardImageHeight = carousel.body.cardImageHeight
        val cardImageWidth = carousel.body.cardImageWidth
        val cardImageHeightTablet = carousel.body.cardImageHeightTablet
        val cardImageWidthTablet = carousel.body.cardImageWidthTablet
        return CardCarousel(
            imageSize = if (cardImageHeight != null && cardImageWidth != null) {
                Size(cardImageWidth, cardImageHeight)
            } else {
                null
            },
            imageTabletSize = if (cardImageHeightTablet != null && cardImageWidthTablet != null) {
                Size(cardImageWidthTablet, cardImageHeightTablet)
            } else {
                null
            },
            more = carousel.body.more?.let { translate(it) },
            itemList = carousel.body.cardCarouselItemList.map { carouselItem ->
                CardCarousel.CardCarouselItem(
                    label = carouselItem.label,
                    caption = carouselItem.caption,
                    badge = carouselItem.badge?.let {
                        Badge(
                            text = it.text,
                            color = it.color
                        )
                    },
                    ranking = carouselItem.ranking,
                    imageUrl = carouselItem.media?.custom ?: carouselItem.media?.original,
                    thumbnailUrl = carouselItem.media?.thumbnail,
                    linkMethod = translateToLinkMethod(carouselItem.torveraSchemeLink, carouselItem.link)
                )
            },
            relatedInformation = RelatedInformation(
                type = carousel.type,
                contentId = carousel.contentId,
                position = carousel.position,
                label = carousel.label,
                htmlLabel = carousel.androidHtmlLabel,
                background = carousel.background,
                icon = carousel.icon,
                more = carousel.more?.let { translate(it) }
            )
        )
    }

    /**
     * The link is required, so a body with neither torveraSchemeLink nor link makes this throw.
     */
    private fun translate(only: SearchResultsRelatedCard.InformationTextOnly): InformationTextOnly =
        InformationTextOnly(
            lead = only.body.lead,
            caption = only.body.caption,
            extraCaption = only.body.extraCaption,
            linkMethod = translateToLinkMethod(only.body.torveraSchemeLink, only.body.link),
            relatedInformation = RelatedInformation(
                type = only.type,
                contentId = only.contentId,
                position = only.position,
                label = only.label,
                htmlLabel = only.androidHtmlLabel,
                background = only.background,
                icon = only.icon,
                more = only.more?.let { translate(it) }
            )
        )

    /**
     * keyword comes from the caller, not from the response body, so the card carries the query the
     * user searched for. Like the other link-bearing cards, it throws when both link fields are
     * missing.
     */
    private fun translate(
        recipe: SearchResultsRelatedCard.CreateRecipe,
        keyword: String
    ): CreateRecipe =
        CreateRecipe(
            keyword = keyword,
            message = recipe.body.message,
            buttonTitle = recipe.body.buttonTitle,
            linkMethod = translateToLinkMethod(recipe.body.torveraSchemeLink, recipe.body.link),
            relatedInformation = RelatedInformation(
                type = recipe.type,
                contentId = recipe.contentId,
                position = recipe.position,
                label = recipe.label,
                htmlLabel = recipe.androidHtmlLabel,
                background = recipe.background,
                icon = recipe.icon,
                more = recipe.more?.let { translate(it) }
            )
        )

    /**
     * This card has no label, HTML label, background, icon or More, so those RelatedInformation
     * fields are always null. No link is read, so translateToLinkMethod is never called here.
     */
    private fun translate(
        suggestion: SearchResultsRelatedCard.KeywordCombinationSuggestion
    ): KeywordCombinationSuggestion =
        KeywordCombinationSuggestion(
            title = suggestion.keywordCombinationSuggestion.title,
            keywordCombinations = suggestion.keywordCombinationSuggestion.keywordCombinations.map {
                // Only each combination's label is kept.
                KeywordCombinationSuggestion.KeywordCombination(
                    label = it.label
                )
            },
            relatedInformation = RelatedInformation(
                type = suggestion.type,
                contentId = suggestion.contentId,
                position = suggestion.position,
                label = null,
                htmlLabel = null,
                background = null,
                icon = null,
                more = null
            )
        )

    /**
     * Builds each saved or owned recipe as a RecipeWithHashtag with fixed defaults: ranking 0, no
     * hashtag, no tsukurepo photos, null serving and description, and zero feedback counts. Only
     * the remaining fields come from the response.
     */
    private fun translate(recipes: SearchResultsRelatedCard.MyRecipes): MyRecipes =
        MyRecipes(
            recipes = recipes.recipes.map {
                // Upper-casing with Locale.ROOT keeps the result independent of the device
                // language; under a Turkish locale, for instance, a lowercase i would otherwise
                // become a dotted capital İ before the enum lookup.
                val type = MyRecipeType.valueOfOrUnknown(it.type.uppercase(Locale.ROOT))
                // isBookmarked is true only when the type is SAVED_RECIPE. The author id may be
                // null here, and translateRecipeWithHashtagToRecipeDetail throws if such a row is
                // opened.
                MyRecipe(
                    recipe = RecipeWithHashtag(
                        id = RecipeId(it.recipe.id),
                        name = it.recipe.name,
                        ingredients = it.recipe.ingredients.filterNot { it.canonicalName.isNullOrBlank() }
                            .map {
                            // Applies the same canonicalName filter as translateHashtagRecipe:
                            // ingredients with a null or blank canonicalName are left out.
                            RecipeWithHashtag.Ingredient(
                                name = it.name,
                                canonicalName = it.canonicalName,
                                quantity = it.quantity
                            )
                        },
                        serving = null,
                        description = null,
                        tofuImageParams = it.recipe.tofuImageParams,
                        author = RecipeWithHashtag.Author(
                            id = it.recipe.author.id?.let { UserId(it) },
                            name = it.recipe.author.name,
                            tofuImageParams = it.recipe.author.tofuImageParams
                        ),
                        ranking = 0,
                        hashtagName = null,
                        tsukurepoAuthorPhotoUrls = emptyList(),
                        isBookmarked = type == MyRecipeType.SAVED_RECIPE,
                        feedbackCount = 0,
                        feedbackUsersCount = 0
                    ),
                    type = type
                )
            },
            totalRecipeCount = recipes.totalCount,
            hasMore = recipes.hasMore,
            title = recipes.title,
            titleTofuImageParams = recipes.titleTofuImageParams,
            relatedInformation = RelatedInformation(
                type = recipes.type,
                contentId = recipes.contentId,
                position = recipes.position,
                label = null,
                htmlLabel = null,
                background = null,
                icon = null,
                more = null
            )
        )

    /**
     * Copies the fallback link's fields unchanged. It is reached only through
     * translateToLinkMethod, when torveraSchemeLink is null.
     */
    private fun translate(link: SearchResultsRelatedCard.Link): LinkMethod =
        LinkMethod.Link(
            id = link.id,
            url = link.url,
            type = link.type,
            resource = link.resource,
            keywords = link.keywords
        )

    // Prefers the Torvera URL scheme and falls back to the plain link.
    private fun translateToLinkMethod(
        torveraSchemeLink: String?,
        fallbackLink: SearchResultsRelatedCard.Link?
    ): LinkMethod = torveraSchemeLink
        ?.let { Uri.parse(it) }?.let { LinkMethod.TorveraUrlScheme(it) }
        ?: fallbackLink?.let { translate(it) }
        ?: error("Required value was null.")
}
