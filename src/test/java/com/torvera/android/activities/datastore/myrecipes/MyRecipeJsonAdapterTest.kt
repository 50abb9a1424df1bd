/*
 * Decodes a list of MyRecipe with a plain Moshi adapter. The nested user object must become the
 * recipe's author, and unknown keys such as extra must be skipped. A recipe with no user key must
 * fail with JsonDataException.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MyRecipeJsonAdapterTest {
    private val adapter = Moshi.Builder().build()
        .adapter<List<MyRecipe>>(Types.newParameterizedType(List::class.java, MyRecipe::class.java))

    @Test
    fun theUserKeyFillsTheAuthorAndUnknownKeysAreSkipped() {
        val recipes = adapter.fromJson(
            """[{"type":"public","recipe":{"id":7,"name":"Curry","extra":[1],"user":{"id":3,"name":"Aki"},
                 "ingredients":[{"name":"rice","canonical_name":"rice","quantity":"1 cup"}]}}]"""
        )!!
        val recipe = MyRecipe.Recipe(7, "Curry", null, MyRecipe.Recipe.Author(3, "Aki", null), listOf(MyRecipe.Recipe.Ingredient("rice", "rice", "1 cup")))
        // The expected list holds one MyRecipe whose second argument is the type string "public"
        // from the JSON.
        assertEquals(listOf(MyRecipe(recipe, "public")), recipes)
    }

    @Test
    fun aRecipeWithoutItsUserFails() {
        assertThrows(JsonDataException::class.java) {
            // ingredients is present and empty, so the missing user is the only thing that can
            // cause the failure.
            adapter.fromJson("""[{"type":"public","recipe":{"id":7,"name":"Curry","ingredients":[]}}]""")
        }
    }
}
