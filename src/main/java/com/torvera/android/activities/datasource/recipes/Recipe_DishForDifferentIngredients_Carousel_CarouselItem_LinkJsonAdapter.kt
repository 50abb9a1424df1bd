/*
 * Maps a carousel item's link object to and from
 * Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link. The object has four required
 * string fields: url, type, resource and keywords. One string adapter serves every field. fromJson
 * gathers values in any key order, skips unknown keys, and builds the link only when all four were
 * seen with non-null values. toJson writes them back in a fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_DishForDifferentIngredients_Carousel_CarouselItem_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // Positions 0 to 3 follow url, type, resource, keywords; the branches below depend on this
        // order.
        val options = JsonReader.Options.of("url", "type", "resource", "keywords")
        this.options = options
        // Resolved once and shared by all four fields, which have the same type and no
        // annotations.
        val jsonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
        this.stringAdapter = jsonAdapter
    }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link {
        reader.beginObject()
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null
        // Each pass either reads one known key's value or skips an unknown key with its value, so
        // the reader always moves forward and the loop ends at the closing brace.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                } else if (index == 1) {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                } else if (index == 2) {
                    resource = stringAdapter.fromJson(reader)
                    if (resource == null) {
                        throw Util.unexpectedNull("resource", "resource", reader)
                    }
                } else if (index == 3) {
                    // keywords is read as a single string value, not as a list.
                    keywords = stringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Checks follow field order, so the first absent field is reported:
        // {"url":"u","keywords":"k"} fails on type, not on resource.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (resource == null) {
            throw Util.missingProperty("resource", "resource", reader)
        } else if (keywords != null) {
            return Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link(url, type, resource, keywords)
        } else {
            throw Util.missingProperty("keywords", "keywords", reader)
        }
    }

    /**
     * A null link throws instead of being written as JSON null; each field is written with the
     * same shared string adapter used for reading.
     */
    override fun toJson(writable: JsonWriter, link: Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link?) {
        if (link != null) {
            writable.beginObject()
            writable.name("url")
            stringAdapter.toJson(writable, link.url)
            writable.name("type")
            stringAdapter.toJson(writable, link.type)
            writable.name("resource")
            stringAdapter.toJson(writable, link.resource)
            writable.name("keywords")
            stringAdapter.toJson(writable, link.keywords)
            writable.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(83)
        builder.append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link").append(')')
        return builder.toString()
    }
}
