package com.torvera.android.activities.now;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;

/**
 * The token was revoked: tells {@link HttpResponseHandler} (by the revoke url, status 200), which asks for a new auth code.
 */
class RevokeResponseListener implements Response.Listener<String> {

    private final Context context;
    private final String revokeUrl;

    RevokeResponseListener(Context context, String revokeUrl) {
        this.context = context;
        this.revokeUrl = revokeUrl;
    }

    @Override
    public void onResponse(String response) {
        Intent intent = new Intent("com.torvera.android.activities.now.BROADCAST");
        intent.putExtra("server_method_url", revokeUrl);
        intent.putExtra("statusCode", 200);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
