/*
 * Reads and writes a single recipe as a JSON object with a numeric "recipe_id" and string "title"
 * and "author". A Long adapter handles the id, and one shared String adapter handles both text
 * fields. fromJson accepts the keys in any order and skips unknown names. It requires all three
 * keys to be present and non-null. toJson always writes them in the order id, title, author.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [CampaignContent.Dinners.Body.DinnerKondate.Recipe] as a JSON object with
 * "recipe_id", "title" and "author".
 */
class CampaignContent_Dinners_Body_DinnerKondate_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Dinners.Body.DinnerKondate.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "title", "author")

    /**
     * The id is read and written through Moshi's adapter for Long, so "recipe_id" is held as a
     * number rather than as text.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "recipeId")

    // Shared by the title and the author
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CampaignContent.Dinners.Body.DinnerKondate.Recipe {
        reader.beginObject()
        var recipeId: Long? = null
        var title: String? = null
        var author: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The index follows the options order: 0 is "recipe_id", 1 is "title", 2 is
                // "author" and -1 is any unlisted name.
                0 -> recipeId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // The author reuses the title's String adapter, but the result is kept in its own
                // variable, so each key is checked on its own.
                2 -> author = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. For example {"recipe_id": 5,
        // "title": "x"} fails with missingProperty naming "author".
        return CampaignContent.Dinners.Body.DinnerKondate.Recipe(
            recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            author ?: throw Util.missingProperty("author", "author", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Dinners.Body.DinnerKondate.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.endObject()
    }

    /**
     * The capacity 71 is the exact result length: a 21-character prefix, a 49-character type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Dinners.Body.DinnerKondate.Recipe").append(')')
    }
}
