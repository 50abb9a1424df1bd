/*
 * Converts DailyRankingContent to and from JSON objects with the keys content_id and recipe_list.
 * Reading matches each key against a fixed options table. It delegates values to String and
 * List-of-Recipe adapters obtained from Moshi at construction, and it builds the object only after
 * the closing brace. Writing emits the same two keys in a fixed order.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ref. [com.squareup.moshi.JsonClass.generateAdapter]
 */
@Suppress("unused")
class ServiceListContent_DailyRankingContentJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.DailyRankingContent>() {

    /**
     * Position in this table defines the when branches below: 0 is content_id and 1 is
     * recipe_list.
     */
    private val options = JsonReader.Options.of(
        "content_id", "recipe_list")

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "contentId")

    /**
     * The List<Recipe> type is built at runtime because a class literal cannot carry the element
     * type.
     */
    private val listOfRecipeAdapter =
        moshi.adapter<List<ServiceListContent.Recipe>>(
            Types.newParameterizedType(List::class.java, ServiceListContent.Recipe::class.java), emptySet(), "recipeList")

    override fun toString() = "GeneratedJsonAdapter(ServiceListContent.DailyRankingContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.DailyRankingContent {
        // Both start null so that absent keys can be detected after the loop.
        var contentId: String? = null
        var recipeList: List<ServiceListContent.Recipe>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other name.
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    contentId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, naming both the Kotlin and the
                    // JSON field.
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                1 -> {
                    recipeList = listOfRecipeAdapter.fromJson(reader)
                    if (recipeList == null) {
                        throw Util.unexpectedNull("recipeList", "recipe_list", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so {"content_id":"a","x":1,"recipe_list":[]}
                    // decodes as if x were absent.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key keeps its last value. A key never seen throws here, so {"content_id":"a"}
        // fails on recipe_list.
        @Suppress("USELESS_CAST")
        return ServiceListContent.DailyRankingContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            recipeList = recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader)
        ) as ServiceListContent.DailyRankingContent
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.DailyRankingContent?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)

        writer.name("recipe_list")
        listOfRecipeAdapter.toJson(writer, value.recipeList)

        writer.endObject()
    }
}
