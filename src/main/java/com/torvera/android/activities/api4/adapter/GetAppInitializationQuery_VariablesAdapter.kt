package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetAppInitializationQuery
import p7.b_2
import p7.d_2
import p7.h_2
import t7.f_2
import t7.g_2

object GetAppInitializationQuery_VariablesAdapter : b_2<GetAppInitializationQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetAppInitializationQuery {
        // Write-only like the other variables adapters; fromJson always throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetAppInitializationQuery) {
        // Writes the three variables in this order. Each key must match a variable name the query
        // declares, or the server will not bind it.
        writer.s1("versionCode")
        d_2.a.toJson(writer, customScalarAdapters, value.versionCode)
        writer.s1("sdkVersion")
        d_2.a.toJson(writer, customScalarAdapters, value.sdkVersion)
        writer.s1("deviceName")
        d_2.a.toJson(writer, customScalarAdapters, value.deviceName)
    }
}
