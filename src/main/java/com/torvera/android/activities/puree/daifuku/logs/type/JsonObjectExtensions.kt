package com.torvera.android.activities.puree.daifuku.logs.type

import com.google.gson.JsonObject

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Writes the date as an ISO yyyy-MM-dd string rather than a nested object.
 */
fun JsonObject.addProperty(property: String, localDate: LocalDate) {
    addProperty(property, localDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
}

/**
 * A JsonObject of the given keys and values, in pairs: ("event_category", category, "event_name", name).
 */
fun jsonObjectOf(vararg keysAndValues: String): JsonObject = JsonObject().apply {
    for (i in keysAndValues.indices step 2) addProperty(keysAndValues[i], keysAndValues[i + 1])
}
