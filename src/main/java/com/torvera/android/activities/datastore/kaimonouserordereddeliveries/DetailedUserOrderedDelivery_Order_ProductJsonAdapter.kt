/*
 * Maps DetailedUserOrderedDelivery.Order.Product to and from JSON with two required fields: a name
 * string and a medias list of DetailedUserOrderedDelivery.Media. fromJson records each field as it
 * arrives and rejects a null result at once via unexpectedNull. After endObject, it rejects a
 * field that never appeared via missingProperty. List elements are decoded by the adapter Moshi
 * supplies for DetailedUserOrderedDelivery.Media, so errors in a nested media object surface from
 * this call.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_Order_ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Order.Product>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "medias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Built with Types.newParameterizedType so that Moshi resolves a List adapter for Media
     * elements. An empty array decodes to an empty list, which passes the null check.
     */
    private val listOfMediaAdapter: JsonAdapter<List<DetailedUserOrderedDelivery.Media>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.Media::class.java
            ), emptySet(), "medias"
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Order.Product {
        var name: String? = null
        var medias: List<DetailedUserOrderedDelivery.Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    medias = listOfMediaAdapter.fromJson(reader)
                    if (medias == null) {
                        throw Util.unexpectedNull("medias", "medias", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"name":"Tea"}, the name check passes and medias triggers missingProperty; a
        // Product cannot be built unless both fields are present.
        return DetailedUserOrderedDelivery.Order.Product(
            name
                ?: throw Util.missingProperty("name", "name", reader),
            medias
                ?: throw Util.missingProperty("medias", "medias", reader)
        )
    }

    /**
     * toJson writes name and then medias; the null guard runs first, so nothing is emitted for a
     * null Product.
     */
    override fun toJson(writer: JsonWriter, value: DetailedUserOrderedDelivery.Order.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("medias")
        listOfMediaAdapter.toJson(writer, value.medias)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Order.Product)"
}
