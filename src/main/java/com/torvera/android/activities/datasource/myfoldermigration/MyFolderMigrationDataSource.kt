/*
 * Marker interface for the migration flag source; it declares no members.
 */
package com.torvera.android.activities.datasource.myfoldermigration

interface MyFolderMigrationDataSource
