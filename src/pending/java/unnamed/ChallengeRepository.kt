/*
 * Wraps the challenges API for campaign banners and contests, and turns each response body's
 * `result` into app entities. Banner DTOs are mapped inline by subtype, contests and eligible
 * recipes go through the injected `cache` mapper, and eligible recipes are paired with the
 * response's `extra` paging data. No state is kept between calls: each method makes one request
 * and returns its converted result, and request errors reach the caller.
 */
package unnamed

import com.torvera.android.entity.ids.ChallengeId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.searchhome.CampaignBanner
import com.torvera.mobile.kmp.openapi.TorveraApiHttpException
import com.torvera.mobile.kmp.openapi.TorveraApiSerializationException
import com.torvera.mobile.kmp.openapi.TorveraApiTransportException
import com.torvera.mobile.kmp.openapi.apis.ChallengesApi
import com.torvera.mobile.kmp.openapi.data.CampaignBannerChallengeDTO
import com.torvera.mobile.kmp.openapi.data.CampaignBannerPromotionalDTO
import com.torvera.mobile.kmp.openapi.data.CampaignBannerViewportDTO
import com.torvera.mobile.kmp.openapi.data.ContestRequestBodyDTO
import com.torvera.mobile.kmp.openapi.data.ContestRequestBodyWrapperDTO

internal class ChallengeRepository(
    private val api: ChallengesApi,
    private val cache: ChallengeMapper,
    dispatchers: DispatcherProvider
) {

    // region Campaign
    suspend fun fetchCampaignBanners(): List<CampaignBanner> {
        val response = api.getCampaignBanners(ChallengeDefaults.CAMPAIGN_BANNERS_QUERY)

        return response.body.result.map {
            // The `when` is the lambda's result and has no `else`, so a new banner DTO subtype
            // stops this from compiling until it gets its own branch.
            when (it) {
                is CampaignBannerChallengeDTO -> {
                    CampaignBanner.Challenge(
                        bannerId = it.bannerId,
                        viewport = when (it.viewport) {
                            // The two viewport values map one to one, and the same mapping is
                            // repeated for promotional banners.
                            CampaignBannerViewportDTO.MOBILE -> CampaignBanner.Viewport.MOBILE
                            CampaignBannerViewportDTO.LARGE_SCREEN -> CampaignBanner.Viewport.LARGE_SCREEN
                        },
                        image = it.image.convert(),
                        link = it.link,
                        altText = it.altText,
                        challengeId = it.challengeId
                    )
                }

                is CampaignBannerPromotionalDTO -> {
                    CampaignBanner.Promotional(
                        bannerId = it.bannerId,
                        viewport = when (it.viewport) {
                            CampaignBannerViewportDTO.MOBILE -> CampaignBanner.Viewport.MOBILE
                            CampaignBannerViewportDTO.LARGE_SCREEN -> CampaignBanner.Viewport.LARGE_SCREEN
                        },
                        image = it.image.convert(),
                        link = it.link,
                        altText = it.altText
                    )
                }
            }
        }
    }
    // endregion Campaign

    // region Contest
    suspend fun fetchContest(challengeId: ChallengeId) = run {
        // The typed id is converted to a Long because the API takes raw numeric ids.
        val response = api.getContest(challengeId = challengeId.toLong())
        cache.toContest(response.body.result)
    }

    /**
     * Nothing is caught here, so any of these API errors reaches the caller of
     * `submitContestEntry`.
     */
    @Throws(
        TorveraApiHttpException::class,
        TorveraApiSerializationException::class,
        TorveraApiTransportException::class
    )
    /**
     * Returns nothing, so the response of `createContestEntry` is discarded, and success only
     * means that no exception was thrown.
     */
    suspend fun submitContestEntry(
        challengeId: ChallengeId,
        recipeId: RecipeId
    ) {
        val body = ContestRequestBodyDTO(recipeId = recipeId.toLong())
        api.createContestEntry(
            challengeId = challengeId.toLong(),
            body = ContestRequestBodyWrapperDTO(body)
        )
    }

    suspend fun fetchEligibleRecipes(
        challengeId: ChallengeId,
        page: Int
    ) = run {
        val response = api.getEligibleRecipesForContest(
            challengeId = challengeId.toLong(),
            page = page
        )
        // Each recipe goes through the mapper's `recipePreviewMapper`, and `page` is passed to the
        // API unchanged.
        val data = response.body.result.map { cache.recipePreviewMapper.toRecipePreview(it) }
        // The mapped page is combined with the response's `extra` so that the caller gets the
        // paging data.
        PagedResult.of(data, response.body.extra)
    }
    // endregion Contest
}
