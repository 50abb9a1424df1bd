package com.torvera.android.activities.now;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torvera.android.commons.utils.Logger;

/** The token could not be revoked: logged, and no new auth code is asked for. */
class RevokeErrorListener implements Response.ErrorListener {

    private static final String TAG = RevokeErrorListener.class.getSimpleName();

    RevokeErrorListener(Context context) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.error(TAG, "There was an error revoking the token.", error);
    }
}
