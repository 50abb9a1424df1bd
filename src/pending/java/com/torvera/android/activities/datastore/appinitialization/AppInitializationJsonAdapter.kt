/*
 * Reads and writes AppInitialization as a JSON object with user, initialize_config and
 * kaimono_tab_setting keys. Each value is handed to a Moshi adapter built once in the constructor.
 * fromJson collects the three values while scanning keys in any order and then builds the object.
 * user and kaimono_tab_setting must be present and non-null, while initialize_config may be null
 * or absent.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInitializationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInitialization>() {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson rely on it (0 is user, 1 is initialize_config, 2 is kaimono_tab_setting).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "initialize_config", "kaimono_tab_setting")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullableUsersInitializeConfigAdapter:
            JsonAdapter<UsersInitializeConfig?> =
            moshi.adapter(UsersInitializeConfig::class.java, emptySet(),
            "initializeConfig")

    private val kaimonoTabSettingAdapter: JsonAdapter<KaimonoTabSetting> =
            moshi.adapter(KaimonoTabSetting::class.java, emptySet(),
            "kaimonoTabSetting")

    override fun fromJson(reader: JsonReader): AppInitialization {
        var userValue: User? = null
        var initializeConfigValue: UsersInitializeConfig? = null
        var kaimonoTabSettingValue: KaimonoTabSetting? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userValue = userAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // initializeConfig null.
                1 -> initializeConfigValue =
                        nullableUsersInitializeConfigAdapter.fromJson(reader)
                2 -> kaimonoTabSettingValue = kaimonoTabSettingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kaimonoTabSetting",
                                "kaimono_tab_setting", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after endObject, so unknown keys and key order cannot
        // cause an earlier failure.
        return AppInitialization(
                user = userValue ?: throw Util.missingProperty("user", "user", reader),
                initializeConfig = initializeConfigValue,
                kaimonoTabSetting = kaimonoTabSettingValue ?: throw
                Util.missingProperty("kaimonoTabSetting", "kaimono_tab_setting", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppInitialization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)

        // The key is always written, and a null initializeConfig is passed straight to its
        // adapter.
        writer.name("initialize_config")
        nullableUsersInitializeConfigAdapter.toJson(writer, value_.initializeConfig)

        writer.name("kaimono_tab_setting")
        kaimonoTabSettingAdapter.toJson(writer, value_.kaimonoTabSetting)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInitialization)"
}
