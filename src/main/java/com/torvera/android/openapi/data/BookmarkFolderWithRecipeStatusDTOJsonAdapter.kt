/*
 * Converts between BookmarkFolderWithRecipeStatusDTO and a flat JSON object with four required
 * keys. fromJson keeps one nullable local per field, fills each as its key is matched and skips
 * unknown keys. It then builds the DTO. A key present with a JSON null throws unexpectedNull right
 * away, while a key never seen throws missingProperty at the end. toJson writes all four keys in a
 * fixed order through shared primitive adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFolderWithRecipeStatusDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkFolderWithRecipeStatusDTO>() {
    /**
     * The position of each name is the index that selectName returns, so "id" gives 0 and
     * "is_recipe_included" gives 3, matching the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "recipes_count",
            "is_recipe_included",
        )
    /**
     * One Int adapter serves both "id" and "recipes_count"; the "id" label only names the property
     * in Moshi's errors if no adapter can be built.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRecipeIncluded")

    override fun fromJson(reader: JsonReader): BookmarkFolderWithRecipeStatusDTO {
        // These nullable locals record which keys were seen, so key order in the input does not
        // matter; for example, "name" may come before "id".
        var id: Int? = null
        var name: String? = null
        var recipesCount: Int? = null
        var isRecipeIncluded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                2 ->
                    recipesCount =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("recipesCount", "recipes_count", reader)
                3 ->
                    isRecipeIncluded =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isRecipeIncluded", "is_recipe_included", reader)
                -1 -> {
                    // Any key outside the four names is consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, name, recipesCount, isRecipeIncluded, so with several keys
        // missing the error names the first absent one in that order.
        return BookmarkFolderWithRecipeStatusDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            recipesCount = recipesCount ?: throw missingProperty("recipesCount", "recipes_count", reader),
            isRecipeIncluded = isRecipeIncluded ?: throw missingProperty("isRecipeIncluded", "is_recipe_included", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookmarkFolderWithRecipeStatusDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed as id, name, recipes_count, is_recipe_included, whatever order
        // the input used.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("recipes_count")
        intAdapter.toJson(writer, value_.recipesCount)
        writer.name("is_recipe_included")
        booleanAdapter.toJson(writer, value_.isRecipeIncluded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkFolderWithRecipeStatusDTO)"
}
