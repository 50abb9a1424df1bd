/*
 * Declares one method that takes the CustomWebView to inject into.
 */
package com.torvera.android.activities.di

import com.torvera.android.activities.views.CustomWebView

interface CustomWebViewInjector {
    fun inject(customWebView: CustomWebView)
}
