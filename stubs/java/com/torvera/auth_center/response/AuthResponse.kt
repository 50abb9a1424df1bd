// Stand-in for the auth-center client library (see AuthCenterClient): the token answer.
package com.torvera.auth_center.response

class AuthResponse(val accessToken: String, val refreshToken: String?, val userId: String?)
