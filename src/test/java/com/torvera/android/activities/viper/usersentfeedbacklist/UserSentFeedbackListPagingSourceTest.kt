/*
 * Unit-tests UserSentFeedbackListPagingSource against Pages, an in-memory Paging that serves one
 * tsukurepo per page up to a chosen count and records each call. One test loads a refresh and then
 * an append, and checks the page keys and the recorded calls. The other test makes every load
 * throw and expects an error result instead of an exception.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.paging.PagingSource
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserSentFeedbackListPagingSourceTest {

    /** Answers one tsukurepo on each of the first [pages] pages and none after, or fails; records what it was asked. */
    private class Pages(private val pages: Int, private val failure: Exception? = null) : UserSentFeedbackListContract.Paging {
        /**
         * Holds keywords, page and page size as passed to load, in call order, including calls
         * that then throw.
         */
        val asked = mutableListOf<Triple<String?, Int, Int>>()

        override suspend fun load(userId: UserId, keywords: String?, page: Int, pageSize: Int): List<UserSentFeedbackListContract.Feedback> {
            asked += Triple(keywords, page, pageSize)
            // The failure is thrown before any page is served, so when one is given every load
            // fails.
            failure?.let { throw it }
            // With pages = 1, page 1 returns one feedback with id 1 and page 2 returns an empty
            // list.
            return if (page <= pages) listOf(feedback(page.toLong())) else emptyList()
        }
    }

    @Test
    fun pagesCountFromOneAndAnEmptyPageEndsTheList() = runBlocking {
        val paging = Pages(pages = 1)
        val source = UserSentFeedbackListPagingSource(UserId(1), "pie", paging)

        // A refresh with a null key starts at page 1, and loadSize 20 is passed on as the page
        // size.
        val first = source.load(PagingSource.LoadParams.Refresh(null, loadSize = 20, placeholdersEnabled = false)) as PagingSource.LoadResult.Page
        // The append uses the key that the first page handed out, which is 2.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, loadSize = 20, placeholdersEnabled = false))
            as PagingSource.LoadResult.Page

        // Page 1 has no previous key; page 2 has previous key 1, and because it came back empty it
        // has no next key, which ends the list.
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        assertEquals(1, second.prevKey)
        assertNull(second.nextKey)
        // Both calls carried the keywords pie and a size of 20, in page order.
        assertEquals(listOf(Triple<String?, Int, Int>("pie", 1, 20), Triple<String?, Int, Int>("pie", 2, 20)), paging.asked)
    }

    @Test
    fun aFailedLoadIsAnErrorPage() = runBlocking {
        val result = UserSentFeedbackListPagingSource(UserId(1), null, Pages(1, IOException("offline")))
            .load(PagingSource.LoadParams.Refresh(null, loadSize = 20, placeholdersEnabled = false))

        // The IOException becomes a LoadResult.Error returned from load; it is not rethrown, which
        // would fail the test.
        assertTrue(result is PagingSource.LoadResult.Error)
    }

    private companion object {
        /**
         * Only the id varies; every other field is a fixed value that these tests never read.
         */
        fun feedback(id: Long) = UserSentFeedbackListContract.Feedback(
            id = TsukurepoId.TsukurepoV2Id(id), storyMediaList = null, message = "Made it", reply = null,
            created = ZonedDateTime.now(), createdText = "", totalPv = null, thumbnailImageUrl = null, originalImageUrl = null,
            recipe = UserSentFeedbackListContract.Feedback.Recipe(RecipeId(5), "Pie", "Hanako", emptyList(), null, false),
            user = UserSentFeedbackListContract.Feedback.User(1, "Taro", null), shareUrl = "", hashtagName = null, hashtags = emptyList(),
        )
    }
}
