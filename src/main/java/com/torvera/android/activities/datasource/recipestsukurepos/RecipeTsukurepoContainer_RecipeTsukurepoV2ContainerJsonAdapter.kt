/*
 * Reads and writes a RecipeTsukurepoV2Container as a JSON object with an integer "version" and a
 * nested "tsukurepo" object. The nested object is handed to the TsukurepoV2 adapter obtained from
 * Moshi. fromJson accepts the two keys in any order, skips all others, and requires both to be
 * present and non-null. toJson writes version first, then tsukurepo.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeTsukurepoV2Container>() {

    /**
     * Index 0 is "version" and index 1 is "tsukurepo"; these must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoV2Adapter: JsonAdapter<TsukurepoV2> = moshi.adapter(TsukurepoV2::class.java, emptySet(), "tsukurepo")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecipeTsukurepoContainer.RecipeTsukurepoV2Container"})"

    override fun fromJson(reader: JsonReader): RecipeTsukurepoV2Container {
        reader.beginObject()
        // Null marks a key not yet seen. For example, {"version":2} ends the loop with tsukurepo
        // still null and then throws missingProperty.
        var version: Int? = null
        var tsukurepo: TsukurepoV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // Any int is accepted here; nothing compares the version value against a number.
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.endObject()
        return RecipeTsukurepoV2Container(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeTsukurepoV2Container?) {
        if (value == null) {
            // A null container cannot be written directly; it needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        // The nested object is written by the TsukurepoV2 adapter, so its key layout is decided
        // there.
        tsukurepoV2Adapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }
}
