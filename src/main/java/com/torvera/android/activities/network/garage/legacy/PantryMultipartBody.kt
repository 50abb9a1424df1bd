/*
 * Builds a GarageRequestBody through chained calls. Each add method forwards its key and file or
 * text to the wrapped body and returns this, so parts accumulate across calls.
 */
package com.torvera.android.activities.network.garage.legacy

import com.torvera.android.garage.request.GarageRequestBody

import java.io.File

class PantryMultipartBody {
    val garageRequestBody = GarageRequestBody()

    fun addFileBody(key: String, file: File): PantryMultipartBody {
        garageRequestBody.addFile(key, file)
        return this
    }

    fun addTextBody(key: String, value: String): PantryMultipartBody {
        garageRequestBody.addText(key, value)
        return this
    }
}
