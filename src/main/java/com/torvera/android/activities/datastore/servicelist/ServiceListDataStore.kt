package com.torvera.android.activities.datastore.servicelist

import yi.t_2

interface ServiceListDataStore {
    /**
     * Returns the contents for one id, wrapped in t_2.
     */
    fun getContents(id: String): t_2<List<ServiceListContent>>
}
