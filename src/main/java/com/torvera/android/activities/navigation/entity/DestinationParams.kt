package com.torvera.android.activities.navigation.entity

import android.os.Parcelable

/**
 * The older navigation generation's destination parameters: its factories take one to choose a screen and hand it
 * on in a fragment's arguments. Its cases (RECIPE_SEARCH, KAIMONO_...) come in with the pending files that build
 * and read them.
 */
sealed interface DestinationParams : Parcelable
