/*
 * Interface with no members for video play count sources.
 */
package com.torvera.android.activities.datasource.videoplaycounts

interface VideoPlayCountsDataSource
