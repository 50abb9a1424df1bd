/*
 * Reads and writes UnexpectedTsukurepoContainer, whose single key "version" is optional and falls
 * back to the Kotlin constructor default when absent. fromJson notes in a bit mask whether the key
 * was read. It then calls either the ordinary constructor or, through reflection, the synthetic
 * constructor that fills in defaults. That reflected constructor is looked up once and cached for
 * later calls.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_UnexpectedTsukurepoContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, each performs the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("version")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer {
        // The 0 is only a placeholder handed to the defaults constructor when the key is missing,
        // because a set bit 0 makes that constructor ignore it.
        var version: Int? = 0
        reader.beginObject()

        // Bit 0 is cleared once "version" was read; a set bit makes the constructor use its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"version":3}, mask0 becomes 0xfffffffe and the plain constructor receives 3; with
        // {}, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer(
                version = version as Int
            )
        }
        // The signature is the version parameter, one int mask and a marker type that sets it
        // apart from the public constructor.
        val localConstructor = this.constructorRef
            ?: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The marker slot takes null.
        return localConstructor.newInstance(version, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 136) {
            append("GeneratedJsonAdapter(")
            append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer")
            append(')')
        }

}
