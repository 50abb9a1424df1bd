/*
 * Runs RoomSearchHistoryDataStore over an in-memory SearchHistoryDatabase that each test instance
 * builds and the After method closes, so no history carries over between tests. The cases cover
 * how a keyword and its excluded words are joined, and that saving a repeat moves it to the front.
 * They also cover the cap of twenty entries and deleting one entry or all of them.
 */
package com.torvera.android.activities.datastore.searchhistory

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search history rules over the Room database and its checked-in DAO code. */
@RunWith(RobolectricTestRunner::class)
class RoomSearchHistoryDataStoreTest {
    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), SearchHistoryDatabase::class.java
    ).build()
    private val store = RoomSearchHistoryDataStore(database)

    @After
    fun close() = database.close()

    /**
     * fetchAll is suspending, so it is wrapped in runBlocking; the assertions expect the list
     * newest first.
     */
    private fun keywords() = runBlocking { store.fetchAll().map { it.keyword } }

    @Test
    fun savingJoinsExcludedWordsAndMovesARepeatToTheTop() = runBlocking {
        // The keyword's outer spaces are trimmed and each excluded word gets a ▲ prefix, giving
        // "curry ▲pork ▲beef".
        store.save(" curry ", "pork beef")
        store.save("soup", "")
        // This joins to the same keyword as the first save, so the entry moves to the top instead
        // of appearing twice.
        store.save("curry", "pork beef")
        assertEquals(listOf("curry ▲pork ▲beef", "soup"), keywords())
    }

    @Test
    fun onlyTheTwentyNewestAreKept() = runBlocking {
        (1..22).forEach { store.save("word$it", "") }
        val kept = keywords()
        assertEquals(20, kept.size)
        assertEquals("word22", kept.first())
        assertEquals("word3", kept.last())
    }

    @Test
    fun deleteRemovesOneEntryAndDeleteAllEmptiesTheHistory() = runBlocking {
        store.save("a", "")
        store.save("b", "")
        // delete takes the entry's id, which is found through fetchAll.
        store.delete(store.fetchAll().first { it.keyword == "a" }.id)
        assertEquals(listOf("b"), keywords())
        store.deleteAll()
        assertEquals(emptyList<String>(), keywords())
    }
}
