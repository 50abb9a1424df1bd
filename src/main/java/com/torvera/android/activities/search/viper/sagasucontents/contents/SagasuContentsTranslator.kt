/*
 * Turns the server's list of search-tab content blocks into the flat list of items the screen
 * shows. translate walks the blocks in order and dispatches on each concrete type. Some blocks
 * become one item; others expand into a title item followed by their body items. Blocks of unknown
 * type, and image banners without an android payload, are dropped. The private helpers share
 * translateTitle for header rows and small string-to-resource lookups for icons, while two public
 * helpers handle data from elsewhere: an app update announcement, and locally stored visited
 * recipes merged into an existing recently-viewed item.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents
import com.torvera.android.ads.torvera.AdConsts

object SagasuContentsTranslator {

    /**
     * Output order follows input order, but counts differ: a keyword grid or premium service block
     * adds two items (title, then body), and a popular hashtag block adds a title plus one item
     * per hashtag. So a grid block followed by a hashtag block with 3 hashtags yields 2 + 1 + 3 =
     * 6 items.
     */
    fun translate(result: List<GetSagasuContentsQuery.Data.SagasuContent>): List<SagasuContents> {
        return buildList {
            for (content in result) {
                when (content) {
                    is GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent -> {
                        add(translateOsusumeSearchQueries(content))
                    }
                    is GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent -> {
                        // The title is added before the grid so that the header sits directly
                        // above its body in the list.
                        val (title, keywordGridList) = translateKeywordGridList(content)
                        addAll(listOf(title, keywordGridList))
                    }
                    is GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent -> {
                        // A banner whose android field is null adds nothing, so the result can be
                        // shorter than the input.
                        content.android?.let {
                            add(translateUrlImageBanner(content.contentId, it))
                        }
                    }
                    is GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent -> {
                        addAll(translatePopularHashtags(content))
                    }
                    is GetSagasuContentsQuery.Data.SagasuThemeListSagasuContent -> {
                        add(SagasuContents.ThemeList(content.contentId))
                    }
                    is GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent -> {
                        val (title, informationList) = translateInformationList(content)
                        addAll(listOf(title, informationList))
                    }
                    is GetSagasuContentsQuery.Data.SagasuAdTieupSagasuContent -> {
                        add(SagasuContents.AdTieup(content.contentId))
                    }
                    is GetSagasuContentsQuery.Data.SagasuAdRectSagasuContent -> {
                        // Every rect ad gets the same AdConsts.sagasuBottom placement, wherever it
                        // appears in the list.
                        add(SagasuContents.AdRect(content.contentId, AdConsts.sagasuBottom))
                    }
                    is GetSagasuContentsQuery.Data.SagasuGoikenSagasuContent -> {
                        add(SagasuContents.Opinion(contentId = content.contentId))
                    }
                    is GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent -> {
                        add(translateVisitedHistory(content))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Copies fields one to one; the action's title and URL come from the nested action object.
     */
    fun translateOptionalUpdateBanner(announcement: AppUpdateAnnouncement.OptionalUpdate): SagasuContents.OptionalUpdateBanner {
        return SagasuContents.OptionalUpdateBanner(
            contentId = announcement.contentId,
            title = announcement.title,
            description = announcement.description,
            actionTitle = announcement.action.title,
            actionUrl = announcement.action.url
        )
    }

    /**
     * Rebuilds an existing recently-viewed item from a local recipe list, keeping all other fields
     * through copy. At most 8 recipes are kept. The see-more flag is true if more than 8 were
     * given or the item already had it set, so it is never turned off here. For example, 10
     * recipes keep the first 8 and show the button. With 5 recipes, the button shows only if it
     * was already visible.
     */
    fun translateVisitedHistory(
        recentlyViewedRecipe: SagasuContents.RecentlyViewedRecipe,
        recipes: List<VisitedRecipe>,
    ): SagasuContents.RecentlyViewedRecipe {
        val maxRecipes = 8
        val histories = recipes
            .take(maxRecipes)
            .map { recipe ->
                SagasuContents.RecentlyViewedRecipe.VisitedRecipeHistory(
                    recipeId = recipe.id,
                    name = recipe.name,
                    tofuImageParams = recipe.tofuImageParams
                )
            }
        return recentlyViewedRecipe.copy(
            recipes = histories,
            isVisibleSeeMoreButton = recipes.size > maxRecipes || recentlyViewedRecipe.isVisibleSeeMoreButton,
        )
    }

    /**
     * This is the server-side counterpart with the same cap of 8. Here the see-more flag is taken
     * straight from the response rather than derived from the recipe count. A missing image stays
     * null instead of being converted.
     */
    private fun translateVisitedHistory(
        content: GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent
    ): SagasuContents.RecentlyViewedRecipe {
        val maxRecipes = 8
        val visitedHistory = content.recipes.take(maxRecipes).map {
            SagasuContents.RecentlyViewedRecipe.VisitedRecipeHistory(
                recipeId = RecipeId(it.id),
                name = it.name,
                tofuImageParams = it.tofuImageParams?.let { image ->
                    image.convert()
                }
            )
        }
        return SagasuContents.RecentlyViewedRecipe(
            contentId = content.contentId,
            recipes = visitedHistory,
            isVisibleSeeMoreButton = content.isVisibleSeeMoreButton,
            title = content.title,
            titleIconResourceId = content.titleIcon?.let { convertToRecentlyViewedRecipeTitleIconResource(it) }
        )
    }

    private fun translatePopularHashtags(
        content: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent
    ): List<SagasuContents> {
        // Passes R.color.ivory as the header background colour, where every other title gets the
        // default white. The value goes through the parameter named captionColor.
        val contentTitle = translateTitle(content.contentId, content.title, content.caption, null, R.color.ivory)
        // Each hashtag's position is its zero-based index within the block. Each recipe's position
        // restarts at 0 within its own hashtag, so the first recipe of the second hashtag has
        // hashtag position 1 and recipe position 0. Every item carries the block's contentId.
        val hashtags = content.hashtags.mapIndexed { index, hashtag ->
            SagasuContents.PopularHashtagRecipe(
                contentId = content.contentId,
                hashtag = SagasuContents.PopularHashtagRecipe.Hashtag(
                    id = HashtagId(hashtag.hashtag.id),
                    name = HashtagName(hashtag.hashtag.name),
                    tsukureposCount = hashtag.hashtag.tsukureposCount,
                    position = index,
                    contentId = content.contentId
                ),
                recipes = hashtag.recipes.mapIndexed { recipeIndex, recipe ->
                    SagasuContents.PopularHashtagRecipe.Recipe(
                        id = RecipeId(recipe.id),
                        name = recipe.name,
                        tofuImageParams = recipe.tofuImageParams?.convert(),
                        position = recipeIndex
                    )
                },
                isVisibleSeeMoreButton = hashtag.isVisibleSeeMoreButton
            )
        }
        // The spread places the title first, followed by the hashtag items in their original
        // order.
        return listOf(contentTitle, *hashtags.toTypedArray())
    }

    /**
     * Integer dimensions are widened to Float, so a width of 320 becomes 320.0f.
     */
    private fun translateUrlImageBanner(
        contentId: String,
        android: GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android,
    ) =
        SagasuContents.ImageBanner.UrlImage(
            contentId = contentId,
            bannerId = android.bannerId,
            imageUrl = android.imageUrl,
            imageWidth = android.imageWidth.toFloat(),
            imageHeight = android.imageHeight.toFloat(),
            linkUrl = android.link
        )

    private fun translateOsusumeSearchQueries(
        content: GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent
    ): SagasuContents.OsusumeSearchQueries {
        // Positions are zero-based indices in server order. Unlike the recipe images elsewhere,
        // this image field is converted without a null check.
        val searchQueries = content.searchQueries.mapIndexed { index, searchQuery ->
            SagasuContents.OsusumeSearchQueries.SearchQuery(
                contentId = content.contentId,
                searchQuery = searchQuery.searchQuery,
                tofuImageParams = searchQuery.tofuImageParams.convert(),
                position = index
            )
        }
        return SagasuContents.OsusumeSearchQueries(
            contentId = content.contentId,
            searchQueries = searchQueries
        )
    }

    private fun translateKeywordGridList(
        content: GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent
    ): Pair<SagasuContents.Title, SagasuContents.KeywordGridList> {
        // No icon is passed, so this header's badge is always 0.
        val title = translateTitle(
            contentId = content.contentId,
            contentTitle = content.title,
            caption = content.caption,
            titleIcon = null
        )
        val keywords = content.keywords.mapIndexed { index, keyword ->
            SagasuContents.KeywordGridList.KeywordGridItem(
                contentId = content.contentId,
                position = index,
                keyword = keyword.keyword,
                tofuImageParams = keyword.tofuImageParams.convert()
            )
        }
        val keywordGridList = SagasuContents.KeywordGridList(
            contentId = content.contentId,
            itemList = keywords
        )
        return Pair(title, keywordGridList)
    }

    private fun translateInformationList(
        content: GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent
    ): Pair<SagasuContents.Title, SagasuContents.InformationList> {
        // Premium service headers have no caption. The block's icon string is what selects the
        // badge.
        val title = translateTitle(
            contentId = content.contentId,
            contentTitle = content.title,
            caption = null,
            titleIcon = content.icon
        )
        val list = SagasuContents.InformationList(
            contentId = content.contentId,
            itemList = content.services.mapIndexed { index, service ->
                SagasuContents.InformationList.InformationItem(
                    contentId = content.contentId,
                    position = index,
                    title = service.title,
                    caption = service.subTitle,
                    imageUrl = service.imageUrl,
                    linkUrl = service.link,
                )
            }
        )
        return Pair(title, list)
    }

    /**
     * The "_title" suffix gives the header an id different from the contentId its body items
     * carry, so "abc" becomes "abc_title". The badge is 0 when the icon is null or unrecognised.
     */
    private fun translateTitle(
        contentId: String,
        contentTitle: String,
        caption: String?,
        titleIcon: String?,
        captionColor: Int = R.color.white
    ) = SagasuContents.Title(
        contentId = "${contentId}_title",
        text = contentTitle,
        caption = caption,
        badge = titleIcon?.let { convertToTitleBadgeIcon(it) } ?: 0,
        backgroundColor = captionColor
    )

    /**
     * 0 means no badge. Only "ps" and "ad" map to drawables.
     */
    private fun convertToTitleBadgeIcon(titleIcon: String): Int {
        return when (titleIcon) {
            "ps" -> R.drawable.icon_premium_s
            "ad" -> R.drawable.badge_icon_ad
            else -> 0
        }
    }

    /**
     * Returns null for unknown strings, unlike the badge lookup, which returns 0.
     */
    private fun convertToRecentlyViewedRecipeTitleIconResource(titleIcon: String): Int? {
        return when (titleIcon) {
            "history" -> R.drawable.torvera_symbols_history_outlined
            else -> null
        }
    }
}
