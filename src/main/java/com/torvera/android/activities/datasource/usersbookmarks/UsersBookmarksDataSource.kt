/*
 * Marker interface for users' bookmark data sources; it declares no members.
 */
package com.torvera.android.activities.datasource.usersbookmarks

interface UsersBookmarksDataSource
