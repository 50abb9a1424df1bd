package com.torvera.android.activities.ui.navigation.entity

/*
 * The destinations that can be navigated from a Torvera web deep link.
 */
sealed interface TorveraWebDeepLinkSupportedDestinationParams : DeepLinkSupportedDestinationParams
