/*
 * Converts an UnexpectedTsukurepoContainer to and from a JSON object with a single optional int
 * member, "version". When "version" is present, fromJson calls the ordinary one-argument
 * constructor. When it is absent, fromJson calls the constructor that takes a bit mask and a
 * marker, so the Kotlin default for version is used instead of the placeholder 0. That constructor
 * is looked up by reflection the first time it is needed and kept in constructorRef for later
 * calls. toJson always writes "version".
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_UnexpectedTsukurepoContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer>() {
    @Volatile
    private var constructorRef: Constructor<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer>? =
        null

    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "version")

    override fun toString(): String =
        "GeneratedJsonAdapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer)"

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer {
        // The 0 only fills the primitive slot in the reflective call. When mask keeps bit 0 set,
        // the constructor ignores it and applies the default.
        var version: Int? = 0
        // A cleared bit marks a parameter that was read instead of defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                    // Clears bit 0, the bit for version, so -1 (all bits set) becomes -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means every parameter was read, so the plain constructor is enough. With
        // version absent, mask is still -1 and control falls through.
        if (mask == -2) {
            return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer(version as Int)
        }
        // Missing values are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer> =
            this.constructorRef
                ?: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are version, the mask, and null for the marker parameter. For {}, this
        // passes 0 and -1, so version gets its default.
        return localConstructor.newInstance(version, mask, null)
    }

    override fun toJson(writer: JsonWriter,
        unexpectedTsukurepoContainer: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.UnexpectedTsukurepoContainer?) {
        if (unexpectedTsukurepoContainer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, unexpectedTsukurepoContainer.version)
        writer.endObject()
    }
}
