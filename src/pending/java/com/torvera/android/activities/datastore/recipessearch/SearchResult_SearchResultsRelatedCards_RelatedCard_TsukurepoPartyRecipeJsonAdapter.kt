/*
 * Converts a recipe entry between JSON and its Kotlin class, with five keys: id, ingredients,
 * name, tofu_image_params and user. Each key goes through a Moshi adapter fetched once in the
 * constructor. The list and user adapters parse nested objects through their own adapters. Four
 * fields are required and non-null, while tofu_image_params is optional and may be absent or null.
 * Reading skips unknown keys and checks the required fields only after the object ends. Writing
 * emits all five keys in the same order as the options table.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyRecipe
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyRecipe.Ingredient
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyRecipe.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyRecipeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TsukurepoPartyRecipe>() {
    /**
     * These names are in alphabetical order and map to branch indexes 0–4, which the when in
     * fromJson depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ingredients",
        "name",
        "tofu_image_params",
        "user"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    /**
     * A parameterized List<Ingredient> type is built so that Moshi parses each element with the
     * Ingredient adapter, not as a raw map.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
        moshi.adapter<List<Ingredient>>(
            Types.newParameterizedType(
                List::class.java,
                Ingredient::class.java
            ),
            emptySet(), "ingredients"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * This is the only adapter typed as nullable. Its result is stored unchecked, so JSON null
     * becomes a null field.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(
            TofuImageParams::class.java, emptySet(), "tofuImageParams"
        )

    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(
        User::class.java, emptySet(),
        "user"
    )

    override fun fromJson(reader: JsonReader): TsukurepoPartyRecipe {
        var id: Long? = null
        var ingredients: List<Ingredient>? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                // An empty array [] is accepted as an empty list. Only JSON null is rejected here.
                1 -> ingredients = listOfIngredientAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ingredients", "ingredients", reader
                    )

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )

                // There is no null check on this branch. Both an explicit null and an absent key
                // leave tofuImageParams null, and the constructor accepts that.
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user", "user",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order. If id and user are both missing, the id
        // error is thrown and user is never checked.
        return TsukurepoPartyRecipe(
            id ?: throw Util.missingProperty("id", "id", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams,
            user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoPartyRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        // A null tofuImageParams is passed to the nullable adapter. Whether the key then appears
        // with JSON null depends on that adapter and on the writer's settings.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(")
        append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyRecipe")
        append(')')
    }
}
