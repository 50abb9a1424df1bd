/*
 * Converts between JSON objects and Recipe values with the fields id, name and user. fromJson
 * matches each name through a prebuilt options table and reads its value with the Long or String
 * adapter. Presence is checked only after the object closes. toJson writes the three names in a
 * fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_TsukurepoList_Body_Tsukurepo_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe>() {
    /**
     * Each name's index here is its branch number in fromJson: id 0, name 1, user 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one String adapter reads and writes both name and user, since both are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe)"

    public override fun fromJson(reader: JsonReader): AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe {
        var id: Long? = null
        var name: String? = null
        var user: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipName above is needed because selectName leaves an unmatched name
                    // unread. skipValue then discards the whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject. For example, {"id":1,"name":"a"} is read in
        // full and then throws for the absent user. A repeated name keeps its last value, because
        // each branch simply reassigns.
        return AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppHomeContents.TsukurepoList.Body.Tsukurepo.Recipe?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        stringAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
