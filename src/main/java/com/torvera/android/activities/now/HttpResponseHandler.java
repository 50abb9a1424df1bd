/*
 * Routes the Google Now broadcasts by their server_method_url extra, moving the token flow between
 * the services of this package. GetServerCode, as sent by HttpPostService, starts
 * GetAuthCodeService. GetAuthCode, which that service echoes back with its result, either posts
 * the new auth code through AuthCodeApi or, when an existing access token came back, has
 * HttpPostService revoke that token. A value starting with the Google OAuth revoke endpoint
 * reports the revoke outcome and, on status 200, starts the auth-code request again. The user
 * extra is passed along at each hop, and Smartpass builds return early.
 */
package com.torvera.android.activities.now;

import android.content.Context;
import android.content.Intent;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.AuthCodeApi;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.now.NowEventLog;
import com.torvera.android.activities.receiver.RoboBroadcastReceiverBase;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;

public class HttpResponseHandler extends RoboBroadcastReceiverBase {

    private static final String TAG = "HttpResponseHandler";

    @Inject
    private ApiClient apiClient;

    @Override
    public void handleReceive(Context context, Intent intent) {
        super.handleReceive(context, intent);

        //イベントログ
        NowEventLog.send("now_status_event.handle_recieve");

        //debug log
        Logger.info(TAG, "onReceive");
        if (SmartpassUtils.isSmartpass() == false) {
            Logger.info(TAG, "Google Now is enabled");
        } else {
            Logger.info(TAG, "Disable Google Now for Smartpass");
            return;
        }
        prepareApplication(context);

        String serverMethod = intent.getStringExtra("server_method_url");
        String user = intent.getStringExtra("user");

        if (serverMethod.equals("GetServerCode")) {
            //debug log
            Logger.info(TAG, "getAuthCode");
            reportStatus(context, "getAuthCode");
            startGetAuthCode(context, user);
        } else if (serverMethod.equals("GetAuthCode")) {
            //イベントログ
            NowEventLog.send("now_status_event.start_check_code");

            //debug log
            Logger.info(TAG, "AuthedCode");
            reportStatus(context, "AuthedCode");
            String tokenStr = intent.getStringExtra("authCode");
            String accessToken = intent.getStringExtra("accessToken");

            String authError = intent.getStringExtra("authError");
            reportStatus(context, authError);

            // accessToken is tested before authCode because GetAuthCodeService sets it, without
            // authCode, when the server already holds a token. Revoking that token lets the next
            // attempt return a fresh code.
            if (accessToken != null) {
                //debug log
                Logger.debug(TAG, "Already have existing token. Revoking existing access token.");
                revokeTokenAndRetry(context, accessToken, user);

            } else if (tokenStr != null) {

                //debug log
                Logger.info(TAG, "Yeah, we got auth code! send to pantry");
                reportStatus(context, "Yeah");

                TorveraAccount account = TorveraAccount.getInstance(context);
                User loginedUser = account.getUser();
                // Stays empty when nobody is logged in, and the auth code is still posted with
                // that empty id rather than the call being skipped.
                String userId = "";
                if (loginedUser != null) {
                    userId = Long.toString(loginedUser.getId().getValue());
                }
                // The callback is given this receiver instance.
                AuthCodeApi.postAuthCode(apiClient, userId, tokenStr, new AuthCodeCallback(this));

            } else {
                reportStatus(context, "Unexpected error");
                Logger.error(TAG, "Unexpected error occurred while getting the auth code");

                //イベントログ
                NowEventLog.send("now_status_event.handle_null_token");
            }
        } else if (serverMethod.startsWith("https://accounts.google.com/o/oauth2/revoke")) {
            //debug log
            Logger.info(TAG, "revoke");

            //イベントログ
            NowEventLog.send("now_status_event.after_revoke");

            // A missing statusCode reads as 0 and is treated like any other non-200 result, so the
            // flow ends without a retry.
            int statusCode = intent.getIntExtra("statusCode", 0);
            if (statusCode == 200) {
                Logger.debug(TAG, "Token revoked successfully. Getting new auth code...");
                startGetAuthCode(context, user);
            } else {
                Logger.error(TAG, "There was an error revoking the token.");
            }
        } else {
            //イベントログ
            NowEventLog.send("now_status_event.unknown_handle");
        }
    }

    private void prepareApplication(Context context) {
        TorveraApplication app = (TorveraApplication)context.getApplicationContext();
    }

    private void reportStatus(Context context, String status) {
        // Status reporting currently does nothing.
    }

    /**
     * Sets server_method_url to GetAuthCode. GetAuthCodeService copies its extras onto the result
     * broadcast, so this receiver routes the reply to the GetAuthCode branch.
     */
    private void startGetAuthCode(Context context, String user) {
        //イベントログ
        NowEventLog.send("now_status_event.handle_get_auth_code");

        //debug log
        Logger.info(TAG, "getAuthCode called");
        Intent intentS = new Intent(context, GetAuthCodeService.class);
        intentS.putExtra("server_method_url", "GetAuthCode");
        intentS.putExtra("user", user);
        context.startService(intentS);

    }

    /**
     * Appends the token to the revoke endpoint as the token query parameter and hands the URL to
     * HttpPostService as server_revoke_url, which that service fetches with a GET.
     */
    private void revokeTokenAndRetry(Context context, String accessToken, String user) {
        //イベントログ
        NowEventLog.send("now_status_event.handle_revoke");

        //debug log
        Logger.info(TAG, "revokeAndRetry called");
        reportStatus(context, "revokeAndRetry");
        Intent intent = new Intent(context, HttpPostService.class);
        intent.putExtra("server_revoke_url", "https://accounts.google.com/o/oauth2/revoke?token="
                + accessToken);
        intent.putExtra("user", user);
        context.startService(intent);
    }

}
