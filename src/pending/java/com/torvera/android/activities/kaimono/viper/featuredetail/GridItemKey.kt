package com.torvera.android.activities.kaimono.viper.featuredetail

import y.c_2
import y.u_2

// Product items take a single cell; every other grid item spans the whole line.
internal object GridItemKey : (u_2, KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem) -> c_2 {
    override fun invoke(
        items: u_2,
        gridItem: KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem
    ): c_2 {
        // A new FeatureSectionGridItem subtype gets the full-width span unless it is added to this
        // check.
        return c_2(
            if (gridItem is KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.ProductItem) 1 else items.a()
        )
    }
}
