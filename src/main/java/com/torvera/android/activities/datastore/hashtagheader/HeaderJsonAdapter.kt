/*
 * Reads and writes Header objects by hand, passing the only known key, "tsukurepo_party", to the
 * Moshi adapter for TsukurepoParty. Parsing tolerates unknown keys and an absent party, which
 * leaves the field null, and raises no missingProperty error. Writing always emits the party key,
 * even when the party is null.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
    /**
     * Index 0 of these options is the branch in fromJson that reads the party.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepo_party")

    private val nullableTsukurepoPartyAdapter: JsonAdapter<Header.TsukurepoParty?> =
        moshi.adapter(Header.TsukurepoParty::class.java, emptySet(), "tsukurepoParty")

    override fun fromJson(reader: JsonReader): Header {
        var tsukurepoParty: Header.TsukurepoParty? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tsukurepoParty = nullableTsukurepoPartyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Header(
            tsukurepoParty = tsukurepoParty
        )
    }

    override fun toJson(writer: JsonWriter, value: Header?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepo_party")
        nullableTsukurepoPartyAdapter.toJson(writer, value.tsukurepoParty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Header)"
}
