package com.torvera.android.activities.datasource.updatenotice

import javax.inject.Inject

/**
 * Data source for the application's update notice.
 */
class HardCodedUpdateNoticeDataSource @Inject constructor() : UpdateNoticeDataSource {

}
