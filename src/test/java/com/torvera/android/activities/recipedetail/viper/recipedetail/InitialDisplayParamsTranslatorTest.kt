package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.DestinationParams.RecipeDetail.InitialDisplayParams
import com.torvera.android.activities.ui.navigation.entity.OptionalParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InitialDisplayParamsTranslatorTest {

    @Test
    fun placeholderDetailCarriesTheKnownFieldsAndThreeSkeletonSteps() {
        val params = InitialDisplayParams(
            recipeId = RecipeId(7),
            title = "Omelette",
            description = "quick",
            author = InitialDisplayParams.Author(UserId(3), "Aki", OptionalParams.Unsupported()),
            isBookmarked = true,
            feedbackCount = 4,
            feedbackUsersCount = 2,
            ingredients = OptionalParams.Unsupported(),
            serving = OptionalParams.Unsupported(),
            tofuImageParams = OptionalParams.Unsupported(),
            isPublic = false,
        )

        val recipe = InitialDisplayParamsTranslator.translateToRecipeDetail(params).recipe

        assertEquals(RecipeId(7), recipe.id)
        assertEquals("Aki", recipe.author.name)
        assertEquals(UserId(3), recipe.author.id)
        // The author's OptionalParams.Unsupported image becomes null.
        assertNull(recipe.author.tofuImageParams)
        // The flag is inverted: isPublic = false comes out as isPrivate = true.
        assertTrue(recipe.isPrivate)
        // Pairs both counts so that one assertion checks that 4 and 2 pass through unchanged and
        // are not swapped.
        assertEquals(4 to 2, recipe.feedbackCount to recipe.feedbackUserCount)
        assertTrue(recipe.isBookmarked)
        // An unsupported serving comes out as empty text rather than null.
        assertEquals("", recipe.serving)
        // The params carry no steps, so the placeholder always has exactly three SkeletonStep
        // entries.
        assertEquals(List(3) { RecipeDetailContract.Recipe.Step.SkeletonStep }, recipe.steps)
    }
}
