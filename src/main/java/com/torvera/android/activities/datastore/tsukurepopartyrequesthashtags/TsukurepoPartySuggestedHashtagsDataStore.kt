/*
 * Lets callers fetch suggested hashtags as one Single that emits the data or an error.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import io.reactivex.Single

interface TsukurepoPartySuggestedHashtagsDataStore {
    fun fetchSuggestedHashtagsData(): Single<TsukurepoPartySuggestedHashtagsData>
}
