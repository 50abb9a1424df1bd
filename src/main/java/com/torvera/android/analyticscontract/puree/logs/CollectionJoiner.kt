package com.torvera.android.analyticscontract.puree.logs

import com.google.gson.annotations.SerializedName
import com.torvera.android.entity.FindMethod

/**
 * Formats the values that puree logs send as one string: a list becomes its items joined with
 * commas, and a find method becomes the name that it is serialized under.
 */
object CollectionJoiner {
    fun <T> join(items: List<T>, transform: (T) -> CharSequence = { it.toString() }): String =
        items.joinToString(separator = ",", transform = transform)

    fun <T> joinTo(items: List<T>, transform: (T) -> CharSequence): String = join(items, transform)

    fun <T> joinItems(items: List<T>, transform: (T) -> CharSequence): String = join(items, transform)

    fun joinValues(items: List<String>): String = join(items)

    fun join(findMethod: FindMethod): String = findMethod.jsonValue()

    fun toValue(findMethod: FindMethod): String = findMethod.jsonValue()

    fun formatFindMethod(findMethod: FindMethod): String = findMethod.jsonValue()
}

fun <T> List<T>.joinToLogString(transform: (T) -> CharSequence = { it.toString() }): String =
    CollectionJoiner.join(this, transform)

fun <T> List<T>.join(transform: (T) -> CharSequence): String = CollectionJoiner.join(this, transform)

fun <T> List<T>.joinToMetadata(transform: (T) -> CharSequence): String = CollectionJoiner.join(this, transform)

fun List<String>.toMetadataString(): String = CollectionJoiner.join(this)

/**
 * The name in the constant's SerializedName, as Gson writes it.
 */
fun FindMethod.jsonValue(): String =
    FindMethod::class.java.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name

fun FindMethod.toValue(): String = jsonValue()

fun FindMethod.toFindMethodString(): String = jsonValue()
