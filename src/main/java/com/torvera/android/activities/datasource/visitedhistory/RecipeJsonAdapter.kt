package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Moshi
import o1.j.e.g1.p.j
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class RecipeJsonAdapter(moshi: Moshi) : l<Recipe>() {
    /**
     * The order of these names fixes the indices matched in fromJson: 0 is id, 4 is "user".
     */
    private val options: o.a =
            o.a.a("id", "name", "ingredients", "media", "user", "visibility")

    private val longAdapter: l<Long> = moshi.d(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: l<String> = moshi.d(String::class.java, emptySet(),
            "name")

    private val listOfIngredientAdapter: l<List<Recipe.Ingredient>> =
            moshi.d(j.F0(List::class.java, Recipe.Ingredient::class.java), emptySet(),
            "ingredients")

    private val nullableMediaAdapter: l<Recipe.Media> = moshi.d(Recipe.Media::class.java,
            emptySet(), "media")

    /**
     * Passes "author", the property name, not "user", the JSON key.
     */
    private val authorAdapter: l<Recipe.Author> = moshi.d(Recipe.Author::class.java,
            emptySet(), "author")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe)"

    override fun fromJson(reader: o): Recipe {
        var id: Long? = null
        var name: String? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var media: Recipe.Media? = null
        var author: Recipe.Author? = null
        var visibility: String? = null
        reader.b()
        while (reader.m()) {
            when (reader.F(options)) {
                // A key present with a null value throws here. Keys that never appear are caught
                // after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw a.o("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw a.o("name", "name", reader)
                2 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                        throw a.o("ingredients", "ingredients", reader)
                // Only media accepts null, so an explicit null and a missing key both leave it
                // null.
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> author = authorAdapter.fromJson(reader) ?: throw a.o("author", "user", reader)
                5 -> visibility = stringAdapter.fromJson(reader) ?:
                        throw a.o("visibility", "visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.H()
                    reader.J()
                }
            }
        }
        reader.f()
        // A required field still null here was never read, so construction throws and names it.
        // For example, a body without "user" fails on author.
        return Recipe(
                id = id ?: throw a.h("id", "id", reader),
                name = name ?: throw a.h("name", "name", reader),
                ingredients = ingredients ?: throw a.h("ingredients", "ingredients", reader),
                media = media,
                author = author ?: throw a.h("author", "user", reader),
                visibility = visibility ?: throw a.h("visibility", "visibility", reader)
        )
    }

    /**
     * Keys are written in the same order as options, with "user" for author. The "media" key is
     * always emitted.
     */
    override fun toJson(writer: t, value: Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("id")
        longAdapter.toJson(writer, value.id)
        writer.o("name")
        stringAdapter.toJson(writer, value.name)
        writer.o("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.o("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.o("user")
        authorAdapter.toJson(writer, value.author)
        writer.o("visibility")
        stringAdapter.toJson(writer, value.visibility)
        writer.m()
    }
}
