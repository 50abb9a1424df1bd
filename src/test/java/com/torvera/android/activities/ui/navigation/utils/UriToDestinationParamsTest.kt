/*
 * Tests the Uri.toDestinationParams extension, which maps deep links to DestinationParams and
 * returns null when no rule claims a URL. The server settings supply the web host that web URLs
 * are matched against. allowFallback lets URLs on other hosts be matched by their path as well.
 * Custom-scheme links, service web paths, the premium landing page and other hosts and schemes are
 * checked in turn.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deep-link rules: which screen a torvera:// or web URL opens. */
@RunWith(RobolectricTestRunner::class)
class UriToDestinationParamsTest {
    /**
     * Built from the Robolectric application, so torveraWebUrl is the production web address that
     * the parser compares hosts with.
     */
    private val serverSettings = ProductionServerSettings(RuntimeEnvironment.getApplication())
    private val web = serverSettings.torveraWebUrl

    /**
     * allowFallback defaults to false. In that mode a URL on another host gives null, as
     * otherHostsAndSchemes checks.
     */
    private fun parse(url: String, allowFallback: Boolean = false) =
        Uri.parse(url).toDestinationParams(serverSettings, allowFallback)

    @Test
    fun customSchemeUrls() {
        assertEquals(DestinationParams.RecipeDetail(RecipeId(123)), parse("torvera://recipe/123"))
        // The search word is percent-decoded from the path, and an empty word gives null.
        assertEquals(DestinationParams.RecipeSearch("肉じゃが"), parse("torvera://search/%E8%82%89%E3%81%98%E3%82%83%E3%81%8C"))
        assertEquals(DestinationParams.HotRecipe(HotRecipeTab.HOT_RECIPE100), parse("torvera://hot_recipes?tab=hot_recipe100"))
        // Without a tab query, hot recipes open on the HOT_RECIPE10 tab.
        assertEquals(DestinationParams.HotRecipe(HotRecipeTab.HOT_RECIPE10), parse("torvera://hot_recipes"))
        assertNull(parse("torvera://search/"))
        // A recipe id that is not a number gives null rather than a detail.
        assertNull(parse("torvera://recipe/abc"))
    }

    @Test
    fun webUrlsOfTheServiceHost() {
        assertEquals(DestinationParams.RecipeDetail(RecipeId(42)), parse("$web/recipe/42"))
        assertEquals(DestinationParams.RecipeList(UserId(5)), parse("$web/recipe/list/5"))
        assertEquals(DestinationParams.CategoryList, parse("$web/category/list"))
        assertEquals(DestinationParams.RecipeCategory(7), parse("$web/category/7/recipe"))
        assertEquals(DestinationParams.Logout, parse("$web/session/logout"))
        // A recipe list with a query is no recipe list, and nothing else claims it.
        assertNull(parse("$web/recipe/list/5?page=2"))
    }

    @Test
    fun theBirthdayCouponArticleIsNoLandingPageWithDoubledSlashesEither() {
        // The doubled slash is kept in the matched page and passed on unchanged as its web URL. A
        // coupon path below the landing page, with one slash or two, gives null.
        val landingPage = "$web/premium_service//android_app_lp"
        assertEquals(DestinationParams.PsLandingPage(landingPage, DestinationParams.PsLandingPage.BaseUrlType.WebUrl(landingPage)), parse(landingPage))
        assertNull(parse("$web/premium_service/android_app_lp/birth_day_coupon"))
        assertNull(parse("$web/premium_service//android_app_lp/birth_day_coupon"))
    }

    @Test
    fun otherHostsAndSchemes() {
        assertNull(parse("https://elsewhere.example/recipe/42"))
        // With the fallback, the same path on another host resolves as a service URL would. A
        // non-web scheme still gives null, even for a known path.
        assertEquals(DestinationParams.RecipeDetail(RecipeId(42)), parse("https://elsewhere.example/recipe/42", allowFallback = true))
        assertNull(parse("ftp://service.example/recipe/42"))
    }
}
