/*
 * Registers the device's Firebase Cloud Messaging token with the server when it has changed. build
 * chains Maybe stages: a Google Play services check, an asynchronous token fetch, then a filter
 * that drops the token if it, the version code and the cached user id all match the locally saved
 * values and a registration already completed here. A surviving token is registered. On success,
 * or a 409 conflict, the values are saved and updateTokenCompleted is set.
 */
package com.torvera.android.activities.usecase.updatepushnotificationtoken

import android.content.Context

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.pushnotificationtokens.LocalPushNotificationTokensDataStore
import com.torvera.android.activities.datastore.pushnotificationtokens.PushNotificationTokensDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.utils.GooglePlayUtils
import com.torvera.android.activities.network.garage.PantryException
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Maybe

class UpdatePushNotificationTokenUseCaseImpl @Inject constructor(
    private val appVersion: AppVersion,
    private val torveraAccount: TorveraAccount,
    private val pantryDataStore: PushNotificationTokensDataStore,
    private val localDataStore: LocalPushNotificationTokensDataStore
) : UpdatePushNotificationTokenUseCase {

    /**
     * Starts false for each instance, so the first build always registers even when the saved
     * values match. It becomes true only after a registration completes.
     */
    internal var updateTokenCompleted = AtomicBoolean(false)
        private set

    override fun build(context: Context): Completable {
        val tokenMaybe = isGooglePlayServicesAvailable(context).flatMap { _: Boolean ->
            getFirebaseMessagingToken()
        }
        // Skip registration when token, app version and user are unchanged since the last successful update
        val tokenToRegister = tokenMaybe.filter { token: String ->
            val savedToken = localDataStore.getToken()
            val savedVersionCode = localDataStore.getVersionCode()
            val savedUserId = localDataStore.getUserId()
            !(
                token == savedToken &&
                    savedVersionCode == appVersion.versionCode.toLong() &&
                    savedUserId == torveraAccount.cachedUser?.id &&
                    updateTokenCompleted.get()
                )
        }
        // If any earlier stage is empty, this step completes without calling the server.
        return tokenToRegister.flatMapCompletable { token: String ->
            // A 409 (conflict) response is treated as success
            val registration = pantryDataStore.registerToken(token).onErrorComplete { throwable: Throwable ->
                throwable is PantryException && throwable.errorStatus.statusCode == 409
            }
            registration.doOnComplete {
                localDataStore.save(
                    token = token,
                    versionCode = appVersion.versionCode.toLong(),
                    userId = checkNotNull(torveraAccount.cachedUser?.id)
                )
                updateTokenCompleted.set(true)
            }
        }
    }

    internal fun isGooglePlayServicesAvailable(context: Context): Maybe<Boolean> {
        // The check runs once, when build is called. A false result is filtered out, which leaves
        // an empty Maybe.
        return Maybe.just(GooglePlayUtils.isGooglePlayServicesAvailable(context)).filter { isAvailable: Boolean ->
            isAvailable
        }
    }

    internal fun getFirebaseMessagingToken(): Maybe<String> {
        return Maybe.create<String> { emitter ->
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token task completes empty rather than signalling an error, so
                    // build finishes without registering.
                    emitter.onComplete()
                    return@addOnCompleteListener
                }
                emitter.onSuccess(requireNotNull(task.result))
            }
        }
    }
}
