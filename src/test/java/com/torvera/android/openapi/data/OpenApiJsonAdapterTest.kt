/*
 * Checks Moshi adapters for the generated data classes, built with a URIAdapter as the only added
 * adapter. One test covers the snake_case key mapping in both directions. Another checks that a
 * required field that is missing or explicitly null raises JsonDataException naming the field,
 * while unknown keys are skipped. The last checks that absent optional keys fall back to
 * constructor defaults.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.torvera.android.openapi.infrastructure.URIAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class OpenApiJsonAdapterTest {
    private val moshi = Moshi.Builder().add(URIAdapter()).build()

    @Test
    fun torveraIdIsReadAndWrittenUnderItsJsonKey() {
        val adapter = moshi.adapter(BaseUserDTO::class.java)
        val user = adapter.fromJson(
            """{"id":1,"href":"https://cooks.test/users/1","staff":false,"draft_recipes_count":0,
               "torvera_id":"cook_1","published_cooksnaps_count":2,"published_tips_count":3}"""
        )!!
        assertEquals("cook_1", user.torveraId)
        // Checks that the written form uses the same torvera_id key, so the mapping also holds on
        // output.
        assertTrue(adapter.toJson(user).contains(""""torvera_id":"cook_1""""))
    }

    @Test
    fun requiredKeysMustBePresentAndNonNullWhileUnknownKeysAreSkipped() {
        val adapter = moshi.adapter(ReactionCountDTO::class.java)
        val parsed = adapter.fromJson(
            """{"type":"reaction_count","emoji":null,"count":3,"reactable_id":7,"reactable_type":"cooksnap","later":{"a":[1]}}"""
        )
        assertEquals(
            ReactionCountDTO(ReactionCountDTO.ReactionType.REACTION_COUNT, null, 3, 7, ReactionResourceType.COOKSNAP),
            parsed
        )
        val absent = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"type":"reaction_count","reactable_id":7,"reactable_type":"recipe"}""")
        }
        // Both failures must name the count field: first when the key is missing, then when its
        // value is null.
        assertTrue(absent.message!!.contains("count"))
        val explicitNull = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"type":"reaction_count","count":null,"reactable_id":7,"reactable_type":"recipe"}""")
        }
        assertTrue(explicitNull.message!!.contains("count"))
    }

    @Test
    fun absentKeysTakeTheConstructorDefaults() {
        // Only premium_teaser is given, so every other property must take its default for the
        // equality to hold.
        val parsed = moshi.adapter(SearchResultBreakpointPositionsDTO::class.java).fromJson("""{"premium_teaser":[4]}""")
        assertEquals(SearchResultBreakpointPositionsDTO(premiumTeaser = listOf(4)), parsed)
    }
}
