/*
 * Maps one tsukurepo entry, an object with a created time, a numeric id, an item list and a user,
 * between JSON and its model. All four keys are required. An explicit null fails while that key is
 * read, and an absent key fails when the model is built after the loop. The date, list and user
 * values are handed to adapters taken from the Moshi instance passed in, so the rules of those
 * adapters also apply inside this object, such as the required item_type of each item.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_Tsukurepo2JsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("created", "id", "items", "user")

    /**
     * The ZonedDateTime adapter supplied by the given Moshi decides which date text this class
     * accepts and writes.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * The adapter is requested for the primitive long class rather than the boxed one.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
            "id")

    /**
     * Types.newParameterizedType builds the List<Item> type at runtime, so Moshi returns a list
     * adapter that runs the Item adapter on each element.
     */
    private val listOfItemAdapter: JsonAdapter<List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item>>
            = moshi.adapter<List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item>>(Types.newParameterizedType(List::class.java,
        TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item::class.java), emptySet(),
        "items")

    private val userAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User>
            = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User::class.java,
        emptySet(), "user")

    public override
            fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2
            {
        reader.beginObject()
        var created: ZonedDateTime? = null
        var id: Long? = null
        var items: List<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item>? =
                null
        var user: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key throws on an explicit null here. For example, "created": null
                // raises an error naming created.
                0 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)

                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // An empty array is accepted and gives an empty list; only a null or an absent key
                // fails.
                2 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)

                3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped, so extra fields do not stop the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in property order, so an object missing both id and user reports
        // id first.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2(
            created = created ?: throw Util.missingProperty("created", "created", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2?): Unit {
        // A null entry is refused; a caller that writes nullable values must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are always written, in the same order as in options.
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * The 90 only sets the builder's starting capacity and does not affect the text.
     */
    public override fun toString(): String = buildString(90) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2").append(')') }
}
