/*
 * The migration's Single emits true when a migration branch was taken and false otherwise.
 */
package com.torvera.android.activities.accountmigration

import io.reactivex.Single
interface AccountMigrator {
    fun migrate(): Single<Boolean>
}
