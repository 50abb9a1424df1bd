/*
 * Defines the authentication analytics events, all with event_category authentication. Five
 * sign-in methods (openid, password, refresh token, authorization code and device identifier) each
 * get five events: an attempt, a success, a plain failure, a failure with unauthorized, and a
 * failure with an error response that also records an integer status code. A Logout event records
 * a reason instead. Every subclass builds its JsonObject once in its property initializer. The
 * companion holds one factory per subclass, and each factory just constructs that subclass and
 * forwards any argument.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.AuthenticationLogoutReason
import com.google.gson.JsonObject

/**
 * Sealed, so all 26 event kinds are declared in this file and a when over AuthenticationLog needs
 * no else branch.
 */
sealed class AuthenticationLog : LogCategory {
    class SignedOpenid : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_openid"
        )
    }

    /**
     * Unlike the other four groups, the openid success event name has an extra token segment: it
     * is signed_openid_token_succeeded, not signed_openid_succeeded. Anything matching on the
     * event name must use it exactly as written.
     */
    class SignedOpenidTokenSucceeded : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_openid_token_succeeded"
        )
    }

    class SignedOpenidFailed : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_openid_failed"
        )
    }

    /**
     * Unauthorized failures carry no status code; only the WithErrorResponse variants record one.
     * An unauthorized outcome is therefore told apart by its event name alone.
     */
    class SignedOpenidFailedWithUnauthorized : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_openid_failed_with_unauthorized"
        )
    }

    /**
     * statusCode is passed through unchecked, so any Int, including 0 or a negative value, is
     * written as-is.
     */
    class SignedOpenidFailedWithErrorResponse(
        private val statusCode: Int
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_openid_failed_with_error_response"
        ).apply {
            // addProperty with an Int stores a JSON number. For example, statusCode 500 gives
            // "status_code": 500, not the string "500".
            addProperty("status_code", statusCode)
        }
    }

    /**
     * The password group mirrors the openid group event for event. It differs only in the
     * signed_password prefix and in naming its success event signed_password_succeeded.
     */
    class SignedPassword : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_password"
        )
    }

    class SignedPasswordSucceeded : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_password_succeeded"
        )
    }

    class SignedPasswordFailed : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_password_failed"
        )
    }

    class SignedPasswordFailedWithUnauthorized : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_password_failed_with_unauthorized"
        )
    }

    /**
     * Same shape as the openid error-response event: the status code is the only field beyond
     * category and name.
     */
    class SignedPasswordFailedWithErrorResponse(
        private val statusCode: Int
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_password_failed_with_error_response"
        ).apply {
            addProperty("status_code", statusCode)
        }
    }

    /**
     * The refresh-token events follow the same sequence: attempt, succeeded, failed, failed with
     * unauthorized, and failed with error response. Only the last takes an argument.
     */
    class SignedRefreshToken : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_refresh_token"
        )
    }

    class SignedRefreshTokenSucceeded : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_refresh_token_succeeded"
        )
    }

    class SignedRefreshTokenFailed : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_refresh_token_failed"
        )
    }

    class SignedRefreshTokenFailedWithUnauthorized : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_refresh_token_failed_with_unauthorized"
        )
    }

    class SignedRefreshTokenFailedWithErrorResponse(
        private val statusCode: Int
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_refresh_token_failed_with_error_response"
        ).apply {
            addProperty("status_code", statusCode)
        }
    }

    /**
     * The authorization-code events repeat the same five-event pattern under the
     * signed_authorization_code prefix.
     */
    class SignedAuthorizationCode : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_authorization_code"
        )
    }

    class SignedAuthorizationCodeSucceeded : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_authorization_code_succeeded"
        )
    }

    class SignedAuthorizationCodeFailed : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_authorization_code_failed"
        )
    }

    class SignedAuthorizationCodeFailedWithUnauthorized : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_authorization_code_failed_with_unauthorized"
        )
    }

    class SignedAuthorizationCodeFailedWithErrorResponse(
        private val statusCode: Int
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_authorization_code_failed_with_error_response"
        ).apply {
            addProperty("status_code", statusCode)
        }
    }

    /**
     * The device-identifier events repeat the same five-event pattern under the
     * signed_device_identifier prefix.
     */
    class SignedDeviceIdentifier : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_device_identifier"
        )
    }

    class SignedDeviceIdentifierSucceeded : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_device_identifier_succeeded"
        )
    }

    class SignedDeviceIdentifierFailed : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_device_identifier_failed"
        )
    }

    class SignedDeviceIdentifierFailedWithUnauthorized : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_device_identifier_failed_with_unauthorized"
        )
    }

    class SignedDeviceIdentifierFailedWithErrorResponse(
        private val statusCode: Int
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "signed_device_identifier_failed_with_error_response"
        ).apply {
            addProperty("status_code", statusCode)
        }
    }

    /**
     * Logout is the only event here whose extra field is not a number. The reason is turned into
     * text with toString, so the logged logout_reason is whatever that type's toString returns,
     * and changing that method changes the logged value.
     */
    class Logout(
        private val logoutReason: AuthenticationLogoutReason
    ) : AuthenticationLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "authentication", "event_name", "logout"
        ).apply {
            addProperty("logout_reason", logoutReason.toString())
        }
    }

    /**
     * Each factory's return type is inferred from its constructor call, so it is the concrete
     * subclass, not AuthenticationLog. Nothing is cached; every call creates a new instance with
     * its own JsonObject.
     */
    companion object {
        fun signedOpenid() = SignedOpenid()

        fun signedOpenidTokenSucceeded() = SignedOpenidTokenSucceeded()

        fun signedOpenidFailed() = SignedOpenidFailed()

        fun signedOpenidFailedWithUnauthorized() = SignedOpenidFailedWithUnauthorized()

        /**
         * The five ErrorResponse factories and logout are the only factories that take an
         * argument. Each passes its argument unchanged to the constructor.
         */
        fun signedOpenidFailedWithErrorResponse(statusCode: Int) = SignedOpenidFailedWithErrorResponse(statusCode)

        fun signedPassword() = SignedPassword()

        fun signedPasswordSucceeded() = SignedPasswordSucceeded()

        fun signedPasswordFailed() = SignedPasswordFailed()

        fun signedPasswordFailedWithUnauthorized() = SignedPasswordFailedWithUnauthorized()

        fun signedPasswordFailedWithErrorResponse(statusCode: Int) = SignedPasswordFailedWithErrorResponse(statusCode)

        fun signedRefreshToken() = SignedRefreshToken()

        fun signedRefreshTokenSucceeded() = SignedRefreshTokenSucceeded()

        fun signedRefreshTokenFailed() = SignedRefreshTokenFailed()

        fun signedRefreshTokenFailedWithUnauthorized() = SignedRefreshTokenFailedWithUnauthorized()

        fun signedRefreshTokenFailedWithErrorResponse(statusCode: Int) = SignedRefreshTokenFailedWithErrorResponse(statusCode)

        fun signedAuthorizationCode() = SignedAuthorizationCode()

        fun signedAuthorizationCodeSucceeded() = SignedAuthorizationCodeSucceeded()

        fun signedAuthorizationCodeFailed() = SignedAuthorizationCodeFailed()

        fun signedAuthorizationCodeFailedWithUnauthorized() = SignedAuthorizationCodeFailedWithUnauthorized()

        fun signedAuthorizationCodeFailedWithErrorResponse(statusCode: Int) = SignedAuthorizationCodeFailedWithErrorResponse(statusCode)

        fun signedDeviceIdentifier() = SignedDeviceIdentifier()

        fun signedDeviceIdentifierSucceeded() = SignedDeviceIdentifierSucceeded()

        fun signedDeviceIdentifierFailed() = SignedDeviceIdentifierFailed()

        fun signedDeviceIdentifierFailedWithUnauthorized() = SignedDeviceIdentifierFailedWithUnauthorized()

        fun signedDeviceIdentifierFailedWithErrorResponse(statusCode: Int) = SignedDeviceIdentifierFailedWithErrorResponse(statusCode)

        fun logout(logoutReason: AuthenticationLogoutReason) = Logout(logoutReason)
    }
}
