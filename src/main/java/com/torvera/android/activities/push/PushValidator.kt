package com.torvera.android.activities.push

import android.content.Context
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.models.GcmPush
import com.torvera.android.activities.pushnotification.PushNotifier
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService
import com.torvera.android.activities.ui.navigation.PushData
import dagger.hilt.android.EarlyEntryPoints

/**
 * The legacy push services' checks, made by the current push path's [PushNotifier]: a push is shown only when its
 * receiver is this user's hash and the app's version lies in its range.
 */
object PushValidator {

    @JvmStatic
    fun shouldNotify(context: Context, push: GcmPush, apiClient: ApiClient): Boolean =
        pushNotifier(context).isValid(PushData(push.bundle))

    /** This user's hash, which a push addressed to this user carries as its receiver. */
    @JvmStatic
    fun getReceiver(context: Context, apiClient: ApiClient): String? = pushNotifier(context).createHashId()

    /** Posts the push's notification as the current push path posts it. */
    @JvmStatic
    fun handle(push: GcmPush, context: Context) = pushNotifier(context).notifyData(PushData(push.bundle))

    internal fun pushNotifier(context: Context): PushNotifier =
        EarlyEntryPoints.get(context.applicationContext, TorveraFirebaseMessagingService.Dependencies::class.java)
            .pushNotifier()
}
