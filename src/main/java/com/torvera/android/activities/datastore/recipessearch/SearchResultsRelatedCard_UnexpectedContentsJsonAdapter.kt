/*
 * Reads and writes UnexpectedContents, a type with no properties, as a JSON object. Reading
 * accepts any object, throws away every key and value, and returns a new empty instance. Writing
 * always produces {}, so a round trip loses all input content.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PropertyName", "RedundantExplicitType")
public class SearchResultsRelatedCard_UnexpectedContentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.UnexpectedContents>() {
    /**
     * With an empty options table, selectName returns -1 for every key, so each key takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * 21 characters for the prefix, 43 for the type name and 1 for the parenthesis make 65.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.UnexpectedContents").append(')')
    }

    public override
        fun fromJson(reader: JsonReader): SearchResultsRelatedCard.UnexpectedContents {
        // beginObject throws if the next token is not an object, so an array or string fails even
        // though no fields are read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes nested values whole, so deep content is discarded without
                    // error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.UnexpectedContents(
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SearchResultsRelatedCard.UnexpectedContents?) {
        // Null is refused here instead of being written; the nullSafe wrapper handles nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
