/*
 * Tests how IdeaTopPaging turns one fixed DeauContents page into the ideas top's contents. A fake
 * data source returns the same four-item page for any token. A fake offer use case answers
 * getHighestPriorityBannerKind with either the given offer or an empty Maybe. Each test then reads
 * getItems blocking and checks the items that come out.
 */
package com.torvera.android.activities.idea.viper.top

import android.app.Application
import com.torvera.android.activities.datasource.deaucontents.DeauContent
import com.torvera.android.activities.datasource.deaucontents.DeauContents
import com.torvera.android.activities.datasource.deaucontents.DeauContentsDataSource
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/**
 * The rules of the ideas top's page: unknown contents are dropped, and a running offer takes the first top image
 * banner's place (and only that slot); with no offer the server's banner stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdeaTopPagingRulesTest {
    /**
     * Builds an ImageBanner whose image url and link both derive from bannerId. Both banners on
     * the page share the contentId "top_image_banner", so the test can show that only the first
     * one is replaced.
     */
    private fun banner(contentId: String, bannerId: String) = DeauContent.ImageBanner(
        "image_banner", contentId, DeauContent.ImageBanner.Body(bannerId, DeauContent.Image("https://images.example/$bannerId.jpg", 10, 10), "torvera://$bannerId")
    )

    /**
     * Four contents: spring banner, unknown "quiz", header, summer banner. With an offer, dropping
     * the quiz and replacing spring leaves three items.
     */
    private val page = DeauContents(
        "next", listOf(
            banner("top_image_banner", "spring"),
            DeauContent.UnexpectedDeauContent("quiz"),
            DeauContent.ArticleHeader("article_header", DeauContent.ArticleHeader.Body("This week")),
            banner("top_image_banner", "summer"),
        )
    )

    /**
     * A null offer becomes Maybe.empty(), meaning no offer is running.
     */
    private fun paging(offer: PersonalizedOfferUseCase.OfferKind?) = IdeaTopPaging(
        object : DeauContentsDataSource {
            // The token is ignored, so the "" passed by the tests still yields this page.
            override fun getContents(pageToken: String) = Single.just(page)
        },
        object : PersonalizedOfferUseCase {
            // This throws if called, so the paging path under test must use only
            // getHighestPriorityBannerKind.
            override suspend fun getPersonalizedOfferInfoForSagasuContents() = throw UnsupportedOperationException()
            override fun getHighestPriorityBannerKind(now: Instant, hasPsBirthdayBanner: Boolean) =
                if (offer == null) Maybe.empty() else Maybe.just(offer)
        },
    )

    @Test
    fun aRunningOfferTakesTheFirstTopBannersPlaceAndUnknownContentsAreDropped() {
        val result = paging(PersonalizedOfferUseCase.OfferKind.UsagePeriod(UsagePeriodCouponType.SIX_MONTH)).getItems("").blockingGet()

        assertEquals("next", result.pageToken)
        // 4 contents, minus the dropped quiz, gives 3. The offer takes spring's slot rather than
        // adding a fourth item.
        assertEquals(3, result.items.size)
        val offer = result.items[0] as IdeaTopContract.Content.InAppImageBanner
        // The bannerId, drawable and link checked below all follow from the SIX_MONTH coupon type.
        assertEquals("in_app_usage_period_coupon_6month", offer.bannerId)
        assertEquals(R.drawable.usage_period_6month_idea_banner, offer.drawable)
        assertTrue(offer.link.startsWith("torvera://ps_landing_page/product_not_specified?lp_type=usage_period_coupon&usage_period=6month"))
        assertEquals(IdeaTopContract.Content.ArticleHeader("This week"), result.items[1])
        // The second top banner keeps its server form, so the offer takes only the first slot.
        assertEquals("summer", (result.items[2] as IdeaTopContract.Content.ImageBanner).bannerId)
    }

    @Test
    fun withNoOfferTheServersBannerStays() {
        val result = paging(null).getItems("").blockingGet()

        // With no offer both server banners remain, in page order.
        assertEquals(listOf("spring", "summer"), result.items.filterIsInstance<IdeaTopContract.Content.ImageBanner>().map { it.bannerId })
    }
}
