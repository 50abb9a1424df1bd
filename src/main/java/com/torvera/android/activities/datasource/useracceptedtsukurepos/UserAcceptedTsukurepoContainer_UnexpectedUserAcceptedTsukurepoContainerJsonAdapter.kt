/*
 * Reads and writes UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer, whose
 * single integer version may be left out of the JSON. fromJson keeps a bit mask of the fields it
 * has seen. When version is present it calls the normal constructor. Otherwise it calls a
 * reflected constructor that takes the mask and lets the class supply its own default. That
 * constructor is looked up once and cached for later calls. toJson always writes version.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAcceptedTsukurepoContainer_UnexpectedUserAcceptedTsukurepoContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    /**
     * The cache is volatile so a lookup on one thread is seen by others; a race can at most repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer)"

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer {
        // The 0 is only a placeholder: when version is absent, the set mask bit tells the
        // reflected constructor to ignore it.
        var version: Int = 0
        // Bit 0 is cleared once "version" has been read; a set bit means the default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"version":3} leaves mask0 at 0xfffffffe and takes this direct path with 3.
        // For {}, mask0 stays -1 and the code falls through.
        if (mask0 == 0xfffffffe.toInt()) {
            return UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer(version)
        }
        // Missing properties fall back to the constructor that applies default values.
        val localConstructor = this.constructorRef
            ?: UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments match the lookup: the placeholder version, the mask, and null for the
        // marker parameter.
        return localConstructor.newInstance(version, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer?) {
        // Null values are refused; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
