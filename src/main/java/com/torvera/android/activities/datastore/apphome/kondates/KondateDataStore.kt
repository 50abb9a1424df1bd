package com.torvera.android.activities.datastore.apphome.kondates

import yi.t_2

/**
 * Source of the home-screen KondateContents, returned wrapped in t_2.
 */
interface KondateDataStore {
    fun get(): t_2<KondateContents>
}
