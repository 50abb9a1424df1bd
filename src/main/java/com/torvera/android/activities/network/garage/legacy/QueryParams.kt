/*
 * Chainable wrapper that forwards every key and value into a GarageQueryParams. Int, Long and
 * Boolean values are converted with toString, so the query string is whatever the wrapped object
 * prints.
 */
package com.torvera.android.activities.network.garage.legacy

import com.torvera.android.garage.request.QueryParams as GarageQueryParams

class QueryParams {
    val garageQueryParams = GarageQueryParams()

    fun put(key: String, value: String): QueryParams {
        garageQueryParams.put(key, value)
        return this
    }

    /**
     * Forwards to the same put as the plain String overload, and applies no extra encoding step
     * here.
     */
    fun putEncodedPair(key: String, value: String): QueryParams {
        garageQueryParams.put(key, value)
        return this
    }

    /**
     * Identical forwarding to putEncodedPair.
     */
    fun putEncodedValue(key: String, value: String): QueryParams {
        garageQueryParams.put(key, value)
        return this
    }

    /**
     * Gives the same text as toString.
     */
    fun buildQueryString(): String = garageQueryParams.toString()

    override fun toString(): String {
        return garageQueryParams.toString()
    }

    fun put(key: String, value: Int): QueryParams {
        garageQueryParams.put(key, value.toString())
        return this
    }

    fun put(key: String, value: Long): QueryParams {
        garageQueryParams.put(key, value.toString())
        return this
    }

    fun put(key: String, value: Boolean): QueryParams {
        garageQueryParams.put(key, value.toString())
        return this
    }
}
