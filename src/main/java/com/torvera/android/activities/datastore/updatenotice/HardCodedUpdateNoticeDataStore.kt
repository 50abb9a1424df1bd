package com.torvera.android.activities.datastore.updatenotice

import javax.inject.Inject

/**
 * This implementation of [UpdateNoticeDataStore] hard codes the list of updated notices.
 */
class HardCodedUpdateNoticeDataStore @Inject constructor() : UpdateNoticeDataStore {

    /**
     * Returns a list of all update notices.
     *
     * Note: The list is currently empty.
     */
    override fun getAllNotices(): List<UpdateNotice> = emptyList()
}
