package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import ul.t_2

/**
 * Implemented by PantryTsukurepoListTopBannerDataStore, which decodes the banner endpoint
 * response.
 */
interface TsukurepoListTopBannerDataStore {
    fun fetchBanner(): t_2<Banner>
}
