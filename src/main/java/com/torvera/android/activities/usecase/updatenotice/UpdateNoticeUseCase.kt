package com.torvera.android.activities.usecase.updatenotice

import com.torvera.android.activities.datastore.updatenotice.UpdateNotice

import yi.t_2

interface UpdateNoticeUseCase {
    /**
     * Update notices for the running release. The list is empty when none apply.
     */
    fun fetchAvailableUpdateNotice(): t_2<List<UpdateNotice>>
}
