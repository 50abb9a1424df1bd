/*
 * Maps RecipeCharacterLimitDTO to and from a JSON object of ten integer fields; snake_case keys
 * such as "cooking_time" land in camelCase properties. One Int adapter from Moshi serves every
 * field. Reading collects each field into its own nullable local, skips unknown keys and
 * constructs the DTO after the closing brace, so one missing or null field fails the whole read.
 * Writing emits all ten keys in the same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeCharacterLimitDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipeCharacterLimitDTO>() {
    /**
     * Index order here drives the when in fromJson: "cooking_time" is 3, "ingredient_headline" 7
     * and "step_description" 8. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "story",
            "serving",
            "cooking_time",
            "name",
            "quantity",
            "ingredient",
            "ingredient_headline",
            "step_description",
            "advice",
        )

    /**
     * The "title" argument names the field for Moshi's lookup. Because every property is an Int,
     * this single adapter is reused for all ten.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RecipeCharacterLimitDTO {
        // All locals start null, so after the loop a null means the key was absent from the input.
        var title: Int? = null
        var story: Int? = null
        var serving: Int? = null
        var cookingTime: Int? = null
        var name: Int? = null
        var quantity: Int? = null
        var ingredient: Int? = null
        var ingredientHeadline: Int? = null
        var stepDescription: Int? = null
        var advice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key given twice keeps its last value. A JSON
            // null throws unexpectedNull with both names, e.g. "cookingTime" and "cooking_time".
            when (reader.selectName(options)) {
                0 -> {
                    title = intAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }
                1 -> {
                    story = intAdapter.fromJson(reader) ?: throw unexpectedNull("story", "story", reader)
                }
                2 -> {
                    serving = intAdapter.fromJson(reader) ?: throw unexpectedNull("serving", "serving", reader)
                }
                3 -> {
                    cookingTime =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("cookingTime", "cooking_time", reader)
                }
                4 -> {
                    name = intAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                5 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity", reader)
                }
                6 -> {
                    ingredient = intAdapter.fromJson(reader) ?: throw unexpectedNull("ingredient", "ingredient", reader)
                }
                7 -> {
                    ingredientHeadline =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("ingredientHeadline", "ingredient_headline", reader)
                }
                8 -> {
                    stepDescription =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("stepDescription", "step_description", reader)
                }
                9 -> {
                    advice = intAdapter.fromJson(reader) ?: throw unexpectedNull("advice", "advice", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The checks run only after endObject, so all keys are seen before any is judged missing.
        // Arguments are evaluated top to bottom, so if several are absent, the first in this list,
        // title first, is the one reported.
        reader.endObject()
        return RecipeCharacterLimitDTO(
            title = title ?: throw missingProperty("title", "title", reader),
            story = story ?: throw missingProperty("story", "story", reader),
            serving = serving ?: throw missingProperty("serving", "serving", reader),
            cookingTime = cookingTime ?: throw missingProperty("cookingTime", "cooking_time", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
            ingredient = ingredient ?: throw missingProperty("ingredient", "ingredient", reader),
            ingredientHeadline =
                ingredientHeadline ?: throw missingProperty("ingredientHeadline", "ingredient_headline", reader),
            stepDescription =
                stepDescription ?: throw missingProperty("stepDescription", "step_description", reader),
            advice = advice ?: throw missingProperty("advice", "advice", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipeCharacterLimitDTO?,
    ) {
        // A null DTO is rejected here rather than written as JSON null. A caller that needs null
        // output has to use a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, using the same snake_case names that fromJson
        // matches, so fromJson can read this output back.
        writer.beginObject()
        writer.name("title")
        intAdapter.toJson(writer, value_.title)
        writer.name("story")
        intAdapter.toJson(writer, value_.story)
        writer.name("serving")
        intAdapter.toJson(writer, value_.serving)
        writer.name("cooking_time")
        intAdapter.toJson(writer, value_.cookingTime)
        writer.name("name")
        intAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("ingredient")
        intAdapter.toJson(writer, value_.ingredient)
        writer.name("ingredient_headline")
        intAdapter.toJson(writer, value_.ingredientHeadline)
        writer.name("step_description")
        intAdapter.toJson(writer, value_.stepDescription)
        writer.name("advice")
        intAdapter.toJson(writer, value_.advice)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("RecipeCharacterLimitDTO").append(')')
        }
}
