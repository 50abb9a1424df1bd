package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.LoginLogEventRef
import com.torvera.android.entity.Via
import hn.b_2

data class LoginLog(
    @field:b_2("event") private val event: Event,
    @field:b_2("auth_type") private val authType: AuthType? = null,
    @field:b_2("auth_method") private val authMethod: AuthMethod? = null,
    @field:b_2("language") private val language: String? = null,
    @field:b_2("region") private val region: String? = null,
    @field:b_2("failure_reason") private val failureReason: String? = null,
    @field:b_2("via") private val via: Via? = null,
    @field:b_2("ref") private val ref: LoginLogEventRef? = null
) : d_2 {

    /**
     * Set after construction and declared outside the constructor, so it is not part of this data
     * class's equals, hashCode or copy.
     */
    @b_2("metadata")
    private var metadata: String? = null

    /**
     * Overwrites any earlier metadata. Region and language are written in the opposite order to
     * the parameters: ("us", "en") gives "default_language:en;default_region:us". Unlike
     * setMetadata, nothing is lowercased here.
     */
    fun setDefaultLanguageAndRegion(previousRegionCode: String, previousLanguageCode: String) {
        metadata = "default_language:${previousLanguageCode};default_region:${previousRegionCode}"
    }

    /**
     * Replaces metadata, so only the last call to either setter is kept. The whole toString()
     * result is lowercased.
     */
    fun setMetadata(analyticsMetadata: AnalyticsMetadata) {
        this.metadata = analyticsMetadata.toString().lowercase()
    }

    enum class Event {

        @b_2("login.authenticate.show")
        AUTH_SHOWN,

        @b_2("login.authenticate_succeed")
        AUTH_SUCCESSFUL,

        @b_2("login.authenticate_failed")
        AUTH_FAILED,

        @b_2("login.authenticate.via_facebook")
        FACEBOOK,

        @b_2("login.authenticate.via_google")
        GOOGLE,

        @b_2("login.authenticate.via_email")
        EMAIL,

        @b_2("login.register")
        REGISTER,

        @b_2("login.register.go_back")
        REGISTER_GO_BACK,

        @b_2("login.register.sign_up")
        REGISTER_SIGN_UP,

        @b_2("login.authenticate.via_email.go_back")
        EMAIL_GO_BACK,

        @b_2("login.authenticate.via_email.sign_in")
        EMAIL_SIGN_IN,

        @b_2("login.authenticate.via_email.forgot_password")
        FORGOT_PASSWORD,

        @b_2("login.authenticate.open_region_selection")
        OPEN_REGION_SELECTION,

        @b_2("login.region_selection.select_region")
        REGION_SELECTION_SELECT,

        @b_2("login.region_selection.cancel")
        REGION_SELECTION_CANCEL,

        @b_2("login.authenticate.start_session")
        AUTHENTICATE_START_SESSION,
    }

    enum class AuthType {

        @b_2("login")
        LOGIN,

        @b_2("register")
        REGISTER
    }

    enum class AuthMethod {

        @b_2("facebook")
        FACEBOOK,

        @b_2("gplus")
        GPLUS,

        @b_2("email")
        EMAIL,

        @b_2("web_session")
        WEB_SESSION
    }

    /**
     * The failureReason property is a plain String, not this enum. Each reason string equals the
     * constant's annotated name, so both must change together.
     */
    enum class FailureReason(val reason: String) {

        @b_2("cancelled")
        CANCEL("cancelled"),

        @b_2("sdk_authentication_failure")
        SDK_AUTH_FAILURE("sdk_authentication_failure"),

        @b_2("callback_url_mismatch")
        CALLBACK_URL_MISMATCH("callback_url_mismatch")
    }
}
