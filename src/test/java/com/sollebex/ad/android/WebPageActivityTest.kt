package com.sollebex.ad.android

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/**
 * The ad SDK's in-app browser, opened by an intent with the ad's page: it loads the page under its loading overlay,
 * and its copy item puts the page's link on the clipboard; with no page it closes at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageActivityTest {
    @Test
    fun theBrowserLoadsTheAdsPageAndCopiesItsLink() {
        val url = "https://ads.example/landing?id=7"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.overlay).visibility)

        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.share_copy)))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Clipboard copied: $url", ShadowToast.getTextOfLatestToast())

        val empty = Robolectric.buildActivity(WebPageActivity::class.java, Intent()).setup().get()
        assertTrue(empty.isFinishing)
    }
}
