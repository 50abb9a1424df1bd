/*
 * Logs a user in with a signed OpenID identifier and, when the account in use before login
 * qualifies, asks the server to merge that device-identifier account into the logged-in one. build
 * refreshes the current user data and snapshots it as BeforeLoggedInUser, then performs the login.
 * It pairs the snapshot with the new user and passes the pair through mergeAccountIfNeeded. Merge
 * failures are logged through Puree and swallowed, so the Single still emits the logged-in user,
 * while failures in the refresh or login steps propagate.
 */
package com.torvera.android.activities.usecase.accountmergingopenidlogin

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
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import javax.inject.Inject

class AccountMergingOpenidLoginUseCaseImpl @Inject constructor(
    private val accountMergeApiClient: AccountMergeApiClient,
    private val torveraAccount: TorveraAccount
) : AccountMergingOpenidLoginUseCase {
    override fun build(identifier: String, provider: String): Single<TorveraUser> {
        // Taking the snapshot before the flatMap keeps the pre-login premium status, communication
        // means, device identifier and user id, which the merge decision and the merge call both
        // need.
        return torveraAccount.updateUserData().map {
            BeforeLoggedInUser(
                isPremiumUser = it.premiumStatus,
                hasCommunicationMeans = it.hasCommunicationMeans(),
                deviceIdentifier = torveraAccount.deviceIdentifier,
                userId = it.id
            )
        }.flatMap { beforeUser ->
            torveraAccount.loginBySignedOpenidAndUpdateUserData(
                identifier,
                provider
            ).map {
                beforeUser to it
            }
        }
            .compose(mergeAccountIfNeeded())
    }

    private fun mergeAccountIfNeeded(): SingleTransformer<Pair<BeforeLoggedInUser, TorveraUser>, TorveraUser> =
        SingleTransformer { single ->
            single
                .flatMap {
                    val (beforeUser, afterUser) = it
                    if (beforeUser.accountMergingNeeded) {

                        // The message text must stay identical to the one matched in
                        // sendAccountMergingErrorLog, which maps it to the no_device_identifier
                        // event.
                        val deviceIdentifier = beforeUser.deviceIdentifier
                            ?: throw IllegalStateException("device identifier should not be null for post account merging")

                        // Passes the device identifier and the pre-login user id, so the server
                        // receives the old account, not afterUser.id, with a fixed true as the
                        // third argument.
                        accountMergeApiClient.mergeDeviceIdAccount(
                            deviceIdentifier, beforeUser.userId, true
                        )
                            .doOnError { error ->
                                sendAccountMergingErrorLog(beforeUser, afterUser, error)
                                // After logging, onErrorComplete turns the failure into
                                // completion, so toSingleDefault still emits afterUser and the
                                // login succeeds even though the merge failed.
                                Timber.e(error)
                            }
                            .onErrorComplete()
                            .toSingleDefault(afterUser)
                    } else {
                        Single.just(afterUser)
                    }
                }
        }

    data class BeforeLoggedInUser(
        val isPremiumUser: Boolean,
        val hasCommunicationMeans: Boolean,
        val deviceIdentifier: String?,
        val userId: UserId
    ) {
        /**
         * Merging applies only to a non-premium user with no communication means and a known
         * device identifier; for example, isPremiumUser = true gives false whatever the other two
         * fields hold.
         */
        val accountMergingNeeded: Boolean = !isPremiumUser && !hasCommunicationMeans && deviceIdentifier != null
    }

    /**
     * Reduces the error to an event string plus optional status code, error code and response
     * body, then forwards them to the overload that builds and sends the log.
     */
    private fun sendAccountMergingErrorLog(beforeUser: BeforeLoggedInUser, afterUser: TorveraUser, error: Throwable) {
        var event = "unknown"
        var statusCode: Int? = null
        var errorCode: Int? = null
        var errorResponseBody: String? = null

        if (error is PantryException) {
            val pantryErrorStatus = error.errorStatus

            event = when {
                pantryErrorStatus.isClientError ->
                    "client_error"
                pantryErrorStatus.isServerError ->
                    "server_error"
                else ->
                    "unknown"
            }
            statusCode = pantryErrorStatus.statusCode

            // Only errors carrying a PantryErrorCode are logged
            val code = pantryErrorStatus.errorCode
            // Such a PantryException returns here without sending anything, while IOException,
            // IllegalStateException and other errors still reach the send below.
            if (code !is PantryErrorCode) {
                return
            }
            errorCode = code.code
            errorResponseBody = error.garageResponseError.body
        } else if (error is IOException) {
            event = "network_error"
        } else if (error is IllegalStateException) {
            // If either this string or the thrown message changes, the event silently falls back
            // to unknown.
            event = when (error.message) {
                "device identifier should not be null for post account merging" ->
                    "no_device_identifier"

                else -> "unknown"
            }
        }

        sendAccountMergingErrorLog(
            event,
            statusCode,
            errorCode,
            errorResponseBody,
            beforeUser.deviceIdentifier,
            beforeUser.userId,
            afterUser.id
        )
    }

    internal fun sendAccountMergingErrorLog(
        event: String,
        statusCode: Int?,
        errorCode: Int?,
        errorMessage: String?,
        deviceIdentifier: String?,
        fromUserId: UserId,
        toUserId: UserId
    ) {
        // Only a SHA-256 digest of the device identifier leaves the app, and a null identifier
        // stays null.
        val hashedDeviceIdentifier =
            deviceIdentifier?.let { CryptoUtils.digest(it, "SHA-256") }

        // Both user ids are sent as their raw values, unhashed.
        Puree.send(
            AccountMergingErrorLog(
                event,
                statusCode,
                errorCode,
                errorMessage,
                hashedDeviceIdentifier,
                fromUserId.value,
                toUserId.value
            )
        )
    }

    companion object
}
