/*
 * Declares the lookup of update notices to show after an app update.
 */
package com.torvera.android.activities.usecase.updatenotice

import com.torvera.android.activities.datastore.updatenotice.UpdateNotice

import io.reactivex.Single

interface UpdateNoticeUseCase {
    fun fetchAvailableUpdateNotice(): Single<List<UpdateNotice>>
}
