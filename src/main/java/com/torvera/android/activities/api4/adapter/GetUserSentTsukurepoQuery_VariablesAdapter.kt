package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery
import p7.b_2
import p7.d_2
import p7.h_2
import t7.f_2
import t7.g_2

// region Variables
public object GetUserSentTsukurepoQuery_VariablesAdapter : b_2<GetUserSentTsukurepoQuery> {
    /**
     * Reading always throws, because these query variables are only ever written and never parsed
     * back.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetUserSentTsukurepoQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes userId, limit, endCursor and keyword, in that order. Each key is written immediately
     * before its value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetUserSentTsukurepoQuery) {
        writer.s1("userId")
        d_2.d.toJson(writer, customScalarAdapters, value.userId)
        writer.s1("limit")
        d_2.b.toJson(writer, customScalarAdapters, value.limit)
        writer.s1("endCursor")
        d_2.g.toJson(writer, customScalarAdapters, value.endCursor)
        writer.s1("keyword")
        d_2.g.toJson(writer, customScalarAdapters, value.keyword)
    }
}
