/*
 * Receives Firebase Cloud Messaging messages and turns their data payload into notifications. The
 * service is not injected, so onCreate fetches the shared PushNotifier through a Hilt early entry
 * point. Each message's data map is copied into a Bundle to build a PushData. Only payloads that
 * pass isValid are logged as received and then posted.
 */
package com.torvera.android.activities.pushnotification

import android.os.Bundle
import com.torvera.android.activities.puree.logs.PushNotificationLog
import com.torvera.android.activities.puree.send
import com.torvera.android.activities.ui.navigation.PushData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class TorveraFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned in onCreate, which the service lifecycle runs before any call to onMessageReceived.
     */
    lateinit var pushNotifier: PushNotifier

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun pushNotifier(): PushNotifier
    }

    override fun onCreate() {
        super.onCreate()
        // Dependencies are looked up manually through Hilt's early entry point
        val entryPoint = EarlyEntryPoints.get(applicationContext, Dependencies::class.java)
        pushNotifier = entryPoint.pushNotifier()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("message received")
        Timber.d("message data payload: " + remoteMessage.data)

        // The notification body is only logged. What gets shown is built from the data payload
        // alone.
        val messageBody = remoteMessage.notification?.body ?: ""
        Timber.d("message notification: $messageBody")

        handleMessage(remoteMessage.data)
    }

    private fun handleMessage(data: Map<String, String>) {
        // PushData is built from a Bundle, so every data entry is copied across as a string extra
        // under the same key.
        val bundle = Bundle().apply {
            data.forEach { (key, value) ->
                putString(key, value)
            }
        }

        val pushData = PushData(bundle)
        if (pushNotifier.isValid(pushData)) {
            // The receipt log is sent before posting, so it is recorded even if building the
            // notification later stalls on image loading.
            send(
                PushNotificationLog(
                    pushData.publicPushNotificationId,
                    "did_receive_push_notification",
                    pushData.category
                )
            )

            pushNotifier.notifyData(pushData)
        }
    }
}
