/*
 * Wraps a PantryException from a receipt snapshot request and exposes its error status. Its
 * predicates each match one HTTP status code paired with one error code. On construction it also
 * tries to parse the response body as an AnotherAccount. Any failure, whether reading the body or
 * parsing it, leaves anotherAccount null, so constructing the exception never throws for that
 * reason.
 */
package com.torvera.android.activities.datastore.subscriptionreceipt

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.ErrorCode
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapter
import timber.log.Timber

class BadReceiptSnapshotsRequestException(
    throwable: PantryException
) : RuntimeException(throwable) {

    /**
     * Read once at construction. statusCode and errorCode below are derived from it again on each
     * access.
     */
    val errorStatus: PantryException.ErrorStatus = throwable.errorStatus
    private val statusCode: Int get() = errorStatus.statusCode
    private val errorCode: ErrorCode get() = errorStatus.errorCode

    // Parsed from the error body; null when the body does not describe another account.
    val anotherAccount: AnotherAccount? = try {
        val body = throwable.garageResponseError.body
        try {
            moshi.adapter<AnotherAccount>().fromJson(body)
        } catch (e: Exception) {
            Timber.w(e)
            throw e
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Both parts must match. The same error code under a status other than 400 returns false.
     */
    fun isMultipleReceiptsWereSent(): Boolean {
        return statusCode == 400 && errorCode == PantryErrorCode.MULTIPLE_GOOGLE_PLAY_RECEIPTS_RECEIVED
    }

    fun isNotActivatedReceiptError(): Boolean {
        return statusCode == 400 && errorCode == PantryErrorCode.NOT_ACTIVATED_GOOGLE_PLAY_RECEIPT_RECEIVED
    }

    fun isReceiptExpiredError(): Boolean {
        return statusCode == 400 && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ALREADY_EXPIRED_ERROR
    }

    /**
     * The 409 checks likewise require both the status and the code to match.
     */
    fun isAnotherOrderExistsError(): Boolean {
        return statusCode == 409 && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ANOTHER_ORDER_ALREADY_EXISTS_ERROR
    }

    fun isAlreadyPaidBySwitchableUser(): Boolean {
        return (statusCode == 409 && errorCode == PantryErrorCode.GOOGLE_PLAY_ALREADY_PAID_BY_SWITCHABLE_USER)
    }

    /**
     * This case is classified under status 500, unlike the 400 and 409 checks above.
     */
    fun isNoSuchProductError(): Boolean {
        return (statusCode == 500 && errorCode == PantryErrorCode.NO_SUCH_SETTING_PRODUCT_AVAILABLE)
    }

    /**
     * This is the shape of an error body that names another account. The adapter requires both
     * fields, so a body lacking either one yields a null anotherAccount.
     */
    @JsonClass(generateAdapter = true)
    data class AnotherAccount(
        @Json(name = "another_account_oauth_token") val anotherAccountOauthToken: AnotherAccountOauthToken,
        @Json(name = "another_account_device_id") val deviceIdentifier: String
    ) {
        /**
         * All token fields are non-null. expiresIn is read as a String and resourceOwnerId as a
         * Long, so a body with other JSON types fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class AnotherAccountOauthToken(
            @Json(name = "user") val user: AnotherAccountUser,
            @Json(name = "scope") val scope: String,
            @Json(name = "access_token") val accessToken: String,
            @Json(name = "expires_in") val expiresIn: String,
            @Json(name = "refresh_token") val refreshToken: String,
            @Json(name = "resource_owner_id") val resourceOwnerId: Long,
            @Json(name = "token_type") val tokenType: String
        ) {
            /**
             * Only the user's name and locale may be null or absent. A missing id fails the whole
             * parse.
             */
            @JsonClass(generateAdapter = true)
            data class AnotherAccountUser(
                @Json(name = "id") val id: Long,
                @Json(name = "user_name") val userName: String?,
                @Json(name = "locale") val locale: String?,
            )
        }
    }
}
