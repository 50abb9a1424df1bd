package com.torvera.android.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * UUIDAdapter use for serializing [UUID] to and from JSON.
 */
class UUIDAdapter {

    /**
     * Text not in UUID form throws IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }

}
