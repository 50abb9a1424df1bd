/*
 * Contract shared by the event classes here: each exposes its payload as a Gson JsonObject.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

interface LogCategory {
    val properties: JsonObject
}
