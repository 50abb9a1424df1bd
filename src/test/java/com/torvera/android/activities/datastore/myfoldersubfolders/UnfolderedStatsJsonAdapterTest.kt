/*
 * Reads UnfolderedStats through a Moshi instance with no adapters added. It checks that objects
 * and arrays nested under unknown keys are skipped whole, so the next list element still decodes
 * correctly. It also checks that untagged_bookmark_count is required and must not be null, while
 * latest_untagged_bookmark_media may be missing or null.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class UnfolderedStatsJsonAdapterTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun nestedMediaAndUnknownKeysLeaveTheReaderAtTheNextObject() {
        val type = Types.newParameterizedType(List::class.java, UnfolderedStats::class.java)
        val stats = moshi.adapter<List<UnfolderedStats>>(type).fromJson(
            """[{"latest_untagged_bookmark_media":{"thumbnail":"a.jpg","size":{"w":1}},"later":[1,{"b":2}],
                 "untagged_bookmark_count":3},
                {"untagged_bookmark_count":0,"latest_untagged_bookmark_media":null}]"""
        )!!
        // The second object lists its keys in the opposite order, so decoding must not depend on
        // key order.
        assertEquals(listOf(UnfolderedStats(3, UnfolderedStats.Media("a.jpg")), UnfolderedStats(0, null)), stats)
    }

    @Test
    fun aMissingOrNullCountFailsWhileAMissingMediaIsNull() {
        val adapter = moshi.adapter(UnfolderedStats::class.java)
        assertNull(adapter.fromJson("""{"untagged_bookmark_count":1}""")!!.latestUnfolderedMedia)
        // The media key is present as null, but the count is missing, and that alone fails.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"latest_untagged_bookmark_media":null}""") }
        // An explicit null count fails in the same way as a missing one.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"untagged_bookmark_count":null}""") }
    }
}
