/*
 * Converts UsersPushNotificationSettings to and from JSON by hand. The user id goes through
 * Moshi's long adapter and the nested object through the Configurations adapter, both resolved
 * once from the Moshi passed in. fromJson streams the object key by key, collects fields into
 * nullable locals, and builds the result only after the object closes. toJson writes the two keys
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.pushnotificationsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersPushNotificationSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UsersPushNotificationSettings>() {

    /**
     * selectName returns an index into this list: 0 for user_id, 1 for configurations, and -1 for
     * any other name.
     */
    private val options = JsonReader.Options.of("user_id", "configurations")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "userId")
    private val configurationsAdapter = moshi.adapter<UsersPushNotificationSettings.Configurations>(
        UsersPushNotificationSettings.Configurations::class.java,
        emptySet(),
        "configurations"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UsersPushNotificationSettings)"

    override fun fromJson(reader: JsonReader): UsersPushNotificationSettings {
        var userId: Long? = null
        var configurations: UsersPushNotificationSettings.Configurations? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"user_id":5,"extra":1,"configurations":{...}}, the middle pair takes the -1
            // branch. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    userId = longAdapter.fromJson(reader)
                    userId ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                1 -> {
                    configurations = configurationsAdapter.fromJson(reader)
                    configurations ?: throw Util.unexpectedNull(
                        "configurations",
                        "configurations",
                        reader
                    )
                }
                -1 -> {
                    // On -1 the name is not consumed, so both the name and its value must be
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UsersPushNotificationSettings(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            configurations = configurations
                ?: throw Util.missingProperty("configurations", "configurations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsersPushNotificationSettings?) {
        // This adapter does not accept null. Writing a nullable value requires wrapping the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)

        writer.name("configurations")
        configurationsAdapter.toJson(writer, value_.configurations)

        writer.endObject()
    }
}
