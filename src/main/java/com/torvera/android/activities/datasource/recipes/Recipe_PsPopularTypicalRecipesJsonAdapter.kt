/*
 * Converts Recipe.PsPopularTypicalRecipes between JSON and Kotlin. It covers the strings type,
 * content_id and label, the integers background and icon, and a nested card_carousel object. Three
 * delegate adapters are fetched from Moshi once and shared: one for strings, one for boxed
 * integers, and one for the carousel, which is parsed by whatever adapter Moshi holds for
 * CardCarousel. All six properties are optional, so missing or null keys become null, and unknown
 * keys are skipped without affecting the rest.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Recipe_PsPopularTypicalRecipesJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.PsPopularTypicalRecipes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content_id", "background", "label", "icon", "card_carousel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed Integer type lets a null background or icon through. Both keys reuse this adapter,
     * even though it is labelled background.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "background")

    /**
     * The nested object is read through this adapter as a single value, so any rules for the
     * carousel's contents live in its own adapter.
     */
    private val nullableCardCarouselAdapter: JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarousel?> = moshi.adapter(Recipe.PsPopularTypicalRecipes.CardCarousel::class.java, emptySet(), "cardCarousel")

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes {
        var type: String? = null
        var contentId: String? = null
        var background: Int? = null
        var label: String? = null
        var icon: Int? = null
        var cardCarousel: Recipe.PsPopularTypicalRecipes.CardCarousel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A fractional or non-numeric value here fails inside the Int adapter instead
                    // of being rounded.
                    background = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    icon = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    cardCarousel = nullableCardCarouselAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","icon":3} yields type x, icon 3 and the other four properties
        // null.
        return Recipe.PsPopularTypicalRecipes(
            type = type,
            contentId = contentId,
            background = background,
            label = label,
            icon = icon,
            cardCarousel = cardCarousel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.PsPopularTypicalRecipes?) {
        val value: Recipe.PsPopularTypicalRecipes = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("background")
        nullableIntAdapter.toJson(writer, value.background)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value.icon)
        // The JSON key card_carousel maps to the cardCarousel property, and reading and writing
        // must keep this same pairing.
        writer.name("card_carousel")
        nullableCardCarouselAdapter.toJson(writer, value.cardCarousel)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes").append(')')
        return sb.toString()
    }
}
