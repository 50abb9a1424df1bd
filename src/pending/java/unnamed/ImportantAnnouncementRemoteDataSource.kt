/*
 * Calls the premium and important-announcement APIs and turns their response bodies into app
 * entities. fetchOneTimePromoCode sends a promo code with its campaign name and returns the
 * server's promo code and redeem URL. fetchImportantAnnouncement requests only the item types in
 * ANNOUNCEMENT_TYPES and maps each result DTO subtype to the matching ImportantAnnouncement case.
 */
package unnamed

import com.torvera.android.entity.importantannouncement.ImportantAnnouncement
import com.torvera.android.entity.premium.GoogleIabOnetimePromoCode
import com.torvera.mobile.kmp.openapi.apis.ImportantAnnouncementApi
import com.torvera.mobile.kmp.openapi.apis.PremiumApi
import com.torvera.mobile.kmp.openapi.data.GoogleIabOnetimePromoCodeRequestBodyDTO
import com.torvera.mobile.kmp.openapi.data.ImportantAnnouncementItemTypeDTO
import com.torvera.mobile.kmp.openapi.data.ImportantAnnouncementRedeemAndroidPromoCodeDTO
import com.torvera.mobile.kmp.openapi.data.ImportantAnnouncementURLDTO

class ImportantAnnouncementRemoteDataSource(
    private val importantAnnouncementApi: ImportantAnnouncementApi,
    private val premiumApi: PremiumApi,
    importantAnnouncementMapper: ImportantAnnouncementMapper,
    premiumMapper: PremiumMapper,
) {
    suspend fun fetchOneTimePromoCode(
        promoCode: String,
        campaignName: String,
    ): GoogleIabOnetimePromoCode {
        // The request body takes promoCode then campaignName by position, so swapping the
        // arguments would send them in the wrong fields.
        val response = premiumApi.createOneTimePromoCode(
            GoogleIabOnetimePromoCodeRequestBodyDTO(
                promoCode,
                campaignName,
            ),
        )

        val body = response.body
        // The returned code comes from the response, not the promoCode argument.
        return GoogleIabOnetimePromoCode(
            body.result.promoCode,
            body.result.redeemUrl,
        )
    }

    suspend fun fetchImportantAnnouncement(): ImportantAnnouncement {
        val response = importantAnnouncementApi.getImportantAnnouncement(
            ANNOUNCEMENT_TYPES,
        )
        val result = response.body.result

        // With no else branch, this when compiles only if these two DTO classes cover every
        // subtype of the result type, so a new subtype needs a branch here.
        return when (result) {
            is ImportantAnnouncementURLDTO -> {
                ImportantAnnouncement.Url(
                    result.announcementId,
                    result.text,
                    result.link,
                )
            }

            is ImportantAnnouncementRedeemAndroidPromoCodeDTO -> {
                ImportantAnnouncement.RedeemPromoCode(
                    result.announcementId,
                    result.text,
                    result.campaignName,
                )
            }
        }
    }

    companion object {
        // Comma-separated list of the announcement item types this client can handle.
        @JvmField
        val ANNOUNCEMENT_TYPES = listOf(
            ImportantAnnouncementItemTypeDTO.IMPORTANT_ANNOUNCEMENT_SLASH_URL,
            ImportantAnnouncementItemTypeDTO.IMPORTANT_ANNOUNCEMENT_SLASH_REDEEM_ANDROID_PROMO_CODE,
        ).joinToString(",") { it.value }
    }
}
