/*
 * Declares VideosDataSource, an empty interface with no members to implement.
 */
package com.torvera.android.activities.datasource.videos

interface VideosDataSource
