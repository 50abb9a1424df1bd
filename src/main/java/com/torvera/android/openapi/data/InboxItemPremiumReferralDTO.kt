/*
 * Describes a premium referral inbox entry as an immutable value that Moshi maps to and from JSON.
 * It has eight required, non-null properties bound to snake_case keys, and its type string fulfils
 * the InboxItemExtraDTO contract.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class InboxItemPremiumReferralDTO(
    @Json(name = "type")
    override val type: String,
    @Json(name = "referral_code")
    val referralCode: String,
    @Json(name = "referral_url")
    val referralUrl: URI,
    @Json(name = "referral_text")
    val referralText: String,
    @Json(name = "fan")
    val fan: UserDTO,
    @Json(name = "friend")
    val friend: UserDTO,
    @Json(name = "sent_at")
    val sentAt: String,
    @Json(name = "status")
    val status: Status,
) : InboxItemExtraDTO {
    enum class Status(private val value: String) {
        @Json(name = "new")
        NEW("new"),
        @Json(name = "sent")
        SENT("sent"),
        @Json(name = "claimed")
        CLAIMED("claimed");
    }
}
