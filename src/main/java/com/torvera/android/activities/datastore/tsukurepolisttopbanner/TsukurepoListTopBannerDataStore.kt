/*
 * Contract for fetching the banner as a single emitted value.
 */
package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import io.reactivex.Single

interface TsukurepoListTopBannerDataStore {
    fun fetchBanner(): Single<Banner>
}
