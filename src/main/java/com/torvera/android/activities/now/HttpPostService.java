/*
 * Runs one of two network steps of the Google Now token flow, chosen by the intent's extras. A
 * non-empty server_revoke_url is fetched with a GET on a shared Volley queue, and
 * RevokeResponseListener and RevokeErrorListener handle the reply. Otherwise a non-empty
 * server_pantry_check either goes straight to requesting an auth code when skip_pantry is true, or
 * first asks the Pantry API for the initialize config through an InitializeCheckCallback.
 * handleInitializeConfig acts on that config. An auth code is requested by broadcasting
 * server_method_url GetServerCode, which HttpResponseHandler turns into a GetAuthCodeService
 * start.
 */
package com.torvera.android.activities.now;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.PantryApi;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.InitializeConfig;
import com.torvera.android.activities.puree.logs.now.NowEventLog;
import com.torvera.android.activities.services.RoboIntentServiceBase;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.commons.utils.Logger;

import javax.inject.Inject;

public class HttpPostService extends RoboIntentServiceBase {

    private static final String TAG = "HttpPostService";

    @Inject
    private ApiClient apiClient;

    /**
     * One queue per process, created on first use and reused by every later revoke request.
     */
    private static RequestQueue sRevokeQueue;

    /**
     * Synchronized so two threads calling at the same time cannot each create a queue. The caller
     * passes the application context, so the cached queue does not hold on to a service instance.
     */
    private static synchronized RequestQueue getRevokeQueue(Context context) {
        if (sRevokeQueue == null) {
            sRevokeQueue = Volley.newRequestQueue(context);
        }
        return sRevokeQueue;
    }

    public HttpPostService() {
        super(HttpPostService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //debug log
        Logger.info(TAG, "onHandleIntent called");

        //イベントログ
        NowEventLog.send("now_status_event.start_post_service");

        if (intent == null) {
            //イベントログ
            NowEventLog.send("now_status_event.null_workintent");
            return;
        }
        if (SmartpassUtils.isSmartpass() == false) {
            Logger.info(TAG, "Google Now is enabled");
        } else {
            Logger.info(TAG, "Disable Google Now for Smartpass");
            return;
        }
        String urlrevoke = intent.getStringExtra("server_revoke_url");
        String urlpantry = intent.getStringExtra("server_pantry_check");
        Boolean skip_pantry = intent.getBooleanExtra("skip_pantry", false);

        // The revoke URL takes precedence: when it is present the pantry check does not run, even
        // if server_pantry_check is also set. When both URLs are empty the method does nothing
        // further.
        if (!TextUtils.isEmpty(urlrevoke)) {
            //debug log
            Logger.info(TAG, "resetToken");
            //イベントログ
            NowEventLog.send("now_status_event.start_revoke");

            RequestQueue queue = getRevokeQueue(getApplicationContext());
            // method 0 is GET
            StringRequest req = new StringRequest(0, urlrevoke,
                    new RevokeResponseListener(this, urlrevoke), new RevokeErrorListener(this));
            queue.add(req);
            return;
        }
        if (!TextUtils.isEmpty(urlpantry)) {

            // skip_pantry is read only here, so it has no effect unless a pantry URL is present.
            if (skip_pantry) {
                //debug log
                Logger.info(TAG, "skip pantry");
                //イベントログ
                NowEventLog.send("now_status_event.skip_initialize_check");
                sendGetAuthIntent();
                return;
            } else {
                //イベントログ
                NowEventLog.send("now_status_event.start_initialize_check");
            }

            //debug log
            Logger.info(TAG, "call pantry!");

            TorveraAccount account = TorveraAccount.getInstance(this);
            PantryApi.getInitializeConfig(apiClient, account.getUser(), new InitializeCheckCallback(this));
        }
    }

    /**
     * Requests a fresh auth code only when the config reports Now as not registered. For a
     * registered account the method ends after the check_config event.
     */
    final void handleInitializeConfig(InitializeConfig config) {
        //イベントログ
        NowEventLog.send("now_status_event.check_config");

        if (!config.getNowRegistered()) {
            //debug log
            Logger.info(TAG, "pantry passed not registered");

            sendGetAuthIntent();
        }
    }

    private void sendGetAuthIntent() {
        //イベントログ
        NowEventLog.send("now_status_event.get_auth_code");

        //debug
        Logger.info(TAG, "sendGetAuthIntent");

        // Carries only server_method_url and adds no user extra, so HttpResponseHandler reads a
        // null user from this broadcast and forwards it.
        Intent intent = new Intent("com.torvera.android.activities.now.BROADCAST");
        intent.putExtra("server_method_url", "GetServerCode");
        sendBroadcast(intent);
    }
}
