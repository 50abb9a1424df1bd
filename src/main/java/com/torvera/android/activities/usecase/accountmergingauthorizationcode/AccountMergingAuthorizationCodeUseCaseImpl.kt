/*
 * Signs in with a signed authorization code and may then merge the earlier device-identifier
 * account. First it refreshes the current user and keeps a BeforeLoggedInUser snapshot. Then it
 * logs in and refuses with DuplicateSubscriptionMergeException when both the old and the new user
 * are premium. When the snapshot has no communication means but does have a device identifier, it
 * asks the merge API to merge. A merge failure is classified, sent to Puree and Timber, and then
 * swallowed. The post-login user is returned in every case that does not throw.
 */
package com.torvera.android.activities.usecase.accountmergingauthorizationcode

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.infra.utils.CryptoUtils
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.AccountMergingErrorLog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class AccountMergingAuthorizationCodeUseCaseImpl @Inject constructor(
    private val accountMergeApiClient: AccountMergeApiClient,
    private val torveraAccount: TorveraAccount
) : AccountMergingAuthorizationCodeUseCase {

    override suspend fun invoke(authorizationCode: String): TorveraUser {
        // The snapshot must be taken before the login call, since it describes the user who was
        // signed in until then.
        val beforeLoggedInUser =
            torveraAccount.updateUserData().await()
                .let {
                    BeforeLoggedInUser(
                        isPremiumUser = it.premiumStatus,
                        hasCommunicationMeans = it.hasCommunicationMeans(),
                        deviceIdentifier = torveraAccount.deviceIdentifier,
                        userId = it.id
                    )
                }

        // Any error from the login surfaces as an exception from invoke, and no merge is
        // attempted.
        val afterLoggedInUser =
            torveraAccount.loginWithSignedAuthorizationCodeAndUpdateUserData(authorizationCode).await()

        // The check runs only after the login call has returned, and when it throws the merge step
        // is skipped entirely.
        if (beforeLoggedInUser.isPremiumUser && afterLoggedInUser.premiumStatus) {
            throw DuplicateSubscriptionMergeException("account merge can not be operated between PS users")
        }

        // For example, a snapshot with hasCommunicationMeans false and a non-null device
        // identifier merges, while hasCommunicationMeans true skips the merge.
        if (beforeLoggedInUser.isAccountMergingNeeded()) {
            // A failed merge is only logged; it does not fail the login
            accountMergeApiClient.mergeDeviceIdAccount(
                fromUserDeviceId = checkNotNull(beforeLoggedInUser.deviceIdentifier) {
                    "device identifier should not be null for post account merging"
                },
                toUserId = beforeLoggedInUser.userId,
                allowMergeToDeviceIdOnlyUser = true
            ).doOnError {
                sendAccountMergingErrorLog(
                    beforeLoggedInUser = beforeLoggedInUser,
                    afterLoggedInUser = afterLoggedInUser,
                    error = it
                )
                Timber.e(it)
            }.onErrorComplete()
                .await()
        }

        return afterLoggedInUser
    }

    private fun sendAccountMergingErrorLog(
        beforeLoggedInUser: BeforeLoggedInUser,
        afterLoggedInUser: TorveraUser,
        error: Throwable
    ) {
        // Branches are tried in order, and the first type that matches picks the event name.
        when (error) {
            is PantryException -> {
                // The client-error test comes first; a status that is neither client nor server
                // error is logged as "unknown".
                val errorType = when {
                    error.errorStatus.isClientError -> "client_error"
                    error.errorStatus.isServerError -> "server_error"
                    else -> "unknown"
                }
                val errorCode = error.errorStatus.errorCode
                // A PantryException whose error code is not a PantryErrorCode produces no log at
                // all.
                if (errorCode is PantryErrorCode) {
                    sendAccountMergingErrorLog(
                        errorType = errorType,
                        code = error.errorStatus.statusCode,
                        errorCode = errorCode.code,
                        message = error.garageResponseError.body,
                        deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                        sourceUserId = beforeLoggedInUser.userId,
                        destinationUserId = afterLoggedInUser.id
                    )
                }
            }
            is IOException -> {
                sendAccountMergingErrorLog(
                    errorType = "network_error",
                    code = null,
                    errorCode = null,
                    message = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    sourceUserId = beforeLoggedInUser.userId,
                    destinationUserId = afterLoggedInUser.id
                )
            }
            is IllegalStateException -> {
                sendAccountMergingErrorLog(
                    errorType = if (error.message == "device identifier should not be null for post account merging") "no_device_identifier" else "unknown",
                    code = null,
                    errorCode = null,
                    message = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    sourceUserId = beforeLoggedInUser.userId,
                    destinationUserId = afterLoggedInUser.id
                )
            }
            else -> {
                sendAccountMergingErrorLog(
                    errorType = "unknown",
                    code = null,
                    errorCode = null,
                    message = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    sourceUserId = beforeLoggedInUser.userId,
                    destinationUserId = afterLoggedInUser.id
                )
            }
        }
    }

    /**
     * Builds one AccountMergingErrorLog from the given values and sends it through Puree.
     */
    private fun sendAccountMergingErrorLog(
        errorType: String,
        code: Int?,
        errorCode: Int?,
        message: String?,
        deviceIdentifier: String?,
        sourceUserId: UserId,
        destinationUserId: UserId
    ) {
        Puree.send(
            AccountMergingErrorLog(
                event = errorType,
                httpStatusCode = code,
                pantryErrorCode = errorCode,
                responseBody = message,
                fromUserDeviceIdentifierSha256 = deviceIdentifier?.let { CryptoUtils.digest(it, "SHA-256") },
                fromUserId = sourceUserId.value,
                toUserId = destinationUserId.value
            )
        )
    }

    /**
     * Values read from the user before the login that decide whether a merge is needed and what
     * gets logged.
     */
    data class BeforeLoggedInUser(
        val isPremiumUser: Boolean,
        val hasCommunicationMeans: Boolean,
        val deviceIdentifier: String?,
        val userId: UserId
    ) {
        /**
         * Both conditions must hold: for example, hasCommunicationMeans false with a null
         * deviceIdentifier gives false.
         */
        fun isAccountMergingNeeded(): Boolean = !hasCommunicationMeans && deviceIdentifier != null
    }

    companion object
}
