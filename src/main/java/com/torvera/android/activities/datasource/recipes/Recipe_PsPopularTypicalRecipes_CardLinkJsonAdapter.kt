/*
 * Converts the CardLink JSON object, a numeric id plus four strings, to and from CardLink.
 * fromJson reads "id" with the Long adapter, reads the other four keys with one shared String
 * adapter, and skips anything else. All five keys are required, and an explicit null fails as soon
 * as it is read. A key that never appeared fails after endObject, while the named constructor
 * arguments are resolved in written order. So when several keys are missing, the first of id, url,
 * type, resource and keywords is the one reported.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class Recipe_PsPopularTypicalRecipes_CardLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.PsPopularTypicalRecipes.CardLink>() {

    /**
     * Positions 0 to 4 match the when branches below, so keep both in step when adding a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "resource", "keywords")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * A single String adapter serves url, type, resource and keywords, which share one type and
     * carry no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardLink {
        // The boxed Long? lets null mean "not yet seen"; a JSON id of 7 becomes 7L.
        var id: Long? = null
        var url: String? = null
        var type: String? = null
        var resource: String? = null
        var keywords: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    resource = stringAdapter.fromJson(reader)
                    if (resource == null) {
                        throw Util.unexpectedNull("resource", "resource", reader)
                    }
                }
                4 -> {
                    keywords = stringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with id, url, type and resource but no keywords passes the loop and
        // throws missingProperty for keywords here.
        return Recipe.PsPopularTypicalRecipes.CardLink(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
            keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.PsPopularTypicalRecipes.CardLink?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("id")
            longAdapter.toJson(writer, value?.id)
            name("url")
            stringAdapter.toJson(writer, value?.url)
            name("type")
            stringAdapter.toJson(writer, value?.type)
            name("resource")
            stringAdapter.toJson(writer, value?.resource)
            name("keywords")
            stringAdapter.toJson(writer, value?.keywords)
            endObject()
        }
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes.CardLink").append(')')
    }
}
