/*
 * Maps ServiceListContent.HotRecipeContent to and from JSON with a content_id string and a
 * recipe_list array. The reading loop fills two local nullables from the string adapter and the
 * recipe-list adapter, drops unrecognised keys, and builds the object only after endObject.
 * Writing goes the other way through the same adapters in a fixed key order. The layout is the
 * same as HonorRecipeContent's, so the two can be given identical JSON.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServiceListContent_HotRecipeContentJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.HotRecipeContent>() {
    /**
     * selectName matches against these names by position, so the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
            "recipe_list")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentId")

    private val listOfRecipeAdapter:
            JsonAdapter<List<ServiceListContent.Recipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ServiceListContent.Recipe::class.java),
            emptySet(), "recipeList")

    override fun toString(): String =
            buildString(57) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.HotRecipeContent").append(')')
            }

    override fun fromJson(reader: JsonReader): ServiceListContent.HotRecipeContent {
        var contentId: String? = null
        // Null here means the key has not been seen yet. A JSON null value never reaches this
        // variable because the branch throws first.
        var recipeList: List<ServiceListContent.Recipe>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For "content_id": null the string adapter returns null and the Elvis throws. For
                // a non-string value such as 5, what happens is left to that adapter.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                1 -> recipeList = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeList",
                        "recipe_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the closing brace is consumed before construction. Skipping it
        // would leave the reader mid-object for the caller.
        reader.endObject()
        // If both keys are absent, as in {}, the first check throws for contentId, so only that
        // property is reported.
        return ServiceListContent.HotRecipeContent(
                contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
            ServiceListContent.HotRecipeContent?) {
        // Rejects null so that a non-null object is always written. Callers needing null go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("recipe_list")
        listOfRecipeAdapter.toJson(writer, value_.recipeList)
        writer.endObject()
    }
}
