/*
 * Keys an item by wrapping q0_2.a of item.a() in a new b_2 on every call.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import d0.b_2
import d0.q0_2
import d0.x_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ItemKeyOf2 : Lambda<b_2>(1), Function1<x_2, b_2> {
    override fun invoke(item: x_2) = b_2(q0_2.a(item.a()))
}
