package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.infra.FailableBox
import ul.t_2

interface KirokuTopDataStore {
    /**
     * Each content is wrapped in its own FailableBox, not the list as a whole.
     */
    fun get(): t_2<List<FailableBox<KirokuTopContent>>>
}
