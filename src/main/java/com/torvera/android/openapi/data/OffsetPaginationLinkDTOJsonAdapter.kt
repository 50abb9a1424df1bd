/*
 * Converts a pagination link between a JSON object with "href" and "page" keys and an
 * OffsetPaginationLinkDTO. The URI and Int adapters are fetched from Moshi once, at construction.
 * fromJson walks the object once and sends each recognised key to its adapter. It builds the DTO
 * only after the closing brace, so both keys must have appeared by then. toJson writes the two
 * keys in a fixed order: href, then page.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class OffsetPaginationLinkDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OffsetPaginationLinkDTO>() {
    /**
     * Each name's position here is the index selectName returns, so the 0 and 1 branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("href", "page")

    private val uRIAdapter: JsonAdapter<URI> =
        moshi.adapter(URI::class.java, emptySet(), "href")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    override fun fromJson(reader: JsonReader): OffsetPaginationLinkDTO {
        reader.beginObject()
        var href: URI? = null
        var page: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys, such as "rel" in {"href": ..., "page": 2, "rel": "next"},
                    // are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    href =
                        uRIAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "href",
                                "href",
                                reader
                            )

                1 ->
                    page =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "page",
                                "page",
                                reader
                            )
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key never seen leaves its local null and fails
        // here with missingProperty.
        return OffsetPaginationLinkDTO(
            href = href ?: throw Util.missingProperty("href", "href", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OffsetPaginationLinkDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        uRIAdapter.toJson(writer, value.href)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OffsetPaginationLinkDTO)"
}
