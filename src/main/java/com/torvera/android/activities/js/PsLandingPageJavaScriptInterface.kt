/*
 * Exposes purchase, restore and login actions to JavaScript in a web view and forwards each one to
 * whichever host implements PsLandingPageCallback. Every call looks up the host again through
 * getCallback, so the target follows the fragment's current parent and activity. If neither host
 * implements the callback, the call is dropped without any effect.
 */
package com.torvera.android.activities.js

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.torvera.iab.models.ProductId

class PsLandingPageJavaScriptInterface(private val webViewFragment: Fragment) {

    private fun getCallback(): PsLandingPageCallback? {
        // The parent fragment is checked before the activity, so a parent fragment that implements
        // the callback wins even when the activity also does. A null parent or activity fails its
        // `is` check and is skipped.
        return webViewFragment.activity.let { fragmentActivity ->
            webViewFragment.parentFragment.let { parentFragment ->
                when {
                    parentFragment is PsLandingPageCallback -> parentFragment
                    fragmentActivity is PsLandingPageCallback -> fragmentActivity
                    else -> null
                }
            }
        }
    }

    @JavascriptInterface
    fun purchase(productId: String?) {
        getCallback()?.purchase(ProductId(productId!!))
    }

    @JavascriptInterface
    fun restore() {
        getCallback()?.restore()
    }

    @JavascriptInterface
    fun login() {
        getCallback()?.login()
    }

    @JavascriptInterface
    fun purchase(productId: String?, deferReason: String) {
        // The two-argument overload passes deferReason through unchanged, so the host decides what
        // to do with it.
        getCallback()?.purchase(ProductId(productId!!), deferReason)
    }
}
