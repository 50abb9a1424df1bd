package com.torvera.android.activities.infra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a family of subtypes of baseType whose JSON objects carry a label field: the label picks
 * the subtype, and an object whose label is missing or unknown is read as fallbackType instead of
 * failing. Writing picks the adapter by the value's class.
 */
class PolymorphicWithFallbackJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val fallbackType: Class<out T>,
    private val subtypes: Map<String, Class<out T>>,
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String) =
        PolymorphicWithFallbackJsonAdapterFactory(baseType, labelKey, fallbackType, subtypes + (label to subtype))

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        createLabelledAdapter(baseType, labelKey, fallbackType, subtypes, type, annotations, moshi) { reader ->
            if (reader.peek() == JsonReader.Token.STRING) reader.nextString() else null.also { reader.skipValue() }
        }

    companion object {
        fun <T> of(baseType: Class<T>, labelKey: String, fallbackType: Class<out T>) =
            PolymorphicWithFallbackJsonAdapterFactory(baseType, labelKey, fallbackType, emptyMap())
    }
}

/**
 * The same as PolymorphicWithFallbackJsonAdapterFactory for a label that is a JSON number, such as
 * a "version" field.
 */
class PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val fallbackType: Class<out T>,
    private val subtypes: Map<Int, Class<out T>>,
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: Int) =
        PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory(baseType, labelKey, fallbackType, subtypes + (label to subtype))

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        createLabelledAdapter(baseType, labelKey, fallbackType, subtypes, type, annotations, moshi) { reader ->
            if (reader.peek() == JsonReader.Token.NUMBER) reader.nextInt() else null.also { reader.skipValue() }
        }

    companion object {
        fun <T> of(baseType: Class<T>, labelKey: String, fallbackType: Class<out T>) =
            PolymorphicWithIntLabelsAndFallbackJsonAdapterFactory(baseType, labelKey, fallbackType, emptyMap())
    }
}

private fun <L> createLabelledAdapter(
    baseType: Class<*>,
    labelKey: String,
    fallbackType: Class<*>,
    subtypes: Map<L, Class<*>>,
    type: Type,
    annotations: Set<Annotation>,
    moshi: Moshi,
    readLabel: (JsonReader) -> L?,
): JsonAdapter<*>? {
    if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
    val adapters = subtypes.mapValues { moshi.adapter<Any>(it.value) }
    val fallback = moshi.adapter<Any>(fallbackType)
    return object : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            // The label is read from a peeked copy, so the chosen adapter sees the whole object.
            val label = reader.peekJson().use { peeked ->
                var found: L? = null
                peeked.beginObject()
                while (peeked.hasNext()) {
                    if (peeked.nextName() == labelKey) found = readLabel(peeked) else peeked.skipValue()
                }
                found
            }
            return (adapters[label] ?: fallback).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val adapter = subtypes.entries.firstOrNull { it.value == value?.javaClass }?.let { adapters[it.key] }
            (adapter ?: fallback).toJson(writer, value)
        }
    }.nullSafe()
}
