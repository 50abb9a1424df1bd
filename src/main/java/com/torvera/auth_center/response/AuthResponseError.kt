/*
 * Carries an HTTP response's status message and status code as a throwable error.
 */
package com.torvera.auth_center.response

import okhttp3.Response

class AuthResponseError(response: Response) : Exception(response.message) {
    val statusCode: Int = response.code
}
