/*
 * Turns either a GarageResponse or a Throwable into one result object whose body, status code and
 * error code are fixed once at construction. A direct response takes precedence. Without one, a
 * PantryException supplies its error body and status. Any other throwable, or none, yields a null
 * body, status 0 and UNKNOWN.
 */
package com.torvera.android.activities.network.garage.legacy

import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.garage.response.GarageResponse

class PantryResponse(
    private val response: GarageResponse?,
    private val throwable: Throwable?
) {
    private val errorCode: ErrorCode
    val pagination: Pagination
    val body: String?
    val statusCode: Int

    constructor(e: Throwable?) : this(null, e)

    constructor(response: GarageResponse?) : this(response, null)

    /**
     * Runs after the constructor parameters are stored, so the create functions can read response
     * and throwable. Both secondary constructors reach this block through the primary one.
     */
    init {
        body = createBody()
        statusCode = createStatusCode()
        this.errorCode = createErrorCode()
        pagination = Pagination(response)
    }

    val error: Throwable?
        get() = throwable

    private fun createBody(): String? {
        return if (response != null) {
            response.body
        } else if (throwable is PantryException) {
            throwable.garageResponseError.body
        } else {
            null
        }
    }

    private fun createStatusCode(): Int {
        return if (response != null) {
            response.statusCode
        } else if (throwable is PantryException) {
            throwable.errorStatus.statusCode
        } else {
            0
        }
    }

    /**
     * Only a PantryException supplies a code, so a successful response still gets UNKNOWN.
     */
    private fun createErrorCode(): ErrorCode {
        return if (throwable is PantryException) {
            throwable.errorStatus.errorCode
        } else ErrorCode.UNKNOWN
    }

    /**
     * Always null when the object was built from a throwable alone.
     */
    fun getHeader(key: String): String? {
        return response?.header(key)
    }
}
