/*
 * Converts a Recipe between JSON and Kotlin across five keys: id, name, user, ingredients and
 * media. fromJson fills nullable locals as keys appear, skips unknown keys, and after endObject
 * requires id, user and ingredients, while name and media may be null. The JSON key user is stored
 * in the Kotlin property author, and toJson writes it back under user, so both directions keep
 * that renaming. Nested authors, ingredient lists and media are delegated to adapters resolved
 * from the Moshi instance.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe>() {
    /**
     * The indices 0 to 4 returned by selectName follow this order, and the fourth name, user,
     * feeds the author property rather than a property called user.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "user", "ingredients", "media")

    /**
     * The adapter is requested for the primitive long type, so id holds a plain number and has no
     * nullable form.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private
    val authorAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author::class.java,
            emptySet(), "author"
        )

    private
    val listOfIngredientAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient::class.java
            ),
            emptySet(), "ingredients"
        )

    private
    val nullableMediaAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media::class.java,
            emptySet(), "media"
        )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe {
        var id: Long? = null
        var name: String? = null
        var author: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author? =
            null
        var ingredients: List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient>? =
            null
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The local id is a Long? only so that absence can be detected; a null result is
                // turned into unexpectedNull for id.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = nullableStringAdapter.fromJson(reader)
                // Both error calls pass author as the property and user as the JSON key, so a
                // failure points at both names.
                2 -> author =
                    authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "author",
                        "user",
                        reader
                    )

                // An explicit null ingredient list is rejected here, while an empty array is
                // accepted.
                3 -> ingredients =
                    listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ingredients",
                        "ingredients",
                        reader
                    )

                // A null or missing media object leaves media null.
                4 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional in the order id, name, author, ingredients, media, and the
        // elvis checks run left to right, so a missing id is reported before a missing user. For
        // example, {"id":7,"user":{},"ingredients":[]} gives a Recipe with id 7, a null name,
        // whatever the Author adapter builds from {}, an empty list and null media.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe(id
            ?: throw Util.missingProperty("id", "id", reader),
            name,
            author ?: throw Util.missingProperty("author", "user", reader),
            ingredients
                ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            media)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe?
    ) {
        // This adapter does not write a null Recipe itself; a nullable field of this type goes
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        // The author is written under user, the same key fromJson reads, so output from this
        // method can be read back by fromJson.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe)"
}
