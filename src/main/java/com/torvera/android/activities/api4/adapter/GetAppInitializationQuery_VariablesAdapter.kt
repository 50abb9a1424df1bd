/*
 * Writes the three variables of GetAppInitializationQuery (versionCode, sdkVersion and deviceName)
 * as JSON strings, in that order. fromJson throws IllegalStateException instead of reading them
 * back.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.StringAdapter

import com.torvera.android.activities.api4.GetAppInitializationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetAppInitializationQuery_VariablesAdapter : Adapter<GetAppInitializationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppInitializationQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppInitializationQuery) {
        // Each value goes through StringAdapter. The names written here must match the variable
        // names declared in the query's operation text, or the server will not bind them.
        writer.name("versionCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.versionCode)
        writer.name("sdkVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.sdkVersion)
        writer.name("deviceName")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)
    }
}
