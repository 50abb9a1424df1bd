/*
 * Reads and writes SearchResultBreakpointPositionsDTO, whose three keys are all optional and share
 * one nullable List<Int> adapter. fromJson records in a bit mask which keys appeared. When all
 * three appeared it calls the primary constructor; otherwise it calls Kotlin's defaults-aware
 * constructor through reflection, which is looked up once and then cached. toJson always names all
 * three keys and passes null values on to the shared adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SearchResultBreakpointPositionsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultBreakpointPositionsDTO>() {
    /**
     * Marked volatile so a constructor cached by one thread is visible to the others. Two threads
     * racing here may both look it up, which only stores the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResultBreakpointPositionsDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookmarks",
        "premium_teaser",
        "visual_guides"
    )

    /**
     * Int::class.javaObjectType makes the element type java.lang.Integer, since a List cannot hold
     * the primitive int type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "bookmarks"
        )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchResultBreakpointPositionsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultBreakpointPositionsDTO {
        var bookmarks: List<Int>? = null
        var premiumTeaser: List<Int>? = null
        var visualGuides: List<Int>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bookmarks = nullableListOfIntAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the adapter returns null, so an explicit null
                    // counts as present and is kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    premiumTeaser = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    visualGuides = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is the inverse of 7, meaning bits 0, 1 and 2 are all cleared. With only "bookmarks"
        // present the mask is -2, so control falls through to the reflective path.
        if (mask0 == -8) {
            return SearchResultBreakpointPositionsDTO(
                bookmarks = bookmarks,
                premiumTeaser = premiumTeaser,
                visualGuides = visualGuides
            )
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        val localConstructor = this.constructorRef
            ?: SearchResultBreakpointPositionsDTO::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(bookmarks, premiumTeaser, visualGuides, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultBreakpointPositionsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmarks")
        nullableListOfIntAdapter.toJson(writer, value_.bookmarks)
        writer.name("premium_teaser")
        nullableListOfIntAdapter.toJson(writer, value_.premiumTeaser)
        writer.name("visual_guides")
        nullableListOfIntAdapter.toJson(writer, value_.visualGuides)
        writer.endObject()
    }
}
