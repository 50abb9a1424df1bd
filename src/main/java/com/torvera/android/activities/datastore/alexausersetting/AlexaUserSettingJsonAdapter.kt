/*
 * Reads and writes AlexaUserSetting with Moshi by walking the JSON object one name at a time. Only
 * has_account_link is mapped; any other keys are skipped.
 */
package com.torvera.android.activities.datastore.alexausersetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlexaUserSettingJsonAdapter(moshi: Moshi) : JsonAdapter<AlexaUserSetting>() {
    /**
     * Index 0 from selectName stands for has_account_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_account_link")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasAccountLink"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AlexaUserSetting)"

    override fun fromJson(reader: JsonReader): AlexaUserSetting {
        var hasAccountLink: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If the key appears more than once, the last value wins. Names not in options return
            // -1.
            when (reader.selectName(options)) {
                // An explicit JSON null throws, rather than leaving the field unset.
                0 -> hasAccountLink = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasAccountLink", "has_account_link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without has_account_link fails here with missingProperty.
        return AlexaUserSetting(
            hasAccountLink = hasAccountLink
                ?: throw Util.missingProperty("hasAccountLink", "has_account_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlexaUserSetting?) {
        // A null value is rejected; nullSafe() must wrap the adapter to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_account_link")
        booleanAdapter.toJson(writer, value_.hasAccountLink)
        writer.endObject()
    }
}
