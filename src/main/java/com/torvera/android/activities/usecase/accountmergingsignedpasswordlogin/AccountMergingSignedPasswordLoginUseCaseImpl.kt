/*
 * Signs a user in with a signed password, first capturing a snapshot of the user as they were
 * before login. That snapshot then decides whether a device-identifier account merge follows.
 * build chains three steps: refresh the current user data, log in, and pass both users to a
 * transformer that may call the merge API. Any merge failure is reported through Puree and Timber
 * and then swallowed, so the login result stays the same. The log helper turns each kind of
 * throwable into an event label before sending.
 */
package com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin

import androidx.annotation.VisibleForTesting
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
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Logs in with a signed password and, when the user before login was a non-premium user
 * without communication means but with a device identifier, merges that device identifier
 * account into the logged-in account. Merging errors are logged and do not fail the login.
 */
class AccountMergingSignedPasswordLoginUseCaseImpl @Inject constructor(
    private val accountMergeApiClient: AccountMergeApiClient,
    private val torveraAccount: TorveraAccount,
) : AccountMergingSignedPasswordLoginUseCase {

    /**
     * The pre-login user is read first, including the device identifier, so the snapshot shows the
     * state before login replaces it. The before and after users are then paired so that the merge
     * step can see both.
     */
    override fun build(username: String, password: String): Single<TorveraUser> =
        torveraAccount.updateUserData()
            .map { user ->
                BeforeLoggedInUser(
                    isPremiumUser = user.premiumStatus,
                    hasCommunicationMeans = user.hasCommunicationMeans(),
                    deviceIdentifier = torveraAccount.deviceIdentifier,
                    userId = user.id
                )
            }
            .flatMap { beforeLoggedInUser ->
                torveraAccount.loginBySignedPasswordAndUpdateUserData(username, password)
                    .map { afterLoggedInUser ->
                        beforeLoggedInUser to afterLoggedInUser
                    }
            }
            .compose(mergeAccountIfNeeded())

    /**
     * Returns the logged-in user whether or not a merge runs.
     */
    private fun mergeAccountIfNeeded() =
        SingleTransformer<Pair<BeforeLoggedInUser, TorveraUser>, TorveraUser> { upstream ->
            upstream.flatMap { (beforeLoggedInUser, afterLoggedInUser) ->
                if (beforeLoggedInUser.accountMergingNeeded) {
                    // The error() call throws IllegalStateException with this exact message, which
                    // the IllegalStateException branch of the log helper compares against.
                    accountMergeApiClient.mergeDeviceIdAccount(
                        fromUserDeviceId = beforeLoggedInUser.deviceIdentifier
                            ?: error("device identifier should not be null for post account merging"),
                        toUserId = beforeLoggedInUser.userId,
                        allowMergeToDeviceIdOnlyUser = true
                    ).doOnError { error ->
                        sendAccountMergingErrorLog(beforeLoggedInUser, afterLoggedInUser, error)
                        // onErrorComplete turns a merge failure into completion. toSingleDefault
                        // then emits the logged-in user, so the downstream Single only succeeds on
                        // this path.
                        Timber.e(error)
                    }.onErrorComplete().toSingleDefault(afterLoggedInUser)
                } else {
                    // No merge is needed, so the login result passes straight through.
                    Single.just(afterLoggedInUser)
                }
            }
        }

    /**
     * Builds and sends the error log. Callers pass the raw device identifier, and this method
     * stores only its SHA-256 digest.
     */
    @VisibleForTesting
    internal fun sendAccountMergingErrorLog(
        event: String,
        statusCode: Int?,
        garageStatusCode: Int?,
        garageResponse: String?,
        deviceIdentifier: String?,
        fromUserId: UserId,
        toUserId: UserId
    ) {
        Puree.send(
            AccountMergingErrorLog(
                event = event,
                httpStatusCode = statusCode,
                pantryErrorCode = garageStatusCode,
                responseBody = garageResponse,
                fromUserDeviceIdentifierSha256 = deviceIdentifier?.let {
                    // A null identifier stays null instead of being hashed.
                    CryptoUtils.digest(it, "SHA-256")
                },
                fromUserId = fromUserId.value,
                toUserId = toUserId.value
            )
        )
    }

    /**
     * Maps a throwable to an event label plus whatever HTTP and Pantry details it carries. Every
     * branch logs fromUserId as the pre-login id and toUserId as the post-login id.
     */
    private fun sendAccountMergingErrorLog(
        beforeLoggedInUser: BeforeLoggedInUser,
        afterLoggedInUser: TorveraUser,
        error: Throwable
    ) {
        // The event stays "unknown" unless a branch below recognizes the error.
        var event = "unknown"
        when (error) {
            is PantryException -> {
                val errorStatus = error.errorStatus
                // A status that is neither a client error nor a server error keeps "unknown".
                event = when {
                    errorStatus.isClientError -> "client_error"
                    errorStatus.isServerError -> "server_error"
                    else -> event
                }
                // A log is sent from this branch only when the error code is a PantryErrorCode.
                when (val garageErrorCode = errorStatus.errorCode) {
                    is PantryErrorCode -> {
                        sendAccountMergingErrorLog(
                            event = event,
                            statusCode = errorStatus.statusCode,
                            garageStatusCode = garageErrorCode.code,
                            garageResponse = error.garageResponseError.body,
                            deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                            fromUserId = beforeLoggedInUser.userId,
                            toUserId = afterLoggedInUser.id
                        )
                    }
                }
            }
            is IOException -> {
                // A network failure has no HTTP status or response body, so those fields are null.
                sendAccountMergingErrorLog(
                    event = "network_error",
                    statusCode = null,
                    garageStatusCode = null,
                    garageResponse = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    fromUserId = beforeLoggedInUser.userId,
                    toUserId = afterLoggedInUser.id
                )
            }
            is IllegalStateException -> {
                // The match depends on the literal message text. If either string changes without
                // the other, this case falls back to "unknown".
                event = if (error.message == "device identifier should not be null for post account merging") {
                    "no_device_identifier"
                } else {
                    event
                }
                sendAccountMergingErrorLog(
                    event = event,
                    statusCode = null,
                    garageStatusCode = null,
                    garageResponse = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    fromUserId = beforeLoggedInUser.userId,
                    toUserId = afterLoggedInUser.id
                )
            }
            else -> {
                sendAccountMergingErrorLog(
                    event = event,
                    statusCode = null,
                    garageStatusCode = null,
                    garageResponse = null,
                    deviceIdentifier = beforeLoggedInUser.deviceIdentifier,
                    fromUserId = beforeLoggedInUser.userId,
                    toUserId = afterLoggedInUser.id
                )
            }
        }
    }

    @VisibleForTesting
    internal data class BeforeLoggedInUser(
        private val isPremiumUser: Boolean,
        private val hasCommunicationMeans: Boolean,
        val deviceIdentifier: String?,
        val userId: UserId
    ) {
        /**
         * Example: isPremiumUser false, hasCommunicationMeans false and deviceIdentifier "abc"
         * give true. If the user is premium, has any communication means, or has a null
         * identifier, the result is false.
         */
        val accountMergingNeeded = !isPremiumUser && !hasCommunicationMeans && deviceIdentifier != null
    }

    companion object
}
