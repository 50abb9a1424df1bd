/*
 * Robolectric tests of two legacy ActiveAndroid models on SQLite: a GuestRecipe keeps its id and
 * creation date when saved again and is read back unchanged, and SearchHistory keeps one row per
 * keyword. The first test asserts the GuestRecipe table is empty before it saves anything.
 */
package com.torvera.android.activities.models

import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The legacy models' own rules over the ActiveAndroid stand-in (tables from their annotations, on SQLite). */
@RunWith(RobolectricTestRunner::class)
class LegacyActiveAndroidModelsTest {

    @Test
    fun aGuestRecipeKeepsItsIdAndCreationDateAcrossSavesAndIsReadBack() {
        assertFalse(GuestRecipe.hasRow())
        val draft = GuestRecipe()
        assertTrue(draft.isNewRecord)
        // updateAndSave returns the row's id, which the second save must return again.
        val id = draft.updateAndSave(RecipeDetail())
        val created = draft.createdAt

        // Sleeping 5 ms gives the second save a later clock, which would show up if createdAt were
        // rewritten.
        Thread.sleep(5)
        assertEquals(id, draft.updateAndSave(RecipeDetail()))
        assertEquals(created, draft.createdAt)

        // Reading the row back by id checks that the id, createdAt and updatedAt all survived
        // storage.
        val loaded = GuestRecipe.findById(id)
        assertNotNull(loaded)
        assertEquals(id, loaded.id)
        assertEquals(created, loaded.createdAt)
        assertEquals(draft.updatedAt, loaded.updatedAt)
        // The single saved guest recipe is already enough to reach the limit.
        assertTrue(GuestRecipe.reachesLimitOfCount())
        // No row exists under the next id, so findById returns null.
        assertNull(GuestRecipe.findById(id + 1))
    }

    @Test
    fun aKeywordSearchedAgainReplacesItsRowAndDeleteEmptiesTheHistory() {
        // The same keyword is saved twice, with dates 1,000 ms and then 2,000 ms.
        listOf(Date(1_000), Date(2_000)).forEach { date ->
            SearchHistory().apply { keyword = "curry"; setDate(date) }.save()
        }
        SearchHistory().apply { keyword = "soup"; setDate(Date(3_000)) }.save()

        // Ordering by Keyword keeps the row order stable for the comparison.
        val rows = Select().from(SearchHistory::class.java).orderBy("Keyword ASC").execute<SearchHistory>()
        // Only one curry row is left, holding the later 2,000 date, so a repeated keyword replaces
        // its row.
        assertEquals(listOf("curry" to 2_000L, "soup" to 3_000L), rows.map { it.keyword to it.date.time })

        // With no where clause, the Delete removes every row.
        Delete().from(SearchHistory::class.java).execute<SearchHistory>()
        assertEquals(0, Select().from(SearchHistory::class.java).execute<SearchHistory>().size)
    }
}
