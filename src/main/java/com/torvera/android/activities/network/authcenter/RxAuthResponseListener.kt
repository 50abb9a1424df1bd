/*
 * Connects one AuthCenterClient callback to an RxJava SingleEmitter, forwarding either the parsed
 * response or the error. Disposal does not cancel the request; any late result is dropped.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.auth_center.response.AuthResponse
import com.torvera.auth_center.response.AuthResponseListener
import okhttp3.Response
import io.reactivex.SingleEmitter
internal class RxAuthResponseListener(private val emitter: SingleEmitter<AuthResponse>) : AuthResponseListener {

    override fun onError(throwable: Throwable) {
        // Skip delivery once the subscriber has disposed
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }

    /**
     * Only the parsed value is emitted; the raw OkHttp Response is discarded.
     */
    override fun onSuccess(response: Response, value: AuthResponse) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(value)
        }
    }
}
