/*
 * Marker interface with no members, implemented by the S3 video upload data source.
 */
package com.torvera.android.activities.datasource.videoupload

interface VideoUploadDataSource
