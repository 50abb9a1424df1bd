package com.torvera.android.activities.datastore.updatenotice

/**
 * Provides access to the data that is used by the Update Notice feature.
 */
interface UpdateNoticeDataStore {

    /**
     * Returns all available update notices.
     */
    fun getAllNotices(): List<UpdateNotice>
}
