/*
 * Hilt-injected fragment with an empty companion object and no members of its own.
 */
package com.torvera.android.activities.viper.googleplaysubs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrendGooglePlaySubscriptionWebViewContainerFragment : Hilt_TrendGooglePlaySubscriptionWebViewContainerFragment() {
    companion object
}
