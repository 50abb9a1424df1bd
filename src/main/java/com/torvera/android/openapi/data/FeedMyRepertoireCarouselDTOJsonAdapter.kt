/*
 * Reads and writes FeedMyRepertoireCarouselDTO as a JSON object through Moshi's streaming API.
 * Three delegate adapters are built once from the supplied Moshi and reused on every call: one for
 * the Int id, one for the five String properties and one for the keywords list. fromJson collects
 * values into nullable locals by options index and constructs the DTO after the closing brace.
 * toJson writes all seven keys in the same order as the options table.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class FeedMyRepertoireCarouselDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedMyRepertoireCarouselDTO>() {

    /**
     * selectName returns a key's position in this list, so "id" is branch 0 and "keywords" is
     * branch 6. The when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "type",
        "title",
        "subtitle",
        "recipes_title",
        "cta_title",
        "keywords")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves type, title, subtitle, recipes_title and cta_title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val listOfFeedMyRepertoireKeywordDTOAdapter: JsonAdapter<List<FeedMyRepertoireKeywordDTO>>
        = moshi.adapter<List<FeedMyRepertoireKeywordDTO>>(Types.newParameterizedType(List::class.java,
        FeedMyRepertoireKeywordDTO::class.java), emptySet(), "keywords")

    /**
     * The capacity of 49 is the exact output length: 21 characters for the prefix, 27 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("FeedMyRepertoireCarouselDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): FeedMyRepertoireCarouselDTO {
        reader.beginObject()
        // Null means not yet seen. Since every property is required, any local still null after
        // the loop becomes a missingProperty error.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var recipesTitle: String? = null
        var ctaTitle: String? = null
        var keywords: List<FeedMyRepertoireKeywordDTO>? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null throws unexpectedNull at once, before the
                // rest of the object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                    "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle",
                    "subtitle", reader)
                4 -> recipesTitle = stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("recipesTitle", "recipes_title", reader)
                5 -> ctaTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ctaTitle",
                    "cta_title", reader)
                6 -> keywords = listOfFeedMyRepertoireKeywordDTOAdapter.fromJson(reader) ?: throw
                    unexpectedNull("keywords", "keywords", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object lacking "cta_title" is read to the end and then fails here,
        // naming ctaTitle and cta_title. Unknown keys were already skipped and play no part.
        return FeedMyRepertoireCarouselDTO(id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader), title = title
            ?: throw missingProperty("title", "title", reader), subtitle = subtitle
            ?: throw missingProperty("subtitle", "subtitle", reader), recipesTitle =
            recipesTitle
            ?: throw missingProperty("recipesTitle", "recipes_title", reader), ctaTitle =
            ctaTitle
            ?: throw missingProperty("ctaTitle", "cta_title", reader), keywords =
            keywords ?: throw missingProperty("keywords", "keywords", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FeedMyRepertoireCarouselDTO?) {
        // Only a non-null object can be written. Nullable output needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("recipes_title")
        stringAdapter.toJson(writer, value_.recipesTitle)
        writer.name("cta_title")
        stringAdapter.toJson(writer, value_.ctaTitle)
        writer.name("keywords")
        // Each keyword is written by the adapter Moshi supplies for FeedMyRepertoireKeywordDTO.
        listOfFeedMyRepertoireKeywordDTOAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }
}
