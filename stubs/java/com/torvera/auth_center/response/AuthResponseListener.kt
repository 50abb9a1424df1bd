// Stand-in for the auth-center client library (see AuthCenterClient): the callback of one request.
package com.torvera.auth_center.response

import okhttp3.Response

interface AuthResponseListener {
    fun onError(throwable: Throwable)

    fun onSuccess(response: Response, value: AuthResponse)
}
