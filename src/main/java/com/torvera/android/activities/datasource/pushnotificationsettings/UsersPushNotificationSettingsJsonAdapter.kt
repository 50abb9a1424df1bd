/*
 * Reads and writes UsersPushNotificationSettings as a JSON object with the keys user_id and
 * configurations, for Moshi. Construction fetches a Long adapter and the Configurations adapter
 * from the given Moshi instance. fromJson gathers fields into nullable locals while scanning the
 * object and builds the data class only after the object closes with both fields present. toJson
 * writes both fields in a fixed order.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersPushNotificationSettingsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UsersPushNotificationSettings>() {
    /**
     * The position in this list is the index selectName returns, so the when branches below depend
     * on this order: 0 for user_id, 1 for configurations, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "configurations")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "userId")

    private val configurationsAdapter:
        JsonAdapter<UsersPushNotificationSettings.Configurations> =
        moshi.adapter(UsersPushNotificationSettings.Configurations::class.java,
            emptySet(), "configurations")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UsersPushNotificationSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): UsersPushNotificationSettings {
        var userId: Long? = null
        var configurations: UsersPushNotificationSettings.Configurations? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once with unexpectedNull instead
                // of being treated as absent.
                0 -> userId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "user_id", reader)
                1 -> configurations = configurationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("configurations", "configurations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would read it as a
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and fails here with missingProperty; for
        // example, {"user_id": 5} throws for configurations. If a key repeats, the later value
        // overwrites the earlier one.
        return UsersPushNotificationSettings(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                configurations =
                configurations ?: throw Util.missingProperty("configurations", "configurations",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: UsersPushNotificationSettings?) {
        if (value == null) {
            // A top-level null is rejected; wrapping the adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("configurations")
        configurationsAdapter.toJson(writer, value.configurations)
        writer.endObject()
    }
}
