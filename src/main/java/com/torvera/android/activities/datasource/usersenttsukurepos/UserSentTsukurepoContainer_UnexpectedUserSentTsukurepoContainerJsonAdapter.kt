/*
 * Reads and writes UnexpectedUserSentTsukurepoContainer, whose only JSON field is an integer
 * "version" that may be left out. fromJson records in mask0 whether "version" was read. When it
 * was, the ordinary constructor is called. When it was not, a reflective constructor that takes
 * the mask applies the class's own default. toJson always writes "version".
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.datasource.usersenttsukurepos.UserSentTsukurepoContainer.UnexpectedUserSentTsukurepoContainer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSentTsukurepoContainer_UnexpectedUserSentTsukurepoContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnexpectedUserSentTsukurepoContainer>() {
    @Volatile
    private var constructorRef: Constructor<UnexpectedUserSentTsukurepoContainer>? = null
    private val options: Options = Options.of("version")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): UnexpectedUserSentTsukurepoContainer {
        // Placeholder passed when "version" is absent; the set mask bit makes the constructor
        // ignore it.
        var version: Int? = 0
        reader.beginObject()
        // Bit 0 stays set while "version" is absent, so the constructor default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 has all 32 bits set, and reading "version" clears bit 0, giving -2. So -2 here means
        // the field was present.
        if (mask0 == -2) {
            return UnexpectedUserSentTsukurepoContainer(version!!)
        }
        val localConstructor = this.constructorRef
            ?: UnexpectedUserSentTsukurepoContainer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the version placeholder, the mask with bit 0 still set, and null for
        // the marker parameter. For example, {} leaves mask0 at -1, and the result takes the
        // default version.
        return localConstructor.newInstance(version, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UnexpectedUserSentTsukurepoContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserSentTsukurepoContainer.UnexpectedUserSentTsukurepoContainer)"
}
