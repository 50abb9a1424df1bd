package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.FollowUserMutation
import com.torvera.android.activities.api4.type.adapter.FollowUserInput_InputAdapter
import p7.b_2
import p7.d_2
import p7.h_2
import t7.f_2
import t7.g_2

object FollowUserMutation_VariablesAdapter : b_2<FollowUserMutation> {
    override fun fromJson(reader: f_2, customScalarAdapters: h_2): FollowUserMutation {
        // Variables are only ever written. Reading them back is not supported, and this always
        // throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: h_2, value: FollowUserMutation) {
        // The key must match the $input variable name declared in the operation document.
        writer.s1("input")
        d_2.c(FollowUserInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
