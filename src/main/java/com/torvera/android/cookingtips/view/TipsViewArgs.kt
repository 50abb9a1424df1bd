/*
 * Holds the navigation arguments of a tip's page and rebuilds them from a Bundle. cookingTipId and
 * findMethod are required. showModalView is optional and falls back to false.
 */
package com.torvera.android.cookingtips.view

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.CookingTipId

/** Safe Args arguments of a tip's page: the tip, how it was found, and whether it shows in a sheet. */
public data class TipsViewArgs(
    public val cookingTipId: CookingTipId,
    public val findMethod: FindMethod,
    public val showModalView: Boolean,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TipsViewArgs {
            // The class loader is set first so that the Parcelable CookingTipId can be read back
            // from the bundle.
            bundle.setClassLoader(TipsViewArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val cookingTipId = bundle.getParcelable<CookingTipId>("cookingTipId") ?: throw IllegalArgumentException("Argument \"cookingTipId\" is missing")
            @Suppress("DEPRECATION")
            val findMethod = bundle.getSerializable("findMethod") as FindMethod? ?: throw IllegalArgumentException("Argument \"findMethod\" is missing")
            // getBoolean returns false when showModalView is absent, so a missing flag reads as
            // false.
            return TipsViewArgs(cookingTipId, findMethod, bundle.getBoolean("showModalView"))
        }
    }
}
