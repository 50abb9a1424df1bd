/*
 * Checks the recipe paywall destination for an unpaid user and for a premium user, using one
 * StandInServer for the class. Both tests open R.id.recipePaywall through NavWrapperActivity with
 * the same RecipePaywallBundle for recipe 31. In the unpaid test, the first load fails because
 * nothing has been posted for that recipe. The test then posts the recipe and a monthly SKU, taps
 * Retry, waits for the preview and offer texts, taps Subscribe and checks that BillingActivity was
 * started with that SKU. In the premium test, the nav controller is watched until it reaches the
 * recipe view.
 */
package com.torvera.android.premiumperks.recipe

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import billing.BillingFlowRequest
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.perks.ProvenRecipeRank
import com.torvera.android.entity.premium.perks.RecipePaywallBundle
import com.torvera.android.premiumbilling.BillingActivity
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 67 (recipe paywall): an unpaid user sees a premium recipe's preview under the offer (a failed load is offered again);
 * Subscribe starts its purchase. A premium user goes on to the recipe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job67RecipePaywallTest {
    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * The recipe id 31 must match the /v1/recipes/31 path posted below, and "paywall" is the
     * argument key the destination reads.
     */
    private val paywall = bundleOf("paywall" to RecipePaywallBundle(RecipeId("31"), null, ProvenRecipeRank.FIRST, Via.SUBSCRIPTION))

    @Test
    fun anUnpaidUserSeesTheOfferAndSubscribeStartsThePurchase() {
        AppRun.startToMainScreen()
        // The recipe is not on the server yet: the page says so, and its button loads it again.
        val host = AppRun.start(NavWrapperActivity.createIntent(application, R.id.recipePaywall, paywall))
        // Reached because nothing has been posted for recipe 31 before the page opens.
        AppRun.idleUntil { AppRun.texts(host).containsAll(listOf("Network error", "Retry")) }
        // Posted only after the error shows, so the Retry tap is what loads it. The story, the
        // author's name and location, and "Cooksnaps count: 12" expected below all come from this
        // body.
        AppRun.post(server, "/v1/recipes/31", """{"result": {"type": "recipe", "id": 31, "title": "Miso soup", "story": "Warm and quick",
            "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
            "href": "https://example.test/recipes/31", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 12, "comments_count": 0,
            "steps": [], "ingredients": [], "mentions": [], "hall_of_fame": true, "search_category_keywords": [], "recipe_categories": [],
            "user": {"type": "user", "id": 1, "name": "Ren", "location": "Osaka", "href": "https://example.test/users/1", "staff": false,
                "draft_recipes_count": 0, "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 0},
            "country": "JP", "language": "ja"}}""")
        // The SKU id premium_monthly is what the purchase assertion checks. The free-trial flag is
        // false here.
        AppRun.post(server, "/v1/premium_service_skus", """{"result": [{"type": "payment/google_iab/premium_service_sku", "id": "premium_monthly",
            "highlight": ""}], "extra": {"eligible_for_free_trial": false}}""")
        AppRun.tapText(host.window.decorView, "Retry")

        // Waits for the recipe preview and the offer texts together, so Subscribe is tapped only
        // once both parts have loaded.
        AppRun.idleUntil { AppRun.texts(host).containsAll(listOf("Miso soup", "Warm and quick", "Ren", "Osaka", "Cooksnaps count: 12", "Try Premium", "Subscribe")) }
        AppRun.tapText(host.window.decorView, "Subscribe")

        // Taken without a wait, so the tap is expected to start the billing screen at once. If
        // nothing was started, purchase is null and the next line throws.
        val purchase = shadowOf(application).nextStartedActivity
        // Compares class names, which pins the started screen to BillingActivity and not just any
        // intent that has the extra.
        assertEquals(BillingActivity::class.java.name, purchase.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("premium_monthly", purchase.getParcelableExtra<BillingFlowRequest>(BillingActivity.EXTRA_REQUEST)!!.torveraSku.sku)
    }

    @Test
    fun aPremiumUserGoesOnToTheRecipe() {
        AppRun.startToMainScreen()
        // The value signUp returns is passed to setPremium. This is done before the paywall opens,
        // so the screen is reached with premium already set.
        server.setPremium(server.signUp("Hana"))
        // The cast gives access to supportFragmentManager, which the next line uses to find the
        // NavHostFragment.
        val host = AppRun.start(NavWrapperActivity.createIntent(application, R.id.recipePaywall, paywall)) as FragmentActivity

        // first throws if no NavHostFragment is attached, which fails the test.
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // Passing means the paywall moved on to recipeViewFragment by itself, with no tap.
        AppRun.idleUntil { navHost.navController.currentDestination?.id == R.id.recipeViewFragment }
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
