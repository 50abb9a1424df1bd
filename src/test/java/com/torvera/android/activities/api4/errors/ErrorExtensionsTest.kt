package com.torvera.android.activities.api4.errors

import com.apollographql.apollo3.api.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The lookup of a GraphQL error by its absolute path: the error there, or null when no error has that path. */
class ErrorExtensionsTest {
    @Test
    fun findsTheErrorAtThePathAndNullWhereThereIsNone() {
        val errors = listOf(Error("not found", null, listOf("recipe"), null, null))

        assertEquals("not found", errors.findByAbsolutePath("recipe")?.message)
        assertNull(errors.findByAbsolutePath("tsukureposByRecipeId"))
    }
}
