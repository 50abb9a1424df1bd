/*
 * Converts a JSON object of six boolean push notification switches to and from
 * UsersPushNotificationSettings.Configurations with Moshi. fromJson matches each key against the
 * options table and reads its value through one shared boolean adapter. It builds the result only
 * after the whole object is consumed, so missing required keys are detected at the end. toJson
 * writes all six keys in a fixed order, so a round trip turns absent optional keys into explicit
 * false values.
 */
package com.torvera.android.activities.datastore.pushnotificationsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersPushNotificationSettings_ConfigurationsJsonAdapter(moshi: Moshi) : JsonAdapter<UsersPushNotificationSettings.Configurations>() {

    /**
     * Option indexes 0 to 5 must match the when branches in fromJson. Reordering these names moves
     * each value into a different field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android_keyword", "android_receive_tsukurepo", "android_kitchen_report", "android_torvera_news", "android_torvera_kaimono", "android_torvera_kaimono_marketing")

    /**
     * One adapter decodes and encodes all six values; the field name passed here names only the
     * first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "androidKeyword")

    override fun toString(): String = "GeneratedJsonAdapter(UsersPushNotificationSettings.Configurations)"

    override fun fromJson(reader: JsonReader): UsersPushNotificationSettings.Configurations {
        // These four stay null until their key is read, so null after the loop means the key never
        // appeared.
        var androidKeyword: Boolean? = null
        var androidReceiveTsukurepo: Boolean? = null
        var androidKitchenReport: Boolean? = null
        var androidTorveraNews: Boolean? = null
        // Plain defaults rather than null markers, because nothing after the loop checks these
        // two.
        var androidTorveraKaimono = false
        var androidTorveraKaimonoMarketing = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one:
            // {"android_keyword":true,"android_keyword":false} decodes as false.
            when (reader.selectName(options)) {
                // A null read here fails with unexpectedNull, which is a different error from the
                // missingProperty raised after the loop when the key is absent.
                0 -> androidKeyword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidKeyword", "android_keyword", reader)
                1 -> androidReceiveTsukurepo = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidReceiveTsukurepo",
                            "android_receive_tsukurepo", reader)
                2 -> androidKitchenReport = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidKitchenReport",
                            "android_kitchen_report", reader)
                3 -> androidTorveraNews = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidTorveraNews",
                            "android_torvera_news", reader)
                // The mart's two flags are optional: absent means off.
                4 -> androidTorveraKaimono = booleanAdapter.fromJson(reader) ?: false
                5 -> androidTorveraKaimonoMarketing = booleanAdapter.fromJson(reader) ?: false
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to leave the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so {"android_keyword":true} fails naming
        // android_receive_tsukurepo first.
        return UsersPushNotificationSettings.Configurations(
                androidKeyword = androidKeyword ?: throw Util.missingProperty("androidKeyword", "android_keyword", reader),
                androidReceiveTsukurepo = androidReceiveTsukurepo ?: throw Util.missingProperty("androidReceiveTsukurepo", "android_receive_tsukurepo", reader),
                androidKitchenReport = androidKitchenReport ?: throw Util.missingProperty("androidKitchenReport", "android_kitchen_report", reader),
                androidTorveraNews = androidTorveraNews ?: throw Util.missingProperty("androidTorveraNews", "android_torvera_news", reader),
                androidTorveraKaimono = androidTorveraKaimono,
                androidTorveraKaimonoMarketing = androidTorveraKaimonoMarketing
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsersPushNotificationSettings.Configurations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_keyword")
        booleanAdapter.toJson(writer, value_.androidKeyword)
        writer.name("android_receive_tsukurepo")
        booleanAdapter.toJson(writer, value_.androidReceiveTsukurepo)
        writer.name("android_kitchen_report")
        booleanAdapter.toJson(writer, value_.androidKitchenReport)
        writer.name("android_torvera_news")
        booleanAdapter.toJson(writer, value_.androidTorveraNews)
        writer.name("android_torvera_kaimono")
        booleanAdapter.toJson(writer, value_.androidTorveraKaimono)
        writer.name("android_torvera_kaimono_marketing")
        booleanAdapter.toJson(writer, value_.androidTorveraKaimonoMarketing)
        writer.endObject()
    }
}
