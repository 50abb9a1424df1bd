package com.torvera.android.activities.ui.navigation.entity

/*
 * The destinations that can be shown as the initial screen
 */
sealed interface InitialScreenSupportedDestinationParams : DestinationParams
