package com.torvera.android.activities.network.authcenter

import authresponse.AuthResponse
import authresponse.AuthResponseListener
import okhttp3.Response
import yi.u_2

/**
 * Bridges the auth client's callbacks to the emitter, one result per request.
 */
internal class RxAuthResponseListener(private val emitter: u_2<AuthResponse>) : AuthResponseListener {

    override fun onError(throwable: Throwable) {
        // Skip delivery once the subscriber has disposed
        if (!emitter.a()) {
            emitter.b(throwable)
        }
    }

    /**
     * The raw okhttp Response is dropped; only the parsed value is passed on.
     */
    override fun onSuccess(response: Response, value: AuthResponse) {
        if (!emitter.a()) {
            emitter.c(value)
        }
    }
}
