/*
 * Reads and writes Recipe.DishForDifferentIngredients, which has the string fields type and
 * content_id plus nested label and carousel objects. Nested objects are not parsed here: fromJson
 * hands their JSON values to the adapters Moshi supplies for Label and Carousel, so errors inside
 * them come from those adapters. All four keys are required and must be non-null. Unknown keys are
 * skipped, and the object is built only once the closing brace has been consumed.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_DishForDifferentIngredientsJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val labelAdapter: JsonAdapter<Recipe.DishForDifferentIngredients.Label>
    private val carouselAdapter: JsonAdapter<Recipe.DishForDifferentIngredients.Carousel>

    init {
        // The branches below rely on this index order: type 0, content_id 1, label 2, carousel 3.
        val options = JsonReader.Options.of("type", "content_id", "label", "carousel")
        this.options = options
        val emptySet = emptySet<Annotation>()
        // Shared by type and content_id because both are plain strings with no annotations.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "type")
        this.labelAdapter = moshi.adapter(Recipe.DishForDifferentIngredients.Label::class.java, emptySet, "label")
        this.carouselAdapter = moshi.adapter(Recipe.DishForDifferentIngredients.Carousel::class.java, emptySet, "carousel")
    }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients {
        reader.beginObject()
        var type: String? = null
        var contentId: String? = null
        var label: Recipe.DishForDifferentIngredients.Label? = null
        var carousel: Recipe.DishForDifferentIngredients.Carousel? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                } else if (index == 1) {
                    // The JSON key is content_id while the property is contentId; both names are
                    // passed to the error helper so the message can name either.
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                } else if (index == 2) {
                    label = labelAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                } else if (index == 3) {
                    carousel = carouselAdapter.fromJson(reader)
                    if (carousel == null) {
                        throw Util.unexpectedNull("carousel", "carousel", reader)
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A key that never appeared was never assigned, so its local is still null here. Checks
        // run in a fixed order, so a payload missing both label and carousel reports label.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        } else if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        } else if (carousel != null) {
            return Recipe.DishForDifferentIngredients(type, contentId, label, carousel)
        } else {
            throw Util.missingProperty("carousel", "carousel", reader)
        }
    }

    /**
     * Writes content_id in its JSON spelling, so fromJson can read back the two string fields this
     * produces.
     */
    override fun toJson(writable: JsonWriter, dishForDifferentIngredients: Recipe.DishForDifferentIngredients?) {
        if (dishForDifferentIngredients != null) {
            writable.beginObject()
            writable.name("type")
            stringAdapter.toJson(writable, dishForDifferentIngredients.type)
            writable.name("content_id")
            stringAdapter.toJson(writable, dishForDifferentIngredients.contentId)
            writable.name("label")
            labelAdapter.toJson(writable, dishForDifferentIngredients.label)
            writable.name("carousel")
            carouselAdapter.toJson(writable, dishForDifferentIngredients.carousel)
            writable.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        // The capacity only presizes the buffer; the returned text does not depend on it.
        val builder = StringBuilder(56)
        builder.append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients").append(')')
        return builder.toString()
    }
}
