/*
 * Converts an UnexpectedHashtagTsukurepoContainer, which carries one integer version, to and from
 * JSON. The version key is optional. When it is present, the value goes straight to the primary
 * constructor. When it is absent, the object is built through Kotlin's default-argument
 * constructor so the class's own default applies. That constructor is found by reflection on first
 * use and cached. A JSON null for version is rejected rather than treated as missing.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HashtagTsukurepoContainer_UnexpectedHashtagTsukurepoContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer>() {

    @Volatile
    private var constructorRef: Constructor<HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "version")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer {
        reader.beginObject()

        // The 0 is only a placeholder: when the key is absent, the default-argument constructor
        // ignores it because bit 0 of the mask is still set.
        var version: Int? = 0
        // Bit 0 is cleared once "version" has been read; otherwise the constructor default is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"version":3} leaves mask0 at -2 (0xfffffffe), so the object is built directly
        // with 3. {} leaves mask0 at -1, which sends it to the reflective path with newInstance(0,
        // -1, null).
        if (mask0 == 0xfffffffe.toInt()) {
            return HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer(version as Int)
        } else {
            val localConstructor: Constructor<HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer> =
                this.constructorRef
                    ?: HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(version, mask0, null)
        }
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(83) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer")
            append(')')
        }
}
