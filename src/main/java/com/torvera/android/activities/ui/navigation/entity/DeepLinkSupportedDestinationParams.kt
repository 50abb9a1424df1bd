package com.torvera.android.activities.ui.navigation.entity

/**
 * Common parent of the interfaces for torvera scheme and Torvera web deep-link destinations.
 */
sealed interface DeepLinkSupportedDestinationParams : DestinationParams
