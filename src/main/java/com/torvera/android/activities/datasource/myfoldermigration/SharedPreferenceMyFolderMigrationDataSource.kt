/*
 * Opens the private preferences file that the Get and Set flag classes in this package read and
 * write through its preference field.
 */
package com.torvera.android.activities.datasource.myfoldermigration

import android.content.Context
import javax.inject.Inject

class SharedPreferenceMyFolderMigrationDataSource @Inject constructor(context: Context) : MyFolderMigrationDataSource {
    val preference = context.getSharedPreferences("myfolder_migration", Context.MODE_PRIVATE)
}
