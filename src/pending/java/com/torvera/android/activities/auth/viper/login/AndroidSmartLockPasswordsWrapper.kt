/*
 * Reads and saves Smart Lock password credentials through the Play services credentials API,
 * wrapping each request as an Rx source so nothing runs until subscribed. Both paths first check
 * the Play services status for the activity, then send the request, turn its pending result into a
 * task and branch on the task outcome and any exception status code. When the status needs a
 * resolution, the exception is given the activity and a request code, and the emitter waits on
 * activityResultSubject, which only onActivityResult feeds. The host activity must therefore
 * forward its activity results here for those flows to finish.
 */
package com.torvera.android.activities.auth.viper.login

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.common.internal.u_2
import com.google.android.gms.tasks.TaskCompletionSource

import javax.inject.Inject

import ph.c_2
import ph.d_2

import tm.b_2

import io.reactivex.Maybe
class AndroidSmartLockPasswordsWrapper constructor(
        private val activity: Activity,
        private val googleApiAvailability: GoogleApiAvailability,
        private val credentialsClient: c_2) : SmartLockPasswordsWrapperForInteractor, SmartLockPasswordsWrapperForView {
    /**
     * A getter, so the Play services status is queried again on every read and availability is
     * never cached between calls.
     */
    private val googlePlayServicesStatus get() = googleApiAvailability.c(activity)
    /**
     * SUCCESS is the only status treated as available; any other Play services status makes both
     * fetch and save stop at once.
     */
    private val smartLockAvailable get() = googlePlayServicesStatus == ConnectionResult.SUCCESS
    /**
     * Carries activity results from onActivityResult to whichever fetch or save is waiting on a
     * resolution; the two tell their results apart by request code.
     */
    private val activityResultSubject = b_2<ActivityResult>()

    @Inject
    constructor(activity: Activity) : this(
            activity,
            GoogleApiAvailability.d,
            c_2(activity, d_2(d_2.a_2().apply { a = true }))
    )

    /**
     * Bundles the three onActivityResult arguments so they travel through activityResultSubject as
     * one item.
     */
    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive while Smart Lock is unavailable are dropped; fetch and save never
        // start a resolution in that state, so nothing would be waiting for them.
        if (!smartLockAvailable) return
        activityResultSubject.d(ActivityResult(requestCode, resultCode, data))
    }

    /**
     * Emits the stored credential when one comes back; cancellation, a null credential, sign-in
     * required and unhandled errors all end through the same emitter.a() call as the unavailable
     * case, so the reason shows only in the log.
     */
    override fun fetch(): Maybe<Credential> {
        // Maybe.create defers the check and the request until subscription, so each subscriber
        // triggers its own request.
        return Maybe.create(onSubscribe@ { emitter ->
            if (!smartLockAvailable) {
                mp.a_2.a.d("Not available. statusCode = $googlePlayServicesStatus")
                emitter.a()
                return@onSubscribe
            }
            val credentialRequest = CredentialRequest(4, true, arrayOf<String>(), null, null, false, null, null, false)

            // Request the credentials and turn the pending result into a task
            val client = credentialsClient.asGoogleApiClient()
            e_2.j(client, "client must not be null")
            val pendingResult: BasePendingResult<*> =
                    client.a(com.google.android.gms.internal.auth_api.d_2(client, credentialRequest))
            val taskCompletionSource = TaskCompletionSource<ph.a_2>()
            pendingResult.a(t_2(pendingResult, taskCompletionSource, u_2(ph.a_2())))

            // Branches are tried in order: the one logged as Cancelled first, then the successful
            // result, and only after both the exception.
            taskCompletionSource.a
                    .d { task ->
                        when {
                            task.o() -> {
                                mp.a_2.a.d("Cancelled")
                                emitter.a()
                            }
                            task.q() -> {
                                // The credential comes out of the successful result; a success
                                // that carries no credential is handled like no match.
                                val credential = (task.m().a as ph.b_2).f()
                                if (credential == null) {
                                    mp.a_2.a.d("Successful but credential was null")
                                    emitter.a()
                                } else {
                                    emitter.b(credential)
                                }
                            }
                            else -> {
                                val e = task.l()
                                when (e) {
                                    is ResolvableApiException -> {
                                        // The status code picks the path: sign-in required ends
                                        // without a log, resolution required starts a resolution
                                        // on the activity, and anything else is logged.
                                        val statusCode = e.z.A
                                        when (statusCode) {
                                            CommonStatusCodes.SIGN_IN_REQUIRED -> {
                                                emitter.a()
                                            }
                                            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                                                // The subscription is made before e.a receives the
                                                // activity and request code 1, so a result the host
                                                // forwards with code 1 already finds a listener;
                                                // results with code 3 belong to save and are
                                                // filtered out.
                                                activityResultSubject
                                                        .filter { it.requestCode == REQUEST_CODE_SMART_LOCK_READ }
                                                        .subscribe {
                                                            // The result code is not checked: any result with
                                                            // code 1 is read, and missing data or a missing
                                                            // Credential.EXTRA_KEY extra both end as no
                                                            // credential.
                                                            val credential = it.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                                                            if (credential == null) {
                                                                emitter.a()
                                                            } else {
                                                                emitter.b(credential)
                                                            }
                                                        }
                                                        .let { zl.c_2.set(emitter as fm.d_2.a_2<*>, it) }
                                                e.a(activity, REQUEST_CODE_SMART_LOCK_READ)
                                            }
                                            else -> {
                                                mp.a_2.a.e(e, "Unhandled ResolvableApiException with statusCode $statusCode")
                                                emitter.a()
                                            }
                                        }
                                    }
                                    else -> {
                                        mp.a_2.a.e(e, "Unhandled exception")
                                        emitter.a()
                                    }
                                }
                            }
                        }
                    }
        })
    }

    /**
     * Stores id and password, plus an optional picture URI, as a Smart Lock credential; every
     * path, whether success, cancel or error, calls the same emitter.b(), so callers get one
     * outcome and failures show only in the log.
     */
    override fun save(id: String, password: String, iconUrl: String?): ul.b_2 {
        return ul.b_2.h(onSubscribe@ { emitter ->
            if (!smartLockAvailable) {
                mp.a_2.a.d("Not available. statusCode = $googlePlayServicesStatus")
                emitter.b()
                return@onSubscribe
            }
            // A null iconUrl gives a null URI instead of a parse, so the credential is saved
            // without a picture.
            val profilePictureUri = if (iconUrl != null) Uri.parse(iconUrl) else null
            val credential = Credential(id, null, profilePictureUri, null, password, null, null, null)

            // Save the credential and turn the pending result into a task
            val client = credentialsClient.asGoogleApiClient()
            e_2.j(client, "client must not be null")
            com.google.android.gms.common.internal.d_2.a(
                    client.b(com.google.android.gms.internal.auth_api.e_2(client, credential)))
                    .d { task ->
                        when {
                            task.o() -> {
                                mp.a_2.a.d("Cancelled")
                                emitter.b()
                            }
                            task.q() -> {
                                emitter.b()
                            }
                            else -> {
                                val e = task.l()
                                // ResolvableApiException is a subclass of ApiException, so its
                                // branch has to stay first, or resolvable failures would land in
                                // the plain ApiException branch and never start a resolution.
                                when (e) {
                                    is ResolvableApiException -> {
                                        val statusCode = e.z.A
                                        when (statusCode) {
                                            CommonStatusCodes.SIGN_IN_REQUIRED -> {
                                                emitter.b()
                                            }
                                            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                                                // Same pattern as fetch but with request code 3;
                                                // whatever the user chooses, the save ends once the
                                                // matching result arrives.
                                                activityResultSubject
                                                        .filter { it.requestCode == REQUEST_CODE_SMART_LOCK_SAVE }
                                                        .subscribe {
                                                            // fine in either case
                                                            emitter.b()
                                                        }
                                                        .let { zl.c_2.set(emitter as dm.c_2.a_2, it) }
                                                e.a(activity, REQUEST_CODE_SMART_LOCK_SAVE)
                                            }
                                            else -> {
                                                mp.a_2.a.e(e, "Unhandled ResolvableApiException with statusCode $statusCode")
                                                emitter.b()
                                            }
                                        }
                                    }
                                    is ApiException -> {
                                        val statusCode = e.z.A
                                        when (statusCode) {
                                            // Here CANCELED is logged as Smart Lock being turned
                                            // off for this app, not as a user cancel.
                                            CommonStatusCodes.CANCELED -> {
                                                mp.a_2.a.d("SmartLock is disabled for the current app")
                                                emitter.b()
                                            }
                                            else -> {
                                                mp.a_2.a.e(e, "Unhandled ApiException with statusCode $statusCode")
                                                emitter.b()
                                            }
                                        }
                                    }
                                    else -> {
                                        mp.a_2.a.e(e, "Unhandled exception")
                                        emitter.b()
                                    }
                                }
                            }
                        }
                    }
        })
    }

    companion object {
        /**
         * The two codes differ so that each waiting flow takes only its own result; they share the
         * host activity's request code space, so other requests there must not reuse 1 or 3.
         */
        private const val REQUEST_CODE_SMART_LOCK_READ = 1
        private const val REQUEST_CODE_SMART_LOCK_SAVE = 3
    }
}
