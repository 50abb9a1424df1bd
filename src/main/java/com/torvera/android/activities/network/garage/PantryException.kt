/*
 * Wraps a failed GarageResponseError as a RuntimeException and decodes its JSON body on demand
 * through the shared moshi instance. The request URL chooses which body shape to parse.
 * ErrorStatus then combines the parsed status and error codes, falling back to the HTTP code. It
 * exposes predicates over both. Every derived value is lazy, so parsing and code lookup run at
 * most once per exception and only when read.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.activities.network.garage.legacy.ErrorCode
import com.torvera.android.activities.network.garage.legacy.ErrorCodeNotFoundException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode
import com.torvera.android.garage.response.GarageResponseError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapter
import timber.log.Timber
class PantryException(val garageResponseError: GarageResponseError) : RuntimeException(garageResponseError) {

    /**
     * Sealed so code elsewhere can branch on the two body shapes; both keep their codes nullable,
     * since either field may be absent from the JSON.
     */
    sealed class ErrorResponseBody {
        @JsonClass(generateAdapter = true)
        data class PantryErrorResponseBody(
            @Json(name = "status_code")
            override val statusCode: Int? = null,
            @Json(name = "error_code")
            override val errorCode: Int? = null
        ) : ErrorResponseBody()

        @JsonClass(generateAdapter = true)
        data class MartServerErrorResponseBody(
            @Json(name = "status_code")
            override val statusCode: Int? = null,
            @Json(name = "error_code")
            override val errorCode: Int? = null,
            @Json(name = "custom")
            val customError: CustomError? = null
        ) : ErrorResponseBody() {
            @JsonClass(generateAdapter = true)
            data class CustomError(val title: String? = null, val message: String? = null)
        }

        abstract val statusCode: Int?
        abstract val errorCode: Int?
    }

    // Falls back to an empty body when the error body cannot be parsed.
    val errorResponseBody: ErrorResponseBody by lazy {
        // runCatching also catches the exception rethrown after logging, and the failed null
        // check, so getOrDefault applies to every parse failure.
        runCatching {
            val body = try {
                // The mart's endpoints (/v2/mart/…, /v3/mart/…) answer with the mart server's body.
                if ("/mart/" in garageResponseError.url.substringBefore('?')) {
                    moshi.adapter<ErrorResponseBody.MartServerErrorResponseBody>().fromJson(garageResponseError.body)
                } else moshi.adapter<ErrorResponseBody.PantryErrorResponseBody>()
                    .fromJson(garageResponseError.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // fromJson yields null for a body of literal JSON null; this check turns that into a
            // failure, so the default empty body is used instead.
            checkNotNull(body)
        }.getOrDefault(ErrorResponseBody.PantryErrorResponseBody())
    }

    val errorStatus: ErrorStatus by lazy {
        // The body's status wins: a body status of 422 on an HTTP 400 response gives 422, while a
        // missing body status gives 400.
        val statusCode = (errorResponseBody.statusCode ?: garageResponseError.code)
        // A missing error code becomes 0, so the flags below that compare raw codes are false.
        val rawErrorCode = (errorResponseBody.errorCode ?: 0)
        ErrorStatus(statusCode, rawErrorCode)
    }

    /**
     * Inner, so it can read the outer errorResponseBody to pick a code table.
     */
    inner class ErrorStatus(
        val statusCode: Int,
        private val rawErrorCode: Int
    ) {
        val errorCode: ErrorCode by lazy {
            try {
                // Codes that the body's code table cannot map are logged and reported as UNKNOWN
                // instead of throwing.
                if (errorResponseBody is ErrorResponseBody.MartServerErrorResponseBody) {
                    // The table follows the parsed body type, so the default empty body, being a
                    // Pantry body, is looked up in PantryErrorCode.
                    MartServerErrorCode.valueOf(rawErrorCode)
                } else PantryErrorCode.valueOf(rawErrorCode)
            } catch (e: ErrorCodeNotFoundException) {
                Timber.w(e)
                ErrorCode.UNKNOWN
            }
        }

        /**
         * Both ranges are inclusive, so 499 is a client error and 500 a server error.
         */
        val isClientError by lazy { statusCode in 400..499 }

        val isServerError by lazy { statusCode in 500..599 }

        val isUnauthorized by lazy { statusCode == 401 }

        val isForbidden by lazy { statusCode == 403 }

        val isNotFound by lazy { statusCode == 404 }

        val isUnprocessableEntity by lazy { statusCode == 422 }

        /**
         * Each of these flags requires a specific raw error code; most also require a matching
         * HTTP status.
         */
        val isUnauthorizedCredential: Boolean by lazy {
            isUnauthorized && rawErrorCode == 95
        }

        /**
         * Unlike the other flags, this one checks only the raw code and ignores the status.
         */
        val isMissingScopeError: Boolean by lazy {
            rawErrorCode == 68
        }

        val isHiddenPermissionError: Boolean by lazy {
            isForbidden &&
                rawErrorCode == 50
        }

        val isResourceOwnerRequired: Boolean by lazy {
            isForbidden &&
                rawErrorCode == 96
        }

        val isInvalidDeviceToken: Boolean by lazy {
            isForbidden &&
                rawErrorCode == 40
        }

        val isDeviceGuestNotFoundError: Boolean by lazy {
            isNotFound &&
                rawErrorCode == 43
        }
    }
}
