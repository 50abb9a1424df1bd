/*
 * Decodes and encodes a SummaryFeature, delegating the nested "media" object to the adapter Moshi
 * supplies for SummaryFeature.Media. fromJson fills one nullable local per key. It enforces
 * non-null values for id, name, description and updated_on, both when a value is read and again
 * after the object closes, and leaves media optional. toJson writes the five keys in the order
 * listed in options.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.SummaryFeature.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SummaryFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryFeature>() {
    /**
     * Indices 0 to 4 follow this list, and updated_on is the JSON name for the updatedOn property.
     */
    private val options: Options = Options.of("id", "name", "description", "media", "updated_on")

    /**
     * id is read through this adapter, so its value must be a JSON number that fits in a Long; for
     * example, 123 is accepted but 1.5 is not.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * A single String adapter is shared by name, description and updated_on.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Nested media parsing is done by whatever adapter moshi returns for SummaryFeature.Media.
     */
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter<Media?>(Media::class.java,
        emptySet(), "media")

    override fun fromJson(reader: JsonReader): SummaryFeature {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var media: Media? = null
        var updatedOn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each required branch rejects an explicit null immediately, passing both the
                    // Kotlin property name and the JSON key, as with updatedOn and updated_on
                    // below.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                }
                3 -> {
                    // media is not checked, so a null or missing value both give media = null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                4 -> {
                    updatedOn = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedOn",
                        "updated_on", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields absent from the object fail here. For example,
        // {"id":1,"name":"a","description":"b"} throws missingProperty for updatedOn / updated_on.
        return SummaryFeature(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            media = media,
            updatedOn = updatedOn ?: throw missingProperty("updatedOn", "updated_on", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("media")
        // A null media still goes through the nullable adapter instead of being skipped, so the
        // "media" name is always handed to the writer.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("updated_on")
        stringAdapter.toJson(writer, value_.updatedOn)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"SummaryFeature"})"
}
