/*
 * Feeds HonorContentsInteractor a data store that returns a fixed HonorContents, then checks the
 * screen model it builds. The checks cover badge colour parsing, the empty user history, recent
 * recipe positions, the closing see-more item and categories split into rows. A second check gives
 * a badge colour that cannot be parsed and expects a failed Result rather than a thrown error.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.datastore.apphome.honorcontents.HonorContents
import com.torvera.android.activities.datastore.apphome.honorcontents.HonorContentsDataStore
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents.RecentHonorRecipe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the honor tab's answer becomes the screen's sections. */
@RunWith(RobolectricTestRunner::class)
class HonorContentsInteractorTest {
    private fun recipe(id: Long) = HonorContents.Recipe(id, "recipe $id", HonorContents.User("cook", null), null, null)
    private val badge = HonorContents.Badge("Hall of fame", "#FF0000")

    /**
     * Wraps the given contents in a store whose getContents returns them unchanged on every call.
     */
    private fun interactor(contents: HonorContents) = HonorContentsInteractor(object : HonorContentsDataStore {
        override suspend fun getContents() = contents
    })

    @Test
    fun recentRecipesKeepTheirPositionsAndEndWithSeeMoreAndCategoriesComeInRowsOfThree() = runBlocking {
        val contents = interactor(
            HonorContents(
                featuredHonorRecipe = HonorContents.FeaturedHonorRecipe(badge, recipe(1)),
                recentHonorRecipes = HonorContents.RecentHonorRecipes(
                    HonorContents.Title("Recent", "ps"),
                    listOf(HonorContents.FeaturedHonorRecipe(badge, recipe(2)), HonorContents.FeaturedHonorRecipe(badge, recipe(3)))
                ),
                categories = HonorContents.Categories(
                    HonorContents.Title("Categories", null),
                    (1L..4L).map { HonorContents.Category(it, "category $it", null) }
                )
            )
        ).fetchHonorContents().getOrThrow()

        // The hex string #FF0000 is expected to become Color.Red.
        assertEquals(Color.Red, contents.featuredHonorRecipe!!.badge.color)
        // The recipe was built with no user history, and the screen is expected to get an empty
        // string for it.
        assertEquals("", contents.featuredHonorRecipe!!.recipe.userHistory)
        val recent = contents.recentHonorRecipes!!
        // Title icon "ps" maps to the premium drawable, while the null icon on the categories
        // title maps to null.
        assertEquals(R.drawable.icon_premium_s, recent.title.iconRes)
        // Positions count from 0 and cover only the honor recipes, not the see-more item.
        assertEquals(listOf(0, 1), recent.items.filterIsInstance<RecentHonorRecipe.HonorRecipe>().map { it.position })
        assertEquals(RecentHonorRecipe.SeeMore, recent.items.last())
        val rows = contents.categories!!.items
        // Four categories split into a row of three and a row of one. The fourth category keeps
        // its running position, 3, rather than restarting at 0 in its own row.
        assertEquals(listOf(3, 1), rows.map { it.size })
        assertEquals(3, rows[1][0].position)
        assertNull(contents.categories!!.title.iconRes)
    }

    @Test
    fun aBadgeColourThatIsNoColourFailsTheFetch() = runBlocking {
        // "gold" is no hex colour, and fetchHonorContents is expected to report this as a failure
        // instead of throwing.
        val contents = HonorContents(HonorContents.FeaturedHonorRecipe(badge.copy(color = "gold"), recipe(1)), null, null)
        assertTrue(interactor(contents).fetchHonorContents().isFailure)
    }
}
