package com.torvera.android.activities.kaimono.viper.featuredetail

import y.c_2
import y.u_2

// The header item spans the whole line.
internal object FeatureItemKey : (u_2) -> c_2 {
    /**
     * Ignores the item, so every call gives the same span.
     */
    override fun invoke(items: u_2): c_2 {
        return c_2(items.a())
    }
}
