package com.torvera.android.activities.navigation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The older navigation generation's destination parameters: its factories take one to choose a screen and hand it
 * on in a fragment's arguments. The current generation's `ui.navigation.entity.DestinationParams` are of this kind
 * too (what the current URL rules map to: the older factory hands them on to the current one). Its own cases
 * (RECIPE_SEARCH, KAIMONO_...) come in with the pending files that build and read them.
 */
interface DestinationParams : Parcelable {
    /** A mart product's detail (where the feature detail goes once the mart station is set). */
    @Parcelize
    data class KAIMONO_PRODUCT_DETAIL(val productId: Long) : DestinationParams
}
