/*
 * Gives Moshi a FailableBoxAdapter for each FailableBox<T>, built on Moshi's own adapter for T.
 * Any other type, including a raw FailableBox, gets null, so Moshi asks the remaining factories.
 */
package com.torvera.android.activities.infra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FailableBoxAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type !is ParameterizedType) return null
        if (type.rawType != FailableBox::class.java) return null

        val adapter = moshi.adapter<Any>(type.actualTypeArguments[0])
        return FailableBoxAdapter(adapter)
    }
}
