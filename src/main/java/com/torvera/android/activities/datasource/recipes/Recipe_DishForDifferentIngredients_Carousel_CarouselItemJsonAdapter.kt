/*
 * Converts one carousel entry between JSON and CarouselItem. label is optional, while media and
 * link are required nested objects. fromJson reads keys in any order into locals and passes media
 * and link to the adapters Moshi supplies for their types. It builds the item after the object
 * closes, and toJson writes label, media and link in that order. Unlike the other adapters here,
 * this one accepts a missing or null field, label.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_DishForDifferentIngredients_Carousel_CarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients.Carousel.CarouselItem>() {
    private val options: JsonReader.Options
    /**
     * Nullable adapter, so label values are taken as they come, including JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val mediaAdapter: JsonAdapter<Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media>
    private val linkAdapter: JsonAdapter<Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link>

    init {
        val options = JsonReader.Options.of("label", "media", "link")
        this.options = options
        val emptySet = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "label")
        this.mediaAdapter = moshi.adapter(Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media::class.java, emptySet, "media")
        this.linkAdapter = moshi.adapter(Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link::class.java, emptySet, "link")
    }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients.Carousel.CarouselItem {
        reader.beginObject()
        var label: String? = null
        var media: Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media? = null
        var link: Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Link? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    // No null check here: a JSON null for label, or no label key at all, leaves
                    // label null, and that null goes straight to the constructor.
                    label = nullableStringAdapter.fromJson(reader)
                } else if (index == 1) {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                } else if (index == 2) {
                    link = linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Only media and link are checked; for example, an object with media and link but no label
        // still builds an item whose label is null.
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        } else if (link != null) {
            return Recipe.DishForDifferentIngredients.Carousel.CarouselItem(label, media, link)
        } else {
            throw Util.missingProperty("link", "link", reader)
        }
    }

    override fun toJson(writable: JsonWriter, carouselItem: Recipe.DishForDifferentIngredients.Carousel.CarouselItem?) {
        if (carouselItem != null) {
            writable.beginObject()
            writable.name("label")
            // label may be null here; it is written through the nullable adapter instead of being
            // rejected.
            nullableStringAdapter.toJson(writable, carouselItem.label)
            writable.name("media")
            mediaAdapter.toJson(writable, carouselItem.media)
            writable.name("link")
            linkAdapter.toJson(writable, carouselItem.link)
            writable.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(78)
        builder.append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients.Carousel.CarouselItem").append(')')
        return builder.toString()
    }
}
