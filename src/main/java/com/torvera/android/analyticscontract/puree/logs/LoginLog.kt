/*
 * Describes one step of the login flow as a PureeLog. The Event enum names the step, and the
 * optional constructor fields add the auth type, auth method, language, region, failure reason,
 * via and ref. metadata lies outside the constructor and is filled in later by one of two setters,
 * each of which overwrites the other. Call the setter you need after creating the log and before
 * it is sent. Every constructor field except event defaults to null, so a bare
 * LoginLog(Event.AUTH_SHOWN) is valid.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.LoginLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class LoginLog(
    @field:SerializedName("event") private val event: Event,
    @field:SerializedName("auth_type") private val authType: AuthType? = null,
    @field:SerializedName("auth_method") private val authMethod: AuthMethod? = null,
    @field:SerializedName("language") private val language: String? = null,
    @field:SerializedName("region") private val region: String? = null,
    @field:SerializedName("failure_reason") private val failureReason: String? = null,
    @field:SerializedName("via") private val via: Via? = null,
    @field:SerializedName("ref") private val ref: LoginLogEventRef? = null
) : PureeLog {

    /**
     * It is not part of the primary constructor, so equals, hashCode and copy() ignore it, and a
     * copy starts with metadata set back to null.
     */
    @SerializedName("metadata")
    private var metadata: String? = null

    fun setDefaultLanguageAndRegion(previousRegionCode: String, previousLanguageCode: String) {
        // The arguments come region first, but the string puts language first: region "us" and
        // language "en" give "default_language:en;default_region:us".
        metadata = "default_language:${previousLanguageCode};default_region:${previousRegionCode}"
    }

    fun setMetadata(analyticsMetadata: AnalyticsMetadata) {
        // Stores the lowercased result of AnalyticsMetadata.toString(), replacing any value set
        // earlier by setDefaultLanguageAndRegion.
        this.metadata = analyticsMetadata.toString().lowercase()
    }

    /**
     * Each step is sent as its SerializedName string; for example, AUTH_FAILED becomes
     * "login.authenticate_failed".
     */
    enum class Event {

        @SerializedName("login.authenticate.show")
        AUTH_SHOWN,

        @SerializedName("login.authenticate_succeed")
        AUTH_SUCCESSFUL,

        @SerializedName("login.authenticate_failed")
        AUTH_FAILED,

        @SerializedName("login.authenticate.via_facebook")
        FACEBOOK,

        @SerializedName("login.authenticate.via_google")
        GOOGLE,

        @SerializedName("login.authenticate.via_email")
        EMAIL,

        @SerializedName("login.register")
        REGISTER,

        @SerializedName("login.register.go_back")
        REGISTER_GO_BACK,

        @SerializedName("login.register.sign_up")
        REGISTER_SIGN_UP,

        @SerializedName("login.authenticate.via_email.go_back")
        EMAIL_GO_BACK,

        @SerializedName("login.authenticate.via_email.sign_in")
        EMAIL_SIGN_IN,

        @SerializedName("login.authenticate.via_email.forgot_password")
        FORGOT_PASSWORD,

        @SerializedName("login.authenticate.open_region_selection")
        OPEN_REGION_SELECTION,

        @SerializedName("login.region_selection.select_region")
        REGION_SELECTION_SELECT,

        @SerializedName("login.region_selection.cancel")
        REGION_SELECTION_CANCEL,

        @SerializedName("login.authenticate.start_session")
        AUTHENTICATE_START_SESSION,
    }

    enum class AuthType {

        @SerializedName("login")
        LOGIN,

        @SerializedName("register")
        REGISTER
    }

    /**
     * GPLUS goes out as "gplus", and WEB_SESSION as "web_session".
     */
    enum class AuthMethod {

        @SerializedName("facebook")
        FACEBOOK,

        @SerializedName("gplus")
        GPLUS,

        @SerializedName("email")
        EMAIL,

        @SerializedName("web_session")
        WEB_SESSION
    }

    /**
     * failureReason in the constructor is a String, so callers can pass a constant's reason value.
     * The matching SerializedName only matters if a constant itself is serialized.
     */
    enum class FailureReason(val reason: String) {

        @SerializedName("cancelled")
        CANCEL("cancelled"),

        @SerializedName("sdk_authentication_failure")
        SDK_AUTH_FAILURE("sdk_authentication_failure"),

        @SerializedName("callback_url_mismatch")
        CALLBACK_URL_MISMATCH("callback_url_mismatch")
    }
}
