/*
 * Converts a versioned tsukurepo wrapper, an object holding an integer version and a tsukurepo
 * object, to and from RecipeTsukurepoV1Container with Moshi. fromJson accepts the keys in any
 * order, skips unknown ones, and passes each value to a child adapter built from the Moshi
 * instance; both keys are required and must be non-null. toJson writes version first, then
 * tsukurepo.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV1Container
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV1ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeTsukurepoV1Container>() {
    /**
     * selectName returns 0 for version, 1 for tsukurepo and -1 for anything else, which is the
     * order the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "version")

    private val tsukurepoV1Adapter: JsonAdapter<TsukurepoV1> =
        moshi.adapter<TsukurepoV1>(TsukurepoV1::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoV1Container {
        reader.beginObject()
        var _version: Int? = null
        var _tsukurepo: TsukurepoV1? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here with unexpectedNull, while an absent key is caught
                    // after the loop by missingProperty.
                    _version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
                }
                1 -> {
                    _tsukurepo = tsukurepoV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo",
                        "tsukurepo", reader)
                }
            }
        }
        reader.endObject()

        // The version value is not compared to anything; e.g. version 2 with a valid tsukurepo
        // still builds a container.
        val version = _version ?: throw Util.missingProperty("version", "version", reader)
        val tsukurepo = _tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)

        return RecipeTsukurepoV1Container(version, tsukurepo)
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoV1Container?) {
        // Null is rejected instead of being written as JSON null; wrapping the adapter with
        // nullSafe() covers that case.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)

        writer.name("tsukurepo")
        tsukurepoV1Adapter.toJson(writer, value_.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String {
        // 73 is exactly the length of the resulting text, so the builder never grows.
        return buildString(73) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV1Container").append(
                    ')')
        }
    }
}
