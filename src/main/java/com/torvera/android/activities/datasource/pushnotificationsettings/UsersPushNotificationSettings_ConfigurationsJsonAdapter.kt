/*
 * Reads and writes the Configurations object, which has four required boolean keys. The settings
 * adapter reaches it through its configurationsAdapter. One Boolean adapter serves every field.
 * fromJson stores each recognised key in a nullable local, skips unknown keys, and after the
 * object closes builds Configurations, failing if any key was absent. toJson always writes all
 * four keys in declaration order.
 */
package com.torvera.android.activities.datasource.pushnotificationsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersPushNotificationSettings_ConfigurationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersPushNotificationSettings.Configurations>() {
    /**
     * The position in this list is the index selectName returns, and the when branches below rely
     * on it: android_keyword is 0, android_receive_tsukurepo is 1, android_kitchen_report is 2 and
     * android_torvera_news is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android_keyword",
            "android_receive_tsukurepo",
            "android_kitchen_report",
            "android_torvera_news")

    /**
     * All four fields share the Boolean type, so this one adapter is reused for each of them even
     * though it is labelled with androidKeyword.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "androidKeyword")

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("UsersPushNotificationSettings.Configurations").
        append(')')
    }

    override fun fromJson(reader: JsonReader): UsersPushNotificationSettings.Configurations {
        // Nullable locals tell a key that was never seen apart from a false value, so a missing
        // key is reported rather than defaulting to false.
        var androidKeyword: Boolean? = null
        var androidReceiveTsukurepo: Boolean? = null
        var androidKitchenReport: Boolean? = null
        var androidTorveraNews: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws unexpectedNull immediately; for
                // example, {"android_keyword": null} fails even when the other keys are valid.
                0 -> androidKeyword =
                        booleanAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("androidKeyword", "android_keyword",
                                        reader)
                1 -> androidReceiveTsukurepo =
                        booleanAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("androidReceiveTsukurepo",
                                        "android_receive_tsukurepo", reader)
                2 -> androidKitchenReport =
                        booleanAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("androidKitchenReport",
                                        "android_kitchen_report", reader)
                3 -> androidTorveraNews =
                        booleanAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("androidTorveraNews",
                                        "android_torvera_news", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unrecognised keys lets the payload carry extra fields, such as
                    // "android_other": true, without breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in order, so {"android_keyword": true} alone throws
        // missingProperty for android_receive_tsukurepo, the first null local reached. If a key
        // repeats, the last value read is kept.
        return UsersPushNotificationSettings.Configurations(
                androidKeyword = androidKeyword ?:
                        throw Util.missingProperty("androidKeyword", "android_keyword", reader),
                androidReceiveTsukurepo = androidReceiveTsukurepo ?:
                        throw Util.missingProperty("androidReceiveTsukurepo",
                                "android_receive_tsukurepo", reader),
                androidKitchenReport = androidKitchenReport ?:
                        throw Util.missingProperty("androidKitchenReport",
                                "android_kitchen_report", reader),
                androidTorveraNews = androidTorveraNews ?:
                        throw Util.missingProperty("androidTorveraNews",
                                "android_torvera_news", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersPushNotificationSettings.Configurations?) {
        // Only non-null values are written; a caller that needs JSON null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // All four keys are always written, so the output parses back through fromJson without
        // tripping missingProperty.
        writer.beginObject()
        writer.name("android_keyword")
        booleanAdapter.toJson(writer, value.androidKeyword)
        writer.name("android_receive_tsukurepo")
        booleanAdapter.toJson(writer, value.androidReceiveTsukurepo)
        writer.name("android_kitchen_report")
        booleanAdapter.toJson(writer, value.androidKitchenReport)
        writer.name("android_torvera_news")
        booleanAdapter.toJson(writer, value.androidTorveraNews)
        writer.endObject()
    }
}
