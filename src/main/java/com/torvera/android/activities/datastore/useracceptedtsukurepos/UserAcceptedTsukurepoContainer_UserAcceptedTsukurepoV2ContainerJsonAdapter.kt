package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hl.JsonUtil

/**
 * Reads and writes the version 2 wrapper, which holds an Int version and one TsukurepoV2. Both are
 * required.
 */
class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoV2Container>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoAdapter: JsonAdapter<TsukurepoV2> = moshi.adapter(TsukurepoV2::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoV2Container? {
        reader.b()

        var version: Int? = null
        var tsukurepo: TsukurepoV2? = null

        while (reader.j()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                // Any Int is accepted. This adapter never compares version against an expected
                // value.
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.p("version", "version", reader)
                // An explicit null tsukurepo throws here. A missing one throws when the wrapper is
                // built below.
                1 -> tsukurepo = tsukurepoAdapter.fromJson(reader)
                    ?: throw JsonUtil.p("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.f()
        return UserAcceptedTsukurepoV2Container(
            version = version ?: throw JsonUtil.i("version", "version", reader),
            tsukurepo = tsukurepo ?: throw JsonUtil.i("tsukurepo", "tsukurepo", reader)
        )
    }

    /**
     * Writes version before tsukurepo. Null input throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoV2Container?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.q("version")
        intAdapter.toJson(writer, value.version)
        writer.q("tsukurepo")
        tsukurepoAdapter.toJson(writer, value.tsukurepo)
        writer.n()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container)"
    }
}
