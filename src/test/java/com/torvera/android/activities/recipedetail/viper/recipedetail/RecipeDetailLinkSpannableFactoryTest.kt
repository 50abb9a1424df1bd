/*
 * Unit tests for RecipeDetailLinkSpannableFactory.findRecipeIds. It finds recipe-id mentions in
 * both half-width and full-width forms, together with their character ranges, and skips digit runs
 * that are too long to be an id.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.models.RecipeId
import org.junit.Assert.assertEquals
import org.junit.Test

class RecipeDetailLinkSpannableFactoryTest {

    @Test
    fun recipeIdMentionsInHalfAndFullWidthFormsAreFoundWithTheirRanges() {
        // "789" has no ID prefix, so it is expected not to be found. The second mention uses
        // full-width letters, a full-width colon and full-width digits.
        val text = "see ID:123 and レシピＩＤ：４５６ but not 789"
        val found = RecipeDetailLinkSpannableFactory.findRecipeIds(text)

        assertEquals(listOf(RecipeId(123), RecipeId(456)), found.map { it.id })
        // The ranges are inclusive IntRanges, so the end of the substring needs last + 1.
        assertEquals("ID:123", text.substring(found[0].range.first, found[0].range.last + 1))
        assertEquals("レシピＩＤ：４５６", text.substring(found[1].range.first, found[1].range.last + 1))
    }

    @Test
    fun aDigitRunTooLongForAnIdIsSkipped() {
        // The long run is skipped without an error, and the later "ID:7" is still found.
        val found = RecipeDetailLinkSpannableFactory.findRecipeIds("ID:12345678901234567890 and ID:7")

        assertEquals(listOf(RecipeId(7)), found.map { it.id })
    }
}
