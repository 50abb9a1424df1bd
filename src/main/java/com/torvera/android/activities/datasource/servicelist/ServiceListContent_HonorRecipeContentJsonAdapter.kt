/*
 * Maps a HonorRecipeContent to and from a JSON object holding "content_id" and "recipe_list". The
 * string goes to a String adapter and the list to a List<Recipe> adapter, both taken from the
 * given Moshi. fromJson scans keys in any order into nullable locals and constructs the result
 * only after endObject, and toJson emits the same two keys.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceListContent_HonorRecipeContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceListContent.HonorRecipeContent>() {
    /**
     * The order here fixes the indices 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "recipe_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val listOfRecipeAdapter: JsonAdapter<List<ServiceListContent.Recipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListContent.Recipe::class.java), emptySet(), "recipeList")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.HonorRecipeContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.HonorRecipeContent {
        var contentId: String? = null
        var recipeList: List<ServiceListContent.Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                // A null "recipe_list" throws immediately, while an empty array [] is accepted as
                // an empty list.
                1 -> recipeList = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeList",
                        "recipe_list", reader)
            }
        }
        reader.endObject()
        // Both values must have been seen by now; for {"recipe_list":[]} the loop succeeds, but
        // contentId is still null, so a missing-property error is thrown.
        return ServiceListContent.HonorRecipeContent(
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                recipeList = recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.HonorRecipeContent?) {
        // Writing null throws rather than emitting a JSON null.
        val contentValue = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, contentValue.contentId)
        writer.name("recipe_list")
        listOfRecipeAdapter.toJson(writer, contentValue.recipeList)
        writer.endObject()
    }
}
