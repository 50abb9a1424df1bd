/*
 * Converts UnexpectedTsukurepoDetailContainer to and from a JSON object whose only key is version.
 * fromJson records in a bit mask whether version appeared. It then builds the object through its
 * normal constructor, or, when the key was absent, through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the single field back.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
[Generated code]
 **/
class TsukurepoDetailContainer_UnexpectedTsukurepoDetailContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer)"

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer {
        // Starts at 0 only as a placeholder; when version is absent, the mask tells the defaults
        // constructor to ignore this value.
        var version: Int? = 0
        // Each set bit marks a constructor parameter that keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clears bit 0, so {"version": 3} leaves mask0 at -2 (0xfffffffe) and takes
                    // the direct constructor path below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer(
                version!!
            )
        } else {
            // Reached only when version was absent: mask0 is still -1, so the synthetic
            // constructor taking (version, mask, marker) applies the class's declared default. The
            // lookup runs once, and @Volatile makes the cached reference visible to other threads.
            val localConstructor: Constructor<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer> =
                this.constructorRef ?:
                TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                version,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
