package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hl.JsonUtil

/**
 * Reads and writes Hashtag, with a Long id and a String name, both required.
 * {"id":7,"name":"pasta"} gives Hashtag(7, "pasta"), while {"name":"pasta"} throws when the object
 * is built.
 */
class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<Hashtag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Hashtag? {
        reader.b()

        var id: Long? = null
        var name: String? = null

        while (reader.j()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                // A repeated id or name key keeps the last value read.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonUtil.p("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.p("name", "name", reader)
            }
        }

        reader.f()
        return Hashtag(
            id = id ?: throw JsonUtil.i("id", "id", reader),
            name = name ?: throw JsonUtil.i("name", "name", reader)
        )

    }

    /**
     * Writes id then name. Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Hashtag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.q("id")
        longAdapter.toJson(writer, value.id)
        writer.q("name")
        stringAdapter.toJson(writer, value.name)
        writer.n()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Hashtag)"
    }
}
