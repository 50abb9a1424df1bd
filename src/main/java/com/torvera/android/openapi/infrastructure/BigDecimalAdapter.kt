package com.torvera.android.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * BigDecimalAdapter use for serializing [java.math.BigDecimal] to and from JSON.
 */
class BigDecimalAdapter {

    /**
     * Expects a JSON string, not a number. Malformed text throws NumberFormatException.
     */
    @FromJson
    fun fromJson(value: String): BigDecimal {
        return BigDecimal(value)
    }

    /**
     * Plain form avoids exponent notation, e.g. 1E+3 is written as "1000".
     */
    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toPlainString()
    }

}
