/*
 * Converts the campaign contents list from the data source into the screen's content models, as an
 * RxJava Function that fits a map step. Each source item becomes one model or is dropped, and the
 * items that remain keep their order. A fixed header model is then put in front. Nested recipe and
 * dinner items are converted by the translator objects in this package, and each keyword's
 * position is its zero-based index in its list.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import com.torvera.android.activities.datasource.campaigncontents.CampaignContent
import io.reactivex.functions.Function
import java.util.Locale

object ContentsMapper : Function<List<CampaignContent>, List<CampaignHomeContract.Content>> {
    override fun apply(contents: List<CampaignContent>): List<CampaignHomeContract.Content> {
        // Items that map to null are removed by filterNotNull, and the list is made mutable only
        // so that the header can be inserted at index 0.
        val mappedContents: MutableList<CampaignHomeContract.Content> = contents.map { content ->
            when (content) {
                is CampaignContent.Recipes -> {
                    val body = content.body
                    // A recipes section is kept only when it has exactly two recipes; with zero,
                    // one or three recipes the whole item is dropped.
                    if (body.recipes.size == 2) {
                        // The section type comes from upper-casing the content id with Locale.US,
                        // so an id of "abc" looks up "ABC" whatever the device locale is. valueOf
                        // throws IllegalArgumentException when no constant matches, so that case
                        // fails the whole mapping instead of dropping only this item.
                        CampaignHomeContract.Content.Recipes.SectionType.valueOf(content.contentId.uppercase(Locale.US)).let { sectionType ->
                            CampaignHomeContract.Content.Recipes(
                                    contentId = content.contentId,
                                    sectionType = sectionType,
                                    recipe1 = RecipeTranslator(body.recipes[0]),
                                    recipe2 = RecipeTranslator(body.recipes[1]),
                                    keywordsHeader = body.recommendedKeywords.header,
                                    keywords = body.recommendedKeywords.keywords.mapIndexed { index, keyword ->
                                        CampaignHomeContract.Content.Recipes.Keyword(
                                                displayName = keyword.displayName,
                                                query = keyword.query,
                                                position = index
                                        )
                                    }
                            )
                        }
                    } else {
                        null
                    }
                }
                is CampaignContent.PopularKeywords -> {
                    // Popular keywords are kept even when the keyword list is empty, because there
                    // is no size check here as there is for recipes and dinners.
                    CampaignHomeContract.Content.PopularKeywords(
                            contentId = content.contentId,
                            keywords = content.body.keywordList.mapIndexed { index, keyword ->
                                CampaignHomeContract.Content.PopularKeywords.Keyword(
                                        position = index,
                                        keyword = keyword.keyword,
                                        query = keyword.query,
                                        tofuImageParams = keyword.tofuImageParams)
                            })
                }
                is CampaignContent.ImageBanner -> {
                    val body = content.body
                    val image = content.body.image
                    // The banner's width and height come from the image's raw dimensions, and the
                    // link is passed on as given.
                    CampaignHomeContract.Content.ImageBanner(
                            contentId = content.contentId,
                            bannerId = body.bannerId,
                            imageUrl = image.url,
                            linkUrl = body.link,
                            width = image.rawWidth,
                            height = image.rawHeight
                    )
                }
                is CampaignContent.MagazineHeader -> {
                    // The magazine header carries only its content id; its body is not read.
                    CampaignHomeContract.Content.MagazineHeader(
                            contentId = content.contentId
                    )
                }
                is CampaignContent.Magazine -> {
                    val contentId = content.contentId
                    // The magazine type is the enum constant whose contentId equals this item's
                    // id. Unlike the recipes case, no match gives null, so the item is dropped
                    // instead of throwing. If several constants share an id, find takes the first
                    // one in declaration order.
                    CampaignHomeContract.Content.Magazine.MagazineType.values().find { it.contentId == contentId }?.let { magazineType ->
                        CampaignHomeContract.Content.Magazine(
                                contentId = content.contentId,
                                type = magazineType,
                                keywordsHeader = content.body.recommendedKeywords.header,
                                keywords = content.body.recommendedKeywords.keywords.mapIndexed { index, keyword ->
                                    CampaignHomeContract.Content.Magazine.Keyword(
                                            displayName = keyword.displayName,
                                            query = keyword.query,
                                            position = index
                                    )
                                }
                        )
                    }
                }
                is CampaignContent.Dinners -> {
                    val body = content.body
                    // The same exactly-two rule as for recipes applies: any other number of
                    // dinners drops the item, and each of the two becomes a kondate through
                    // DinnerKondateTranslator.
                    if (body.dinners.size == 2) {
                        CampaignHomeContract.Content.Dinner(
                                contentId = content.contentId,
                                kondate1 = DinnerKondateTranslator(body.dinners[0]),
                                kondate2 = DinnerKondateTranslator(body.dinners[1]),
                                keywordsHeader = body.recommendedKeywords.header,
                                keywords = body.recommendedKeywords.keywords.mapIndexed { index, keyword ->
                                    CampaignHomeContract.Content.Dinner.Keyword(
                                            displayName = keyword.displayName,
                                            query = keyword.query,
                                            position = index
                                    )
                                }
                        )
                    } else {
                        null
                    }
                }
                is CampaignContent.Tsukurepo2s -> {
                    // Both image params take tofuImageParams values; hashtags are
                    // reduced to their names only.
                    CampaignHomeContract.Content.Tsukurepo2s(
                            contentId = content.contentId,
                            tsukurepo2s = content.body.tsukurepo2s.mapIndexed { index, tsukurepo2 ->
                                CampaignHomeContract.Content.Tsukurepo2s.Tsukurepo2(
                                        position = index,
                                        id = tsukurepo2.id,
                                        tofuImageParams = tsukurepo2.tofuImageParams,
                                        comment = tsukurepo2.comment,
                                        hashtags = tsukurepo2.hashtags.map { it.name },
                                        userName = tsukurepo2.user.name,
                                        userIconTofuImageParams = tsukurepo2.user.tofuImageParams
                                )
                            }
                    )
                }
                is CampaignContent.Unexpected -> null
            }
        }.filterNotNull().toMutableList()
        // The header always comes first
        mappedContents.add(0, CampaignHomeContract.Content.Spring2021Header)
        // The result has one more element than the items that remain; for example, an empty input
        // returns a list that holds only the header.
        return mappedContents
    }
}
