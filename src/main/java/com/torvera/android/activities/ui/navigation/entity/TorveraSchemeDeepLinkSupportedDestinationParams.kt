package com.torvera.android.activities.ui.navigation.entity

/*
 * The destinations that can be navigated from a torvera scheme deep link
 */
sealed interface TorveraSchemeDeepLinkSupportedDestinationParams : DeepLinkSupportedDestinationParams
