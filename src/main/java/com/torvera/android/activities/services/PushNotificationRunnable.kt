package com.torvera.android.activities.services

import android.app.Service
import android.content.Context
import com.torvera.android.activities.models.GcmPush
import com.torvera.android.activities.push.PushValidator
import com.torvera.android.activities.ui.navigation.PushData

/** Posts the debug push's notification as a received push is posted, then stops the service that started it. */
internal class PushNotificationRunnable(
    private val context: Context,
    private val push: GcmPush,
    private val service: Service
) : Runnable {

    override fun run() {
        PushValidator.pushNotifier(context).notifyData(PushData(push.bundle))
        service.stopSelf()
    }
}
