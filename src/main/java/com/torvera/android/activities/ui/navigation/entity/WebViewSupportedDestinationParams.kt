/*
 * Sealed marker narrowing DestinationParams; it adds no members.
 */
package com.torvera.android.activities.ui.navigation.entity

sealed interface WebViewSupportedDestinationParams : DestinationParams
