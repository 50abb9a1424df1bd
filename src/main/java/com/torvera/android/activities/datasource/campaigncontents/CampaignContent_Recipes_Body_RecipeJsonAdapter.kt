/*
 * Maps a single recipe entry between JSON and CampaignContent.Recipes.Body.Recipe. The object has
 * four keys: recipe_id, title, author and tofu_image_params. recipe_id is read as a Java primitive
 * long, and title and author share one String adapter. The TofuImageParams object is delegated to
 * the adapter Moshi supplies for that type. fromJson collects the values in nullable locals while
 * it walks the keys, and only after the closing brace does it check that all four are present.
 * toJson writes them back in a fixed order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Recipes_Body_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Recipes.Body.Recipe>() {
    /**
     * The four names map to indices 0 to 3 in order; reordering this list without updating the
     * when cases would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recipe_id", "title", "author", "tofu_image_params")
    /**
     * java.lang.Long.TYPE asks Moshi for the primitive long adapter, so recipe_id must be a JSON
     * number that fits in a long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "recipeID")
    /**
     * One String adapter serves both title and author, because both are plain strings with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): CampaignContent.Recipes.Body.Recipe {
        var recipeID: Long? = null
        var title: String? = null
        var author: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The id is read into a separate local first and null-checked before it is
                    // assigned, in the same way the other cases use the elvis operator.
                    val _recipeID = longAdapter.fromJson(reader)
                    if (_recipeID == null) {
                        throw Util.unexpectedNull(
                            "recipeID", "recipe_id",
                            reader
                        )
                    } else {
                        recipeID = _recipeID
                    }
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title", reader
                )
                2 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "author",
                    "author", reader
                )
                // The nested image-params object is consumed entirely by its own adapter, which
                // leaves the reader at the next key of this object.
                3 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "tofuImageParams",
                        "tofu_image_params", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked in the order shown, so an object that lacks both title and author
        // reports only title, the first one missing.
        return CampaignContent.Recipes.Body.Recipe(
            recipeID = recipeID ?: throw Util.missingProperty(
                "recipeID", "recipe_id",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty(
                "tofuImageParams",
                "tofu_image_params", reader
            )
        )
    }

    /**
     * null is rejected here; a nullable Recipe field elsewhere must use this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CampaignContent.Recipes.Body.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeID)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Recipes.Body.Recipe").append(')')
    }
}
