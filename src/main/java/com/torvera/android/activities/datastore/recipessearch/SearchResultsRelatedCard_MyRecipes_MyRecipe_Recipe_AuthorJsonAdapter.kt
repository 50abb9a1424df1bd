/*
 * Converts a JSON object to and from Author, whose id, name and tofu_image_params are all
 * optional. An absent key or a JSON null leaves the property null, and fromJson never fails
 * because a key is missing. Values are read in one pass and handed to three nullable adapters from
 * Moshi. toJson writes the same three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Author
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_MyRecipes_MyRecipe_Recipe_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<Author>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?>

    init {
        val emptySet = emptySet<Annotation>()

        // javaObjectType requests the adapter for boxed java.lang.Long, matching the nullable id.
        // So "id":null reads as null here, where the Recipe adapter rejects a null id.
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet, "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        nullableTofuImageParamsAdapter =
            moshi.adapter(TofuImageParams::class.java, emptySet, "tofuImageParams")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Author)"
    }

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps its last value, so {"id":1,"id":2} gives id 2.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Author(
            id = id,
            name = name,
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
