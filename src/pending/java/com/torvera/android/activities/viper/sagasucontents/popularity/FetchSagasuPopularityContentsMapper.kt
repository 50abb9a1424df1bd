/*
 * Flattens the home-content sections returned for the popularity screen into one ordered list of
 * display items. Each input section becomes a section title followed by its body items, in the
 * same order as the input. There are four handled section kinds, each with its own title styling
 * and body shape, and any other kind aborts the whole mapping with an exception. Because it
 * implements the RxJava Function interface, it can be passed straight to a stream's map step.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import com.torvera.android.activities.datasource.apphome.AppHomeContents
import com.torvera.android.activities.legacy.R

import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

import io.reactivex.functions.Function

/**
 * A stateless singleton, so one instance can be shared by every stream that maps these results.
 */
object FetchSagasuPopularityContentsMapper :
    Function<List<AppHomeContents>, List<SagasuContentsPopularityContract.SagasuPopularityContent>> {
    /**
     * Empty input yields an empty list, and an unsupported section throws, so no partial list is
     * returned. For example, two carousels and one keyword ranking with three entries give 2 + 2 +
     * (1 + 3) = 8 items.
     */
    override fun apply(contents: List<AppHomeContents>): List<SagasuContentsPopularityContract.SagasuPopularityContent> {
        // Items are appended per section, so the output preserves the input section order.
        return mutableListOf<SagasuContentsPopularityContract.SagasuPopularityContent>().apply {
            contents.forEach {
                // Every branch produces a list that starts with a SectionTitle carrying the
                // section's contentId, so the title and its body share one id.
                val content = when (it) {
                    is AppHomeContents.RecipeListCarousel -> {
                        // Recipe carousel: a title plus one item that holds all of the section's
                        // recipes. Here the media image is read without a null check, unlike the
                        // keyword and information branches.
                        listOfNotNull(
                            SagasuContentsPopularityContract.SagasuPopularityContent.SectionTitle(
                                id = it.contentId,
                                title = it.body.title.text
                            ),
                            SagasuContentsPopularityContract.SagasuPopularityContent.HonorLatestRecipes(
                                id = it.contentId,
                                recipes = it.body.recipes.map { recipe ->
                                SagasuContentsPopularityContract.SagasuPopularityContent.HonorLatestRecipes.Recipe(
                                    id = recipe.id,
                                    title = recipe.name,
                                    badgeText = recipe.badge.text,
                                    authorName = recipe.user.name,
                                    image = recipe.media.custom
                                )
                            })
                        )
                    }
                    is AppHomeContents.HonorRecipeCategories -> {
                        // Category grid: a title plus one item holding every category, each
                        // keeping its link for navigation.
                        listOfNotNull(
                            SagasuContentsPopularityContract.SagasuPopularityContent.SectionTitle(
                                id = it.contentId,
                                title = it.body.title.text
                            ),
                            SagasuContentsPopularityContract.SagasuPopularityContent.HonorRecipeCategories(
                                id = it.contentId,
                                categories = it.body.categoryList.map { category ->
                                    SagasuContentsPopularityContract.SagasuPopularityContent.HonorRecipeCategories.Category(
                                        id = category.id,
                                        name = category.name,
                                        image = category.media.custom,
                                        link = category.link
                                    )
                                }
                            )
                        )
                    }
                    is AppHomeContents.KeyWordRanking -> {
                        // Keyword ranking: the only branch whose title carries a caption, and the
                        // only one that emits a variable count, namely one item per ranking entry.
                        // Every entry reuses the section's contentId rather than an id of its own,
                        // and a section with no rankings yields just its title.
                        listOf(
                            SagasuContentsPopularityContract.SagasuPopularityContent.SectionTitle(
                                id = it.contentId,
                                title = it.body.title.text,
                                caption = it.body.title.caption
                            )
                        ) + it.body.rankings.map { keywordRanking ->
                            SagasuPopularityContent.KeywordRankingContent(
                                id = it.contentId,
                                lastRank = keywordRanking.lastRank,
                                rank = keywordRanking.rank,
                                keyword = keywordRanking.keyword,
                                recipes = keywordRanking.recipeList.map { recipe ->
                                    SagasuPopularityContent.KeywordRankingContent.Recipe(
                                        id = recipe.id,
                                        title = recipe.name,
                                        authorName = recipe.user.name,
                                        image = recipe.media?.custom
                                    )
                                }
                            )
                        }
                    }
                    is AppHomeContents.InformationList -> {
                        // Information list: the title gets the premium icon resource, and each
                        // entry's image may be null when it has no media.
                        listOfNotNull(
                            SagasuContentsPopularityContract.SagasuPopularityContent.SectionTitle(
                                id = it.contentId,
                                title = it.body.title.text,
                                imageResId = R.drawable.icon_premium_s
                            ),
                            SagasuContentsPopularityContract.SagasuPopularityContent.InformationList(
                                id = it.contentId,
                                contents = it.body.informationList.map { information ->
                                    SagasuContentsPopularityContract.SagasuPopularityContent.InformationList.InformationContent(
                                        title = information.title,
                                        caption = information.caption,
                                        image = information.media?.custom,
                                        link = information.link
                                    )
                                }
                            )
                        )
                    }
                    else -> throw IllegalStateException("Unexpected content type")
                }
                // Adds every item of this section to the result before the next section is mapped.
                addAll(
                    content
                )
            }
        }
    }
}
