package com.torvera.android.activities.accountmigration

import yi.t_2

interface AccountMigrator {
    /**
     * Emits true when a migration branch ran for this version change, otherwise false.
     */
    fun migrate(): t_2<Boolean>
}
