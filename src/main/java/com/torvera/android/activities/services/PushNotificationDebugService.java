/*
 * Reads a push payload given as JSON in the "json_extra" string extra and copies a fixed set of
 * keys from its "data" object into a Bundle, from which it builds a GcmPush. PushValidator decides
 * whether to notify. If it does, PushNotificationRunnable runs on a new thread; otherwise the
 * service stops itself.
 */
package com.torvera.android.activities.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.GcmPush;
import com.torvera.android.activities.push.PushValidator;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.service.RoboService;

/**
 * json 形式で渡されたプッシュ通知の内容を Bundle に変換して通知するデバッグ用サービス
 */
public class PushNotificationDebugService extends RoboService {

    @Inject
    private ApiClient apiClient;

    private static final String LOG_TAG = PushNotificationDebugService.class.getSimpleName();

    private final String extraJsonKey = "json_extra";

    /**
     * Only these keys are copied, each as a string; any "receiver" value from the payload is
     * overwritten afterwards.
     */
    private final String[] bundleKeys = {
            "title", "message", "receiver", "icon", "extraType", "extraContent", "category",
            "subCategory", "id", "minVersion", "maxVersion", "version",
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);

        // Missing extras or a missing "json_extra" value just stops the
        // service.
        String json = intent.getStringExtra(extraJsonKey);

        if (json == null) {
            stopSelf();
        } else {
            Bundle bundle = parseExtras(json);
            GcmPush push = new GcmPush(bundle);
            if (PushValidator.shouldNotify(this, push, apiClient)) {
                Thread t = new Thread(new PushNotificationRunnable(this, push, this));
                t.start();
            } else {
                stopSelf();
            }
        }
        // With START_NOT_STICKY, the system does not restart this service if its process is
        // killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * プッシュ通知のextrasをjson形式から変換する
     */
    private Bundle parseExtras(String json) {
        Bundle extras = new Bundle();
        try {
            // On malformed JSON the error is logged and the same Bundle is returned, holding any
            // keys copied before the failure.
            extras = parseGcmPayload(extras, json);
        } catch (JSONException e) {
            Logger.error(LOG_TAG, e.toString(), e);
        }
        return extras;
    }

    public Bundle parseGcmPayload(Bundle extras, String json) throws JSONException {
        JSONObject gcmJson = new JSONObject(json);

        // Accepts either the message itself or an envelope whose "GCM" field holds the message as
        // a JSON string, which is then parsed a second time.
        if (gcmJson.has("GCM")) {
            String gcm = gcmJson.getString("GCM");
            gcmJson = new JSONObject(gcm);
        }

        if (gcmJson.has("data")) {
            JSONObject data = gcmJson.getJSONObject("data");

            for (String key : bundleKeys) {
                copyStringField(data, extras, key);
            }

            // Whenever "data" exists, the receiver is always replaced with
            // PushValidator.getReceiver's value, whatever the payload said.
            extras.putString("receiver", PushValidator.getReceiver(this, apiClient));
        }

        return extras;
    }

    private void copyStringField(JSONObject from, Bundle to, String key) throws JSONException {
        if (from.has(key)) {
            to.putString(key, from.getString(key));
        }
    }
}
