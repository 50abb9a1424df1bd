/*
 * Converts Recipe.Promotion, a flat record of six optional strings, to and from JSON. The JSON
 * keys use snake_case (type_name, top_url, rule_url) while the Kotlin properties use camelCase,
 * and this adapter pairs the two names in both directions. Every property tolerates absence or
 * null, so any object, even an empty one, parses without error.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Recipe_PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Promotion>() {
    /**
     * A key's position in this list is the selectName result handled in fromJson, so inserting a
     * key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "type_name", "description", "title", "top_url", "rule_url")

    /**
     * This single nullable String adapter is shared by all six keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Recipe.Promotion {
        var type: String? = null
        var typeName: String? = null
        var description: String? = null
        var title: String? = null
        var topUrl: String? = null
        var ruleUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    topUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    ruleUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing, null and skipped keys all end up as null here, so {} gives a Promotion with
        // every field null. If a key repeats, its last value wins.
        return Recipe.Promotion(
            type = type,
            typeName = typeName,
            description = description,
            title = title,
            topUrl = topUrl,
            ruleUrl = ruleUrl,
        )
    }

    /**
     * Names are written in the same order as in options. A null property is passed to the string
     * adapter as a null value, and whether its key then appears depends on the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe.Promotion?) {
        val value: Recipe.Promotion = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("type_name")
        nullableStringAdapter.toJson(writer, value.typeName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("top_url")
        nullableStringAdapter.toJson(writer, value.topUrl)
        writer.name("rule_url")
        nullableStringAdapter.toJson(writer, value.ruleUrl)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.Promotion").append(')')
        return sb.toString()
    }
}
