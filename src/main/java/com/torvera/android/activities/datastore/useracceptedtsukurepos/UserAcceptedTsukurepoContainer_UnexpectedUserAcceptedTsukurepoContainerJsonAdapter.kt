/*
 * Reads and writes UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer, a JSON
 * object with one Int key, version, that may be omitted. fromJson tracks in a bit mask whether
 * version was read. If it was, fromJson calls the normal constructor; otherwise it calls the
 * Kotlin defaults constructor, found by reflection, so that the class's own default applies. That
 * constructor is looked up lazily and kept in constructorRef for later calls.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class UserAcceptedTsukurepoContainer_UnexpectedUserAcceptedTsukurepoContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer>() {
    private val options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version"
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing on
     * the first lookup just repeat the reflection and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer>? =
        null

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer {
        // The 0 is only a placeholder for the primitive parameter and is ignored while bit 0 of
        // the mask is still set.
        var version: Int? = 0
        // Bit 0 is cleared once "version" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning version was present; for example, {"version":3}
        // builds the object with 3 directly.
        if (mask0 == -2) {
            return UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer(
                version = version!!
            )
        }
        // "version" was absent: the synthetic defaults constructor fills in the default value
        val localConstructor = this.constructorRef
            ?: UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
        // Passes the placeholder version, the mask and a null marker; with mask -1 the defaults
        // constructor substitutes the declared default for version.
        return localConstructor.newInstance(version, mask0, null)
    }

    override fun toJson(writer: JsonWriter,
        value: UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer)"
}
