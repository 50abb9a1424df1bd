/*
 * Wraps a PantryException so callers can classify a failed receipt-snapshots request without
 * reading the raw response. The status and error code come from the wrapped exception. The error
 * body is parsed once, during construction, into an optional AnotherAccount holding another
 * account's OAuth token and device identifier. Each is...Error predicate pairs one status code
 * with one PantryErrorCode, and none of them change state, so they can be called in any order.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.ErrorCode
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import timber.log.Timber

class BadReceiptSnapshotsRequestException(
        throwable: PantryException
) : RuntimeException(throwable) {
    val errorStatus = throwable.errorStatus

    // null when the error body can't be parsed as an AnotherAccount
    val anotherAccount = try {
        // The inner catch only logs the parse failure and rethrows it. The outer catch then turns
        // any Exception into null, so a malformed body never makes the constructor throw.
        try {
            moshi.adapter(AnotherAccount::class.java).fromJson(throwable.garageResponseError.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    } catch (e: Exception) {
        null
    }

    /**
     * This is a getter, so it reads errorStatus.errorCode on every access instead of storing it.
     */
    val errorCode get() = errorStatus.errorCode

    fun isMultipleReceiptsWereSent() =
            errorStatus.statusCode == 400 && errorCode == PantryErrorCode.MULTIPLE_GOOGLE_PLAY_RECEIPTS_RECEIVED

    fun isNotActivatedReceiptError() =
            errorStatus.statusCode == 400 && errorCode == PantryErrorCode.NOT_ACTIVATED_GOOGLE_PLAY_RECEIPT_RECEIVED

    fun isReceiptExpiredError() =
            errorStatus.statusCode == 400 && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ALREADY_EXPIRED_ERROR

    /**
     * Unlike the other checks, this one expects status 500, so a NO_SUCH_SETTING_PRODUCT_AVAILABLE
     * code arriving with status 400 returns false.
     */
    fun isNoSuchProductError() =
            errorStatus.statusCode == 500 && errorCode == PantryErrorCode.NO_SUCH_SETTING_PRODUCT_AVAILABLE

    /**
     * Example: status 409 with GOOGLE_PLAY_RECEIPT_ANOTHER_ORDER_ALREADY_EXISTS_ERROR returns true
     * here, while the same code with status 400 returns false.
     */
    fun isAnotherOrderExistsError() =
            errorStatus.statusCode == 409 && errorCode == PantryErrorCode.GOOGLE_PLAY_RECEIPT_ANOTHER_ORDER_ALREADY_EXISTS_ERROR

    @JsonClass(generateAdapter = true)
    data class AnotherAccount(
            @Json(name = "another_account_oauth_token")
            val anotherAccountOauthToken: AnotherAccountOauthToken,
            @Json(name = "another_account_device_id")
            val deviceIdentifier: String
    ) {
        @JsonClass(generateAdapter = true)
        data class AnotherAccountOauthToken(
                @Json(name = "user")
                val user: AnotherAccountUser,
                @Json(name = "scope")
                val scope: String,
                @Json(name = "access_token")
                val accessToken: String,
                @Json(name = "expires_in")
                val expiresIn: String,
                @Json(name = "refresh_token")
                val refreshToken: String,
                @Json(name = "resource_owner_id")
                val resourceOwnerId: Long,
                @Json(name = "token_type")
                val tokenType: String
        ) {
            /**
             * userName and locale are the only nullable fields in these nested classes, and
             * expiresIn is a String rather than a number.
             */
            @JsonClass(generateAdapter = true)
            data class AnotherAccountUser(
                    @Json(name = "id")
                    val id: Long,
                    @Json(name = "user_name")
                    val userName: String?,
                    @Json(name = "locale")
                    val locale: String?
            )
        }
    }
}
