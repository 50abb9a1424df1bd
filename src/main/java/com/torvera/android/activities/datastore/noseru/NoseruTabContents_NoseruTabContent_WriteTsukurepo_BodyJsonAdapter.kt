/*
 * Converts the Body of a WriteTsukurepo tab content between JSON and the Kotlin object. It maps
 * the keys write_tsukurepo_button_label, visited_recipes_label and published_visited_recipes onto
 * the three constructor properties. Reading walks the object once and holds each recognized value
 * in a nullable local. The Body is built only after endObject, so any key that never appeared can
 * be reported. The recipe list goes through a delegate adapter that Moshi resolves for
 * List<VisitedRecipe>, and that delegate in turn uses the VisitedRecipe adapter. Writing always
 * emits the same three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_WriteTsukurepo_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body>() {
    /**
     * The order of these names fixes the indices that selectName returns below: 0 is the button
     * label, 1 the recipes label and 2 the recipe list. Reordering them without changing the when
     * branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "write_tsukurepo_button_label", "visited_recipes_label",
        "published_visited_recipes"
    )

    /**
     * One String adapter serves both label fields; when it reads a JSON null, the elvis checks in
     * fromJson turn that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "writeTsukurepoButtonLabel")

    private val listOfVisitedRecipeAdapter: JsonAdapter<List<NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe::class.java
            ),
            emptySet(), "publishedVisitedRecipes"
        )

    override fun toString(): String = "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body {
        reader.beginObject()
        // _name collects the write_tsukurepo_button_label value.
        var _name: String? = null
        var visitedRecipesLabel: String? = null
        var publishedVisitedRecipes: List<NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body.VisitedRecipe>? =
            null
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("writeTsukurepoButtonLabel", "write_tsukurepo_button_label", reader)
                }
                1 -> {
                    visitedRecipesLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitedRecipesLabel", "visited_recipes_label", reader)
                }
                2 -> {
                    publishedVisitedRecipes = listOfVisitedRecipeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publishedVisitedRecipes", "published_visited_recipes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws here. For
        // example, {"visited_recipes_label":"a","published_visited_recipes":[]} fails on
        // writeTsukurepoButtonLabel, while an empty list is accepted.
        return NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body(
            writeTsukurepoButtonLabel = _name ?: throw Util.missingProperty(
                "writeTsukurepoButtonLabel", "write_tsukurepo_button_label", reader
            ),
            visitedRecipesLabel = visitedRecipesLabel ?: throw Util.missingProperty(
                "visitedRecipesLabel", "visited_recipes_label", reader
            ),
            publishedVisitedRecipes = publishedVisitedRecipes ?: throw Util.missingProperty(
                "publishedVisitedRecipes", "published_visited_recipes", reader
            )
        )
    }

    /**
     * A null Body is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.WriteTsukurepo.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("write_tsukurepo_button_label")
        stringAdapter.toJson(writer, value.writeTsukurepoButtonLabel)
        writer.name("visited_recipes_label")
        stringAdapter.toJson(writer, value.visitedRecipesLabel)
        writer.name("published_visited_recipes")
        listOfVisitedRecipeAdapter.toJson(writer, value.publishedVisitedRecipes)
        writer.endObject()
    }
}
