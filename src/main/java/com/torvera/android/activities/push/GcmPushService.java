/*
 * Handles forwarded push intents on an intent service thread. Only intents of the "gcm" type with
 * non-empty extras are handled. Those are wrapped in a GcmPush, logged as received when Puree is
 * enabled, and passed to PushValidator, which decides whether to notify. The wakeful intent is
 * completed at the end of every call.
 */
package com.torvera.android.activities.push;

import android.content.Intent;
import android.os.Bundle;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.GcmPush;
import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.puree.logs.PushNotificationLog;
import com.torvera.android.activities.services.RoboIntentServiceBase;
import com.torvera.android.activities.tools.PureeEnabledChecker;
import com.torvera.android.commons.utils.Logger;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import javax.inject.Inject;

public class GcmPushService extends RoboIntentServiceBase {
    private static final String TAG = GcmPushService.class.getSimpleName();
    @Inject
    private ApiClient apiClient;

    public GcmPushService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug(TAG, "onHandleIntent");
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // Because messageType must equal "gcm", other types such as send_error or deleted_messages
        // fall through unhandled.
        if (!extras.isEmpty() && !"send_error".equals(messageType)
                && !"deleted_messages".equals(messageType) && "gcm".equals(messageType)) {
            Logger.debug(TAG, "Received: " + extras.toString());
            handleReceivedMessage(extras);
        }
        // Runs for handled and skipped intents alike, releasing the wake lock taken in
        // GcmPushReceiver. Skipping it would hold the lock.
        GcmPushReceiver.completeWakefulIntent(intent);
    }

    private void handleReceivedMessage(Bundle bundle) {
        Logger.debug(TAG, "in handleReceivedMessage");
        GcmPush push = new GcmPush(bundle);
        // The receipt log is sent before validation, so it records pushes even when no
        // notification follows.
        if (PureeEnabledChecker.isEnabled(getApplicationContext())) {
            Puree.send(new PushNotificationLog(push.getPublicPushNotificationId(), "did_receive_push_notification", push.getCategory()));
        }

        Logger.debug(TAG, "created Gcm Data ");

        if (PushValidator.shouldNotify(getApplicationContext(), push, apiClient)) {
            PushValidator.handle(push, this);
        }
    }
}
