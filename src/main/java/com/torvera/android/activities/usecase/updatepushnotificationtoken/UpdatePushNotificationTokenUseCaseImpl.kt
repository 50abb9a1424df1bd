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

import jj.c_2
import jj.h_2
import jj.l_2

import yi.b_2
import yi.i_2

class UpdatePushNotificationTokenUseCaseImpl @Inject constructor(
    private val appVersion: AppVersion,
    private val torveraAccount: TorveraAccount,
    private val pantryDataStore: PushNotificationTokensDataStore,
    private val localDataStore: LocalPushNotificationTokensDataStore
) : UpdatePushNotificationTokenUseCase {

    /**
     * Set only after a registration finishes in this instance. While it is false, every build
     * registers again, even when the saved values match.
     */
    internal var updateTokenCompleted = AtomicBoolean(false)
        private set

    override fun build(context: Context): b_2 {
        // The token is requested only after the Play Services availability check.
        val tokenMaybe = l_2(isGooglePlayServicesAvailable(context)) { _: Boolean ->
            getFirebaseMessagingToken()
        }
        // Skip registration when token, app version and user are unchanged since the last successful update
        val tokenToRegister = h_2(tokenMaybe) { token: String ->
            val savedToken = localDataStore.getToken()
            // The version code is saved as a Long, so the current one is widened before comparing.
            val savedVersionCode = localDataStore.getVersionCode()
            val savedUserId = localDataStore.getUserId()
            !(
                token == savedToken &&
                    savedVersionCode == appVersion.versionCode.toLong() &&
                    savedUserId == torveraAccount.cachedUser?.id &&
                    updateTokenCompleted.get()
                )
        }
        return jj.j_2(tokenToRegister) { token: String ->
            // A 409 (conflict) response is treated as success
            val registration = hj.j_2(pantryDataStore.registerToken(token)) { throwable: Throwable ->
                throwable is PantryException && throwable.errorStatus.statusCode == 409
            }
            hj.k_2(registration, ej.a_2.d, ej.a_2.d) {
                // Save the same three values the skip check compares. Otherwise the next build
                // never matches and always registers again.
                localDataStore.save(
                    token = token,
                    versionCode = appVersion.versionCode.toLong(),
                    userId = checkNotNull(torveraAccount.cachedUser?.id)
                )
                // Set after saving, so if save throws (e.g. no cached user) the flag stays false
                // and the next build retries.
                updateTokenCompleted.set(true)
            }
        }
    }

    internal fun isGooglePlayServicesAvailable(context: Context): i_2<Boolean> {
        return h_2(i_2.b(GooglePlayUtils.isGooglePlayServicesAvailable(context))) { isAvailable: Boolean ->
            isAvailable
        }
    }

    internal fun getFirebaseMessagingToken(): i_2<String> {
        return c_2<String> { emitter ->
            FirebaseMessaging.getInstance().getToken().c { task ->
                if (!task.r()) {
                    (emitter as c_2.a_2<String>).a()
                    return@c
                }
                (emitter as c_2.a_2<String>).b(requireNotNull(task.n()))
            }
        }
    }
}
