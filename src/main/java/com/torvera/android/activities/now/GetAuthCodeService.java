/*
 * Asks Google Now's NowAuthService for a server auth code on an IntentService worker thread and
 * reports the outcome in a broadcast with action com.torvera.android.activities.now.BROADCAST. The
 * incoming extras are copied onto that broadcast, so server_method_url and user, as set by
 * HttpResponseHandler.startGetAuthCode, travel back with the result. On success the broadcast
 * carries authCode; when the server already holds a token it carries accessToken instead; every
 * caught outcome sets authError. Smartpass builds skip the whole step.
 */
package com.torvera.android.activities.now;

import android.content.Intent;
import android.os.Bundle;

import com.torvera.android.activities.puree.logs.now.NowEventLog;
import com.torvera.android.activities.puree.logs.now.NowGetTokenLog;
import com.torvera.android.activities.services.IntentServiceBase;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.commons.utils.Logger;
import com.crashlytics.android.Crashlytics;
import com.google.android.now.NowAuthService;
import com.google.android.now.NowAuthService.DisabledException;
import com.google.android.now.NowAuthService.HaveTokenAlreadyException;
import com.google.android.now.NowAuthService.TooManyRequestsException;
import com.google.android.now.NowAuthService.UnauthorizedException;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GetAuthCodeService extends IntentServiceBase {
    private static final String TAG = "GetAuthCodeService";

    public GetAuthCodeService() {
        super(GetAuthCodeService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Sent before the null check, so a start event is recorded even when no work follows.
        NowEventLog.send("now_status_event.start_get_token");

        if (intent == null) {
            return;
        }

        if (SmartpassUtils.isSmartpass()) {
            Logger.info(TAG, "Disable Google Now for Smartpass");
        } else {
            Logger.info(TAG, "Google Now is enabled");

            Intent broadCastIntent = new Intent("com.torvera.android.activities.now.BROADCAST");
            Bundle parameters = intent.getExtras();

            Map<String, String> params = new HashMap<String, String>();
            // The caller's extras are copied first, so the outcome extras set below overwrite any
            // caller value under the same key.
            if (parameters != null) {
                broadCastIntent.putExtras(parameters);
                Serializable serial = parameters.getSerializable("params");
                if (serial != null) {
                    params.putAll((HashMap) serial);
                }
            }

            // Starts as the failure result and only the success path changes it, so every caught
            // exception is logged as a fail.
            String result = "now_get_token_result.fail";
            String detail = "";

            try {
                String authCode = NowAuthService.getAuthCode(this, "YOUR_GOOGLE_NOW_SERVER_CLIENT_ID");
                broadCastIntent.putExtra("authCode", authCode);
                broadCastIntent.putExtra("authError", "success");
                result = "now_get_token_result.success";
                detail = "success";
            } catch (IOException e) {
                detail = e.toString();
                Logger.debug(TAG, "IOException", e);
                broadCastIntent.putExtra("authError", "IOException:" + e.toString());
            } catch (TooManyRequestsException e) {
                detail = e.toString();
                Logger.debug(TAG, "TooManyRequestsException", e);
                // Only this case and UnauthorizedException are also reported to Crashlytics; the
                // other failures go to the debug log alone.
                Crashlytics.logException(e);
                broadCastIntent.putExtra("authError", "TooManyRequestsException:" + e.toString());
            } catch (DisabledException e) {
                detail = e.toString();
                Logger.debug(TAG, "DisabledException", e);
                broadCastIntent.putExtra("authError", "DisabledException:" + e.toString());
            } catch (UnauthorizedException e) {
                detail = e.toString();
                Logger.debug(TAG, "UnauthorizedException", e);
                Crashlytics.logException(e);
                broadCastIntent.putExtra("authError", "UnauthorizedException:" + e.toString());
            } catch (HaveTokenAlreadyException e) {
                // The server already has an access token; pass the existing one on.
                detail = e.toString();
                Logger.debug(TAG, "HaveTokenAlreadyException", e);
                // No authCode is set on this path, and HttpResponseHandler checks accessToken
                // first, so the existing token is revoked and a new code is requested.
                broadCastIntent.putExtra("accessToken", e.getAccessToken());
                broadCastIntent.putExtra("authError", "HaveTokenAlreadyException" + e.toString());
            } finally {
                // Runs for success and for every caught failure alike, so each handled intent ends
                // in a broadcast; an uncaught runtime exception still passes through here before
                // it propagates.
                NowGetTokenLog.send(result, detail);

                // Limits delivery to receivers in this app's own package.
                broadCastIntent.setPackage(this.getPackageName());
                sendBroadcast(broadCastIntent);
                NowEventLog.send("now_status_event.finish_get_token");

            }
        }
    }
}
