/*
 * Checks two helpers of the search result translator. The first merges one page of recipes with
 * related cards and ads by rank. The second turns a stored related card into a screen item only
 * when the card carries a link.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InformationTextOnly
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.KeywordCombinationSuggestion
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.LinkMethod
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RecipeWithHashtag
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RelatedInformation
import com.torvera.android.ads.torvera.AdConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How one page of the search result is put together, and which related cards it keeps. */
class SearchResultTranslatorTest {
    /**
     * The ranking doubles as the recipe id, so each recipe can be told apart by its rank alone.
     */
    private fun recipe(ranking: Int) = RecipeWithHashtag(
        RecipeId(ranking.toLong()), "recipe $ranking", emptyList(), null, null, null,
        RecipeWithHashtag.Author(null, null, null), ranking, null, emptyList(), false, 0, 0
    )

    /**
     * Only the position changes between cards, and that position decides where the card lands
     * among the recipes.
     */
    private fun card(position: Int) = KeywordCombinationSuggestion(
        "card $position", emptyList(), RelatedInformation("type", "content", position, null, null, null, null, null)
    )

    private fun ad(position: Int) = Advertisement(AdConsts.searchInner, position, Advertisement.State.Empty)

    @Test
    fun aPageTopCardLeadsAndOtherCardsAndAdsFollowTheirRecipeCardFirstWhileUnmatchedOnesAreDropped() {
        val recipes = listOf(recipe(4), recipe(5), recipe(6))

        // Page 2 with page size 3 covers ranks 4 to 6. Card 3, just before the page, is expected
        // first. Card 5 and ad 5 follow recipe 5, with the card ahead of the ad. Card 9 and ad 8
        // fall past the page and are expected to be absent.
        val items = SearchResultTranslator.combineSearchWithHashtagResultItems(
            recipes, listOf(card(3), card(5), card(9)), listOf(ad(5), ad(8)), currentPageCount = 2, pageSize = 3
        )

        assertEquals(listOf(card(3), recipes[0], recipes[1], card(5), ad(5), recipes[2]), items)
    }

    @Test
    fun aRelatedCardWithNeitherSchemeLinkNorLinkIsDroppedAndOneWithALinkKeepsIt() {
        val link = SearchResultsRelatedCard.Link("1", "https://example.test/a", "article", "web", null)
        fun information(link: SearchResultsRelatedCard.Link?) = SearchResultsRelatedCard.InformationTextOnly(
            7, "information", "content", SearchResultsRelatedCard.InformationTextOnly.Body("lead", "caption", null, link, null),
            "label", null, null, null, null
        )

        // With no link in the body, the translator returns null, so such a card is left out of the
        // list.
        assertNull(SearchResultTranslator.translateRelatedCard(information(null), "curry"))
        // With a link, the result is an InformationTextOnly. Its linkMethod is expected to carry
        // the five link fields in the same order, and its position, 7, is taken from the stored
        // card.
        val card = SearchResultTranslator.translateRelatedCard(information(link), "curry") as InformationTextOnly
        assertEquals(LinkMethod.Link("1", "https://example.test/a", "article", "web", null), card.linkMethod)
        assertEquals(7, card.relatedInformation.position)
    }
}
