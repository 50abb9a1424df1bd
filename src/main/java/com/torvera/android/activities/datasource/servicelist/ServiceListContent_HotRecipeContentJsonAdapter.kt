/*
 * Maps a HotRecipeContent to and from a JSON object with "content_id" and "recipe_list". This is
 * the same shape that the HonorRecipeContent adapter reads, so which type results depends only on
 * which adapter is invoked. Values are read by a String adapter and a List<Recipe> adapter from
 * the supplied Moshi, gathered in any key order, and checked for presence once the object closes.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceListContent_HotRecipeContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceListContent.HotRecipeContent>() {
    /**
     * Index 0 is "content_id" and index 1 is "recipe_list", which must stay in step with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "recipe_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val listOfRecipeAdapter: JsonAdapter<List<ServiceListContent.Recipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListContent.Recipe::class.java), emptySet(), "recipeList")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.HotRecipeContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.HotRecipeContent {
        var contentId: String? = null
        var recipeList: List<ServiceListContent.Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is skipped along with its full value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Null values throw here, naming both the Kotlin property and the JSON key in the
                // error.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                1 -> recipeList = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeList",
                        "recipe_list", reader)
            }
        }
        reader.endObject()
        // Construction waits until endObject, so a missing key surfaces as a missing-property
        // error rather than a null field.
        return ServiceListContent.HotRecipeContent(
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                recipeList = recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.HotRecipeContent?) {
        // Null input is refused, and the nullSafe wrapper handles nullable writes.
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
