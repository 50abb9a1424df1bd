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
